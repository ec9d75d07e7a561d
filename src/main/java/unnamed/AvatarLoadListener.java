package unnamed;

/**
 * Told by an image view (AbstractImageServiceView) when it starts and finishes loading its image,
 * on the thread that created the view, so the owner can show and hide a progress indicator.
 */
public interface AvatarLoadListener {
    void onImageLoadStarted();

    void onImageLoadFinished();
}
