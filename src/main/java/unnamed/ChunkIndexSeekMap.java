/*
 * Maps a playback time to a pair of byte positions using parallel arrays of chunk start times and
 * file positions. The constructor makes sure an entry for time zero exists. getSeekPoints finds
 * the floor entry for the requested time and returns it together with the following entry, so the
 * two points bracket the target.
 */
package unnamed;

public  final class ChunkIndexSeekMap implements SeekMap {

  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;
  public final boolean seekable;

  /**
   * Creates a new instance.
   *
   * @param positions Positions in the file.
   * @param timesUs Corresponding times for each position, in microseconds.
   * @param durationUs Duration of the stream in microseconds.
   */
  public ChunkIndexSeekMap(long durationUs, long[] positions, long[] timesUs) {
    // Each time needs exactly one position; arrays of different lengths are rejected.
    NetworkUtils.checkArgument(positions.length == timesUs.length);
    seekable = timesUs.length > 0;
    // When the first chunk starts after zero, a (0, 0) entry is put in front, because new arrays
    // start zeroed. For example, times {5000, 9000} become {0, 5000, 9000} and positions {p0, p1}
    // become {0, p0, p1}, so any earlier time resolves to the start.
    if (seekable && timesUs[0] > 0) {
      int seekPointCount = timesUs.length + 1;
      this.positions = new long[seekPointCount];
      this.timesUs = new long[seekPointCount];
      System.arraycopy(positions, 0, this.positions, 1, timesUs.length);
      System.arraycopy(timesUs, 0, this.timesUs, 1, timesUs.length);
    } else {
      this.positions = positions;
      this.timesUs = timesUs;
    }
    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return seekable;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    if (!seekable) {
      // With no chunks, every request resolves to the stream start.
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
    int index = AndroidVersion.binarySearchFloor(timesUs, timeUs, true);
    SeekPoint firstSeekPoint = new SeekPoint(timesUs[index], positions[index]);
    // An exact hit or the last entry needs no upper bound. For example, with times {0, 5000,
    // 9000}, a query for 7000 gives index 1, and the pair is (5000, p0) and (9000, p1).
    if (timesUs[index] == timeUs || index == timesUs.length - 1) {
      return new SeekPoints(firstSeekPoint, firstSeekPoint);
    } else {
      SeekPoint secondSeekPoint = new SeekPoint(timesUs[index + 1], positions[index + 1]);
      return new SeekPoints(firstSeekPoint, secondSeekPoint);
    }
  }
}
