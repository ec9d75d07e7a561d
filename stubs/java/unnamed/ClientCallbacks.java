// Stand-in for Google Play services' per-API connection callbacks of a GoogleApiClient: only the
// members the app's classes use.
package unnamed;

public final class ClientCallbacks {

    public final ApiDescriptor api;
    public ConnectionStateManager manager;

    public ClientCallbacks(ApiDescriptor api, boolean optional) {
        this.api = api;
    }
}
