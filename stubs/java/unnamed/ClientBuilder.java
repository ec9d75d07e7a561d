// Stand-in for Google Play services' Api.AbstractClientBuilder: only the members the app's
// location panel calls.
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class ClientBuilder {

    public List getImpliedScopes() {
        return Collections.emptyList();
    }

    /** Play services are absent here: the client never provides sign-in and never connects. */
    public ApiClientHandle buildClient(Context context, Looper looper, ClientConfig config, Object options,
            ClientCallbacks connectionCallbacks, ClientCallbacks failedListener) {
        return new ApiClientHandle() {
            @Override
            public boolean providesSignIn() {
                return false;
            }
        };
    }
}
