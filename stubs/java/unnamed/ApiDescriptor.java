// Stand-in for Google Play services' Api (names one Google API a client talks to).
package unnamed;

public final class ApiDescriptor {

    public final String name;
    public final ClientBuilder clientBuilder;
    public final ApiClientKey key;

    public ApiDescriptor(String name) {
        this(name, new ClientBuilder(), new ApiClientKey());
    }

    public ApiDescriptor(String name, ClientBuilder clientBuilder, ApiClientKey key) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }

    @Override
    public String toString() {
        return name;
    }
}
