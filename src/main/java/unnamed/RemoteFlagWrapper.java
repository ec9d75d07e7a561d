/*
 * Wraps an AdsRemoteService's enabled flag: the getter and setter both forward to the service and
 * rethrow any Throwable, errors included, wrapped in zzfev, so callers handle a single exception
 * type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfev;

public final class RemoteFlagWrapper {
    public final AdsRemoteService service;

    public RemoteFlagWrapper(AdsRemoteService service) {
        this.service = service;
    }

    public final boolean isEnabled() throws zzfev {
        try {
            return service.isEnabled();
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }

    public final void setEnabled(boolean enabled) throws zzfev {
        try {
            service.setEnabled(enabled);
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }
}
