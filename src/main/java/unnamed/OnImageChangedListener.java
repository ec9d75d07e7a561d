package unnamed;

/**
 * Told when the picture shown by an avatar preview changes.
 */
public interface OnImageChangedListener {

    void onImageChanged();
}
