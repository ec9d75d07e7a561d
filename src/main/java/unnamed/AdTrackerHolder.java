/*
 * Holds one AdRequestTracker built from the given source, target and options, with 5 as its last
 * argument.
 */
package unnamed;

public final class AdTrackerHolder {
    public final AdRequestTracker tracker;

    public AdTrackerHolder(AdTrackerSource source, AdTrackerTarget target, AdTrackerOptions options) {
        this.tracker = new AdRequestTracker(source, target, options, 5);
    }
}
