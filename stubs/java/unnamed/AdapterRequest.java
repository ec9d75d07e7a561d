// Stand-in for Google Play services' ObjectWrapper of a context: only the constructor the app's code names.
package unnamed;

import android.content.Context;

public class AdapterRequest extends AdRequestToken {
    public final Context context;

    public AdapterRequest(Context context) {
        this.context = context;
    }
}
