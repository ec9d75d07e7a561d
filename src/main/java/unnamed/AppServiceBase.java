package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * Base of the app's services that clients reach through a binder (see JagServiceBase for the
 * messaging with the server).
 */
public abstract class AppServiceBase extends JagServiceBase {

    public AppServiceBase(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
    }
}
