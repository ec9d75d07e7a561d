/*
 * A seek map that always reports itself seekable. getSeekPoints asks the mapper for a position for
 * the requested time and passes it with the stored data and time ranges to SeekUtil.interpolate to
 * estimate a byte offset.
 */
package unnamed;

public final class ProgressiveSeekMap implements SeekMap {

  public final TimeToPositionMapper mapper;
  public final long durationUs;
  public final long dataStartPosition;
  public final long dataEndPosition;
  public final long timeStartUs;
  public final long timeEndUs;

  public ProgressiveSeekMap(TimeToPositionMapper mapper, long durationUs, long dataStartPosition,
      long dataEndPosition, long timeStartUs, long timeEndUs) {
    this.mapper = mapper;
    this.durationUs = durationUs;
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;
    this.timeStartUs = timeStartUs;
    this.timeEndUs = timeEndUs;
  }

  // SeekMap implementation.

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final boolean isSeekable() {
    // Seeking is allowed for any stream this map is built for, whatever the duration.
    return true;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    long position = mapper.getPosition(timeUs);
    long estimatedDataPosition = SeekUtil.interpolate(position, 0L, dataStartPosition, dataEndPosition, timeStartUs, timeEndUs);
    SeekPoint seekPoint = new SeekPoint(timeUs, estimatedDataPosition);
    // A single estimated point serves as both bounds, so callers get no bracketing pair.
    return new SeekPoints(seekPoint, seekPoint);
  }

}
