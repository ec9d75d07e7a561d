// Stand-in for Google Play services' GoogleApiAvailability: only the member the app's location
// panel uses.
package unnamed;

public final class PlayServicesAvailability {

    public static final Object lock = new Object();

    private PlayServicesAvailability() {
    }
}
