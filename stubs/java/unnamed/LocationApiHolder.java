// Stand-in for Google Play services' location API: only the members the app's code calls.
package unnamed;

public final class LocationApiHolder {
    public static final ApiKey API_KEY = new ApiKey("LocationServices.API");

    private LocationApiHolder() {
    }
}
