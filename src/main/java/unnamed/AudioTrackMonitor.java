/*
 * Wraps an AudioTrack and keeps a small state machine: each setState call records the state and
 * sets timeoutUs, and state 0 also restarts the timing fields.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackMonitor {

    public final AudioTrackWrapper audioTrackWrapper;

    public long lastPosition;
    public int state;
    public long startTimeUs;
    public long timeoutUs;
    public long lastStalled;

    /**
     * Creates a new audio monitor to monitor {@code audioTrack}.
     *
     * @param audioTrack The audio track to monitor.
     */
    public AudioTrackMonitor(AudioTrack audioTrack) {
        int sdkInt = SystemInfo.sdkInt;
        this.audioTrackWrapper = new AudioTrackWrapper(audioTrack);
        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        // Timeouts are in microseconds: states 0 and 1 get 10000 (10 ms), states 2 and 3 get
        // 10000000 (10 s), and any other state gets 500000 (0.5 s).
        switch(state) {
            case 0:
                this.lastPosition = 0L;
                this.lastStalled = -1L;
                // nanoTime divided by 1000 gives a monotonic timestamp in microseconds, matching
                // the Us unit of the other times.
                this.startTimeUs = System.nanoTime() / 1000L;
                this.timeoutUs = 10000L;
                break;
            case 1:
                this.timeoutUs = 10000L;
                break;
            case 2:
            case 3:
                this.timeoutUs = 10000000L;
                break;
            default:
                this.timeoutUs = 500000L;
        }
    }
}
