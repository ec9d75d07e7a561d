// Stand-in for Google Play services' app set id client: only the members the app's kind-switch classes call.
package unnamed;

public class AppSetClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
