package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The process-wide record of ad consent: the consent entries the user gave to ad networks. The
 * app registers none, so the list stays empty and there is nothing to revoke.
 */
public final class ActivityUtils {

    private static ActivityUtils instance;

    public final Context context;
    public final ArrayList consentEntries = new ArrayList();

    private ActivityUtils(Context context) {
        this.context = context;
    }

    /** Shows the view (a consent control) when there are consent entries to manage, else hides it. */
    public final void show(View view) {
        view.setVisibility(consentEntries.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static synchronized ActivityUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityUtils(context.getApplicationContext());
        }
        return instance;
    }
}
