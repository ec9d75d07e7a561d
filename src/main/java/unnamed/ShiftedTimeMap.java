/*
 * Shifts the point pair its source reports for a time. Each point keeps its time while its
 * position gains the offset's value, so offset 5 turns positions 10 and 20 into 15 and 25. The
 * next source goes only to the superclass.
 */
package unnamed;

public final class ShiftedTimeMap extends TimeMap {
    public final TimeOffset offset;
    public final TimeMapSource source;

    public ShiftedTimeMap(TimeOffset timeOffset, TimeMapSource next, TimeMapSource timeMapSource) {
        super(next);
        this.offset = timeOffset;
        this.source = timeMapSource;
    }

    @Override // unnamed.TimeMap
    public final TimePair shiftPoints(long j) {
        TimePair points = this.source.getPoints(j);
        TimePoint timePoint = points.first;
        TimePoint timePoint2 = points.second;
        return new TimePair(new TimePoint(timePoint.time, this.offset.value + timePoint.position), new TimePoint(timePoint2.time, timePoint2.position + this.offset.value));
    }
}
