// Stand-in for Google Play services' fused location client: only the members the app's code calls. Play
// services are not present: a last-location request finishes at once with no location.
package unnamed;

import com.google.android.gms.location.LastLocationRequest;

public class LocationClient implements Result {
    public void requestLastLocation(LastLocationRequest request, TaskCompletionSource2 completion) {
        completion.trySetResult(null);
    }
}
