/*
 * Wraps a child media period so that its timeline appears shifted by offsetUs. Positions passed
 * down have the offset subtracted, and positions coming back have it added. Sample streams are
 * wrapped in OffsetSampleStream with the same offset. The wrapper registers itself as the child's
 * callback, so prepare and loading events reach the outer callback with this wrapper as their
 * source. prepare must run first because it sets callback.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {

	public final MediaPeriod source;
	public final long offsetUs;
	public MediaPeriodCallback callback;

	public OffsetMediaPeriod(MediaPeriod source, long offsetUs) {
		this.source = source;
		this.offsetUs = offsetUs;
	}

	@Override
	public final void prepare(MediaPeriodCallback callback, long positionUs) {
		this.callback = callback;
		// Passing this instead of the caller's callback lets onPrepared and
		// onContinueLoadingRequested below rewrite the child's events.
		source.prepare(this, positionUs - offsetUs);
	}

	@Override
	public final void maybeThrowPrepareError() {
		source.maybeThrowPrepareError();
	}

	@Override
	public final TrackGroupArray getTrackGroups() {
		return source.getTrackGroups();
	}

	@Override
	public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags,
		SampleStream[] streams, boolean[] streamResetFlags, long positionUs
	) {
		// Unwraps the caller's streams into the child's form, so every non-null entry must be an
		// OffsetSampleStream.
		SampleStream[] childStreams = new SampleStream[streams.length];
		for (int i = 0; i < streams.length; i++) {
			OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i];
			childStreams[i] = offsetStream != null ? offsetStream.sampleStream : null;
		}
		long enablePositionUs = source
			.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offsetUs);
		// Rewraps the streams after the child has updated childStreams. A stream the child cleared
		// becomes null, a new or replaced child stream gets a fresh wrapper, and an unchanged
		// stream keeps its existing wrapper.
		for (int i = 0; i < streams.length; i++) {
			SampleStream childStream = childStreams[i];
			if (childStream == null) {
				streams[i] = null;
			} else {
				SampleStream stream = streams[i];
				if (stream == null || ((OffsetSampleStream) stream).sampleStream != childStream)
					streams[i] = new OffsetSampleStream(childStream, offsetUs);
			}
		}
		// With offsetUs = 1,000,000 and a request at 1,500,000, the child sees 500,000; if the
		// child enables at 480,000, the caller gets 1,480,000.
		return enablePositionUs + offsetUs;
	}

	@Override
	public final void discardBuffer(long positionUs) {
		source.discardBuffer(positionUs - offsetUs);
	}

	@Override
	public final void reevaluateBuffer(long positionUs) {
		source.reevaluateBuffer(positionUs - offsetUs);
	}

	@Override
	public final boolean continueLoading(LoadingInfo loadingInfo) {
		LoadingInfoBuilder builder = new LoadingInfoBuilder();
		builder.playbackSpeed = loadingInfo.playbackSpeed;
		builder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
		// Only the playback position is shifted, while speed and rebuffer time are copied
		// unchanged.
		builder.playbackPositionUs = loadingInfo.playbackPositionUs - offsetUs;
		return source.continueLoading(new LoadingInfo(builder));
	}

	// Sentinel values are passed through without the offset.

	@Override
	public final long readDiscontinuityUs() {
		long positionUs = source.readDiscontinuityUs();
		// -9223372036854775807 is Long.MIN_VALUE + 1, which keeps it distinct from the
		// Long.MIN_VALUE sentinel used below.
		return positionUs == -9223372036854775807L ? -9223372036854775807L : positionUs + offsetUs;
	}

	@Override
	public final long getBufferedPositionUs() {
		long bufferedPositionUs = source.getBufferedPositionUs();
		return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + offsetUs;
	}

	@Override
	public final long getNextLoadPositionUs() {
		long nextLoadPositionUs = source.getNextLoadPositionUs();
		return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + offsetUs;
	}

	@Override
	public final long seekToUs(long positionUs) {
		// Both directions are shifted: with an offset of 1,000,000, a child that snaps a seek to
		// 2,000,000 reports 3,000,000.
		return source.seekToUs(positionUs - offsetUs) + offsetUs;
	}

	@Override
	public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
		return source.getAdjustedSeekPositionUs(positionUs - offsetUs, seekParameters) + offsetUs;
	}

	@Override
	public final boolean isLoading() {
		return source.isLoading();
	}

	// MediaPeriodCallback implementation.

	@Override
	public final void onPrepared(MediaPeriod mediaPeriod) {
		// Reports this wrapper, not the child, as the prepared period, and callback is null unless
		// prepare ran first.
		callback.onPrepared(this);
	}

	@Override
	public final void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
		callback.onContinueLoadingRequested(this);
	}
}
