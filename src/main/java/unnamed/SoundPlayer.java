package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * Plays short sounds from raw resources. A sound is loaded on first use (or ahead with load) and
 * played once loaded; a play may be delayed. The second constructor argument is the number of
 * sounds that may play at once.
 */
public final class SoundPlayer implements SoundPool.OnLoadCompleteListener {

    public final Context context;
    public final int maxStreams;
    public SoundPool soundPool;
    /** Resource id to sound id. */
    private final SparseIntArray soundIds = new SparseIntArray();
    /** Sound ids that finished loading. */
    private final SparseIntArray loaded = new SparseIntArray();
    /** Plays waiting for their sound to load, by sound id. */
    private final SparseArray<SoundCallback[]> waiting = new SparseArray<SoundCallback[]>();
    /** Uptime at which each waiting play is due, by sound id, in the order of waiting. */
    private final SparseArray<long[]> waitingTimes = new SparseArray<long[]>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SoundPlayer(Context context, int maxStreams) {
        this.context = context;
        this.maxStreams = Math.max(1, maxStreams);
        this.soundPool = new SoundPool(this.maxStreams, AudioManager.STREAM_MUSIC, 0);
        this.soundPool.setOnLoadCompleteListener(this);
    }

    /** Starts loading the sound of resId; returns its sound id. */
    public synchronized int load(int resId) {
        int soundId = soundIds.get(resId, 0);
        if (soundId == 0 && soundPool != null) {
            soundId = soundPool.load(context, resId, 1);
            soundIds.put(resId, soundId);
        }
        return soundId;
    }

    /**
     * Plays the sound of resId after delayMs (loading it first when needed); callback, if any,
     * learns the stream id.
     */
    public synchronized void play(int resId, final SoundCallback callback, long delayMs) {
        final int soundId = load(resId);
        if (soundId == 0) {
            return;
        }
        if (loaded.get(soundId, 0) == 0) {
            // played once the sound is loaded, after its delay
            SoundCallback[] queued = waiting.get(soundId);
            long[] times = waitingTimes.get(soundId);
            int n = queued == null ? 0 : queued.length;
            SoundCallback[] moreCallbacks = new SoundCallback[n + 1];
            long[] moreTimes = new long[n + 1];
            if (n > 0) {
                System.arraycopy(queued, 0, moreCallbacks, 0, n);
                System.arraycopy(times, 0, moreTimes, 0, n);
            }
            moreCallbacks[n] = callback;
            moreTimes[n] = SystemClock.uptimeMillis() + Math.max(0L, delayMs);
            waiting.put(soundId, moreCallbacks);
            waitingTimes.put(soundId, moreTimes);
            return;
        }
        if (delayMs > 0L) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    start(soundId, callback);
                }
            }, delayMs);
        } else {
            start(soundId, callback);
        }
    }

    private synchronized void start(int soundId, SoundCallback callback) {
        if (soundPool == null) {
            return;
        }
        int streamId = soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        if (callback != null && streamId != 0) {
            callback.onSoundStarted(streamId);
        }
    }

    @Override
    public synchronized void onLoadComplete(SoundPool pool, int soundId, int status) {
        if (status != 0) {
            waiting.remove(soundId);
            waitingTimes.remove(soundId);
            return;
        }
        loaded.put(soundId, 1);
        SoundCallback[] pending = waiting.get(soundId);
        long[] times = waitingTimes.get(soundId);
        if (pending != null) {
            waiting.remove(soundId);
            waitingTimes.remove(soundId);
            final int id = soundId;
            for (int i = 0; i < pending.length; i++) {
                final SoundCallback cb = pending[i];
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        start(id, cb);
                    }
                }, times[i]);
            }
        }
    }
}
