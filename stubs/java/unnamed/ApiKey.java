// Stand-in for Google Play services' API key (which API a client serves): only the members the app's code calls.
package unnamed;

public final class ApiKey {
    public ApiKey(String name) {
    }
}
