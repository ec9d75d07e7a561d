package unnamed;

/**
 * Told the stream id of a sound once it plays, so the sound can be stopped early.
 */
public interface SoundCallback {

    void onSoundStarted(int streamId);
}
