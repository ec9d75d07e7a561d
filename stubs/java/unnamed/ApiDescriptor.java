// Stand-in for Google Play services' Api (names one Google API a client talks to).
package unnamed;

public final class ApiDescriptor {

    public final String name;
    public final ClientBuilder clientBuilder = new ClientBuilder();
    public final ApiClientKey key = new ApiClientKey();

    public ApiDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
