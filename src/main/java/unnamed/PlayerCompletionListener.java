package unnamed;

import android.media.MediaPlayer;

/**
 * Rewinds a short sound when it ends, so the next play starts from the beginning.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer player) {
        player.seekTo(0);
    }
}
