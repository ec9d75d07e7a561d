package unnamed;

/**
 * Told when a chat becomes usable or unusable (the table chat's input is shown only while its
 * room can send).
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
