/*
 * Requests an app set ID through Google Play services. getAppSetId first checks the installed
 * services against a minimum version and returns a failed task on any nonzero result. Otherwise it
 * builds a feature-gated read and passes it to doRead.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Client for the AppSet API.
 */
public final class AppSetIdClient extends GoogleApiBase implements AppSetIdProvider {
    /**
     * API descriptor shared by all instances, built once in the static block and passed to every
     * super constructor.
     */
    public static final Api API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetIdClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, null, API, ApiOptionsDefaults.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    static {
        ClientKey key = new ClientKey();
        ClientFactory factory = new ClientFactory(6);
        API = new Api("AppSet.API", factory, key);
    }

    @Override
    public final ApiTask getAppSetId() {
        // requires a minimum Play services version
        if (availability.isGooglePlayServicesAvailable(context, 212800000) != 0) {
            // A nonzero availability result short-circuits here, so no remote call is made.
            return GoogleTasks.forException(new ApiException(new Status(17, (String) null)));
        }

        FeatureAvailability builder = new FeatureAvailability();
        builder.features = new Feature[]{AppSetFeatures.APP_SET_ID};
        builder.runner = new MultiTypeHandler(this, 24);
        builder.autoResolve = false;
        builder.minimumVersion = 27601;
        // Copies the builder's fields into a new FeatureAvailability, so the read declares the app
        // set feature and turns off auto-resolve.
        return doRead(0, new FeatureAvailability(builder, builder.features, builder.autoResolve, builder.minimumVersion));
    }
}
