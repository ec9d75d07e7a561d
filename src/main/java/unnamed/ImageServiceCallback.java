package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.views.AbstractImageServiceView;

/**
 * Receives the pictures a view asked the photo service for. A picture for what the view shows now
 * is set on the UI thread; answers for an older request are dropped.
 */
public final class ImageServiceCallback extends Binder implements AvatarListener {

    public final AbstractImageServiceView view;

    public ImageServiceCallback(AbstractImageServiceView view) {
        this.view = view;
        attachInterface(this, "com.renlano.client.android.services.photo.aidl.IAvatarListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onAvatarLoaded(final long id, final int width, final int height, final Bitmap bitmap) {
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!view.isCurrentImage(width, height, id)) {
                    return;
                }
                // The picture of the current source is here: no new request until it changes.
                view.stale = true;
                view.setImageBitmap(bitmap);
                view.setRequested(false);
            }
        });
    }
}
