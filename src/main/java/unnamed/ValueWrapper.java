/*
 * Pairs a fixed value with the timeline read from a TimelineSource at construction. The timeline
 * field is public and mutable, so later assignments change what getTimeline returns.
 */
package unnamed;

public final class ValueWrapper implements TimelineHolder {
    public final Object value;

    public ValueWrapper(Object obj, TimelineSource source) {
        this.value = obj;
        // The timeline is copied from the source once here, and a null source throws
        // NullPointerException.
        this.timeline = source.timeline;
    }

    public Timeline timeline;

    @Override // unnamed.TimelineHolder
    public final Timeline getTimeline() {
        return this.timeline;
    }

    @Override // unnamed.TimelineHolder
    public final Object getValue() {
        return this.value;
    }
}
