// Stand-in for Google Play services' LocationServices.API: only the member the app's location
// panel uses.
package unnamed;

public final class LocationServiceApis {

    public static final ApiDescriptor api = new ApiDescriptor("LocationServices.API");

    private LocationServiceApis() {
    }
}
