package unnamed;

import com.renlano.client.android.views.AbstractImageServiceView;

/**
 * Tells an image view's load listener, on the view's thread, that loading started (true) or
 * finished (false). Kind 0 is the only kind.
 */
public final class ImageStateRunnable implements Runnable {

    public final AbstractImageServiceView view;
    public final boolean started;
    public final int kind;

    public ImageStateRunnable(AbstractImageServiceView view, boolean started, int kind) {
        this.view = view;
        this.started = started;
        this.kind = kind;
    }

    @Override
    public void run() {
        AvatarLoadListener listener = view.imageLoadListener;
        if (listener == null) {
            return;
        }
        if (started) {
            listener.onImageLoadStarted();
        } else {
            listener.onImageLoadFinished();
        }
    }
}
