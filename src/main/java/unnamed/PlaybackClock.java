/*
 * Playback clock that returns the accumulated time plus, while running, the real time elapsed
 * since startTime, scaled by the playback parameters.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock implements PlaybackSource {
    public boolean running;
    public long startTime;
    public long accumulatedTime;
    public PlaybackParams playbackParams;

    @Override
    public final long getCurrentTime() {
        long time = accumulatedTime;
        if (running) {
            long document = SystemClock.elapsedRealtime() - startTime;
            // At speed 1 the elapsed time goes through AndroidVersion.normalTime; otherwise it is
            // multiplied by tempoScale, e.g. 2000 ms at 0.5 adds 1000.
            time += (playbackParams.speed == 1F) ? AndroidVersion.normalTime(document) :
                    (document * playbackParams.tempoScale);
        }
        return time;
    }

    public final void setBaseTime(long baseTime) {
        accumulatedTime = baseTime;
        if (running) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void setPlaybackParams(PlaybackParams playbackParams) {
        if (running) {
            // Time elapsed at the old rate is folded into accumulatedTime first, so the new
            // parameters apply only from this point on.
            setBaseTime(getCurrentTime());
        }
        this.playbackParams = playbackParams;
    }

    @Override
    public final PlaybackParams getPlaybackParams() {
        return playbackParams;
    }
}
