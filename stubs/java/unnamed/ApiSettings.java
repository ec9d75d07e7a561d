// Stand-in for Google Play services' GoogleApi.Settings: the exception mapper and the looper a
// Google API client answers on.
package unnamed;

import android.os.Looper;

public final class ApiSettings {

    public final ExceptionMapper mapper;
    public final Looper looper;

    public ApiSettings(ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
