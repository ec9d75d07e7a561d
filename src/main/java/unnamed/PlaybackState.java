/*
 * Snapshot of player state: timeline, current and loading periods, positions, status, error,
 * tracks and play settings. Each with* method builds a new instance that copies every field except
 * the ones it replaces, so callers swap whole snapshots. The four position and timing fields are
 * volatile and not final, so they are the only fields that can be written after construction.
 * createIdle builds the starting snapshot.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzit;

import java.util.List;

public final class PlaybackState {

  /**
   * Shared period id that createIdle uses for both the current and the loading period.
   */
  public static final MediaPeriodId NO_PERIOD = new MediaPeriodId(-1L, new Object());

  public final Timeline timeline;
  public final MediaPeriodId periodId;
  public final long durationUs;
  public final long contentPositionUs;
  public final int playbackState;
  public final zzit playbackError;
  public final boolean isLoading;
  public final TrackGroupArray trackGroups;
  public final TrackSelectorResult trackSelectorResult;
  public final List metadata;
  public final MediaPeriodId loadingMediaPeriodId;
  public final boolean playWhenReady;
  public final int playbackSuppressionReason;
  public final PlaybackParameters playbackParameters;
  /**
   * Volatile and non-final, so these can be written after construction, and other threads see the
   * writes without locking.
   */
  public volatile long bufferedPositionUs;
  public volatile long totalBufferedDurationUs;
  public volatile long positionUs;
  public volatile long lastUpdateTimeMs;

  public PlaybackState(Timeline timeline, MediaPeriodId periodId, long contentPositionUs, long durationUs, int playbackState,
      zzit playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List metadata,
      MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playbackSuppressionReason, PlaybackParameters playbackParameters,
      long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long lastUpdateTimeMs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.contentPositionUs = contentPositionUs;
    this.durationUs = durationUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.metadata = metadata;
    this.loadingMediaPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.playbackSuppressionReason = playbackSuppressionReason;
    this.playbackParameters = playbackParameters;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.positionUs = positionUs;
    this.lastUpdateTimeMs = lastUpdateTimeMs;
  }

  public static PlaybackState createIdle(TrackSelectorResult emptyTrackSelectorResult) {
    // Arguments follow constructor order, so contentPositionUs comes before durationUs. The idle
    // state has state 1, no error, nothing loading, playWhenReady off, suppression reason 0,
    // BetLimit.EMPTY as the metadata list, and 0 for every buffered, position and timing value.
    return new PlaybackState(Timeline.EMPTY, NO_PERIOD, /* contentPositionUs= */ -9223372036854775807L,
        /* durationUs= */ 0, /* playbackState= */ 1, /* playbackError= */ null,
        /* isLoading= */ false, TrackGroupArray.DEFAULT, emptyTrackSelectorResult, BetLimit.EMPTY, NO_PERIOD,
        /* playWhenReady= */ false, /* playbackSuppressionReason= */ 0, PlaybackParameters.DEFAULT, /* bufferedPositionUs= */
        0, /* totalBufferedDurationUs= */ 0, /* positionUs= */ 0, /* lastUpdateTimeMs= */ 0);
  }

  /**
   * True only when the state is 3, playWhenReady is set and the suppression reason is 0; for
   * example, state 3 with reason 1 reports not playing.
   */
  public final boolean isPlaying() {
    return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
  }

  /**
   * Replaces only the loading period; positions and lastUpdateTimeMs carry over unchanged.
   */
  public final PlaybackState withLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

  public final PlaybackState withPeriod(MediaPeriodId periodId, long positionUs, long contentPositionUs, long durationUs,
      long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List metadata) {
    // Only withPeriod restamps lastUpdateTimeMs, using the elapsed-realtime clock;
    // bufferedPositionUs is carried over while totalBufferedDurationUs is replaced.
    long lastUpdateTimeMs = SystemClock.elapsedRealtime();
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

  /**
   * The suppression reason comes first and the flag second, the reverse of the constructor's
   * order.
   */
  public final PlaybackState withPlayWhenReady(int playbackSuppressionReason, boolean playWhenReady) {
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

  /**
   * Replaces only the error; the playback state number is left as it was.
   */
  public final PlaybackState withPlaybackError(zzit playbackError) {
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

  /**
   * Replaces only the state number; the error and every other field are copied.
   */
  public final PlaybackState withPlaybackState(int playbackState) {
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

  /**
   * Replaces only the timeline; the period ids are kept even if they no longer match it.
   */
  public final PlaybackState withTimeline(Timeline timeline) {
    return new PlaybackState(timeline, periodId, contentPositionUs, durationUs, playbackState, playbackError, isLoading, trackGroups,
        trackSelectorResult, metadata, loadingMediaPeriodId, playWhenReady, playbackSuppressionReason, playbackParameters, bufferedPositionUs,
        totalBufferedDurationUs, positionUs, lastUpdateTimeMs);
  }

}
