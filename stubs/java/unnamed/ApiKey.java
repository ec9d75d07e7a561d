// Stand-in for Google Play services' API key (which API a client serves): only the members the app's code calls.
package unnamed;

public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
