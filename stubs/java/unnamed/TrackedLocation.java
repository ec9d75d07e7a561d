// Stand-in for Play services' location notification: only the members the app's kind-switch classes call.
package unnamed;

public class TrackedLocation {
    /** The tracker whose client delivered the location. */
    public LocationTracker source;
}
