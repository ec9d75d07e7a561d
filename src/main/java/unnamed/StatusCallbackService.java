/*
 * Binder interface for adding, looking up and removing AdRequestToken callbacks, some keyed by
 * string, plus forwarding an event code with an AdapterRequest and setting an IAppService.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallbackService extends IInterface {
    void addNamedCallback(String key, AdRequestToken callback);
    void removeListener(AdRequestToken callback);
    void notifyEvent(AdapterRequest adRequest, int event);
    void setOptions(IAppService options);
    void addListener(AdRequestToken callback);
    AdRequestToken getCallback(String key);
    void addCallback(AdRequestToken callback);
    void removeCallback(AdRequestToken callback);
    void clearCallbacks();
}
