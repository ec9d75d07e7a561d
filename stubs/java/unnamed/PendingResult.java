// Stand-in for Google Play services' pending result of an API call: only the members the app's code calls.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingResult extends BasePendingResult {
}
