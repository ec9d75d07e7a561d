package unnamed;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The tick sound of the last seconds of a countdown. It learns the sound's stream id when the
 * sound starts; once stopped, a stream that starts late is stopped at once.
 */
public final class CountdownTask implements SoundCallback {
    public final TPGameFragment fragment;
    public int streamId;
    public boolean stopped;

    public CountdownTask(TPGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSoundStarted(int streamId) {
        this.streamId = streamId;
        if (stopped && streamId > 0) {
            GameplayActivity activity = (GameplayActivity) fragment.getActivity();
            if (activity != null && activity.soundPlayer != null && activity.soundPlayer.soundPool != null) {
                activity.soundPlayer.soundPool.stop(streamId);
            }
        }
    }
}
