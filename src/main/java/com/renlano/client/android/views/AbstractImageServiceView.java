/*
 * An ImageView base that asks an ImageService for its image lazily, on draw, and tracks whether a
 * request is outstanding. onDraw issues loadImage only when no request is pending, the view is not
 * stale, and the subclass reports both a source and a size. releaseImage cancels the pending
 * request, and resetImage clears the drawable so the next draw can request again. setRequested
 * keeps the flag and tells the optional load listener, calling it directly on the constructing
 * thread or posting from other threads. Subclasses supply the source, size, cancel and load
 * operations.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.AvatarListener;
import unnamed.AvatarLoadListener;
import unnamed.ImageService;
import unnamed.ImageServiceCallback;
import unnamed.ImageStateRunnable;

public abstract class AbstractImageServiceView extends ImageView {
    public ImageService imageService;
    public AvatarLoadListener imageLoadListener;
    public boolean imageRequested = false;
    /**
     * While true, onDraw issues no request; in this class only resetImage sets it back to false.
     */
    public boolean stale = false;
    /**
     * Passed to the next loadImage call and cleared only after that call returns without throwing.
     */
    public boolean forceReload = false;
    public final ImageServiceCallback callback = new ImageServiceCallback(this);
    /**
     * Captured at construction, so the listener is called directly only from the thread that built
     * the view.
     */
    public final Thread mainThread = Thread.currentThread();
    /**
     * Created on the constructing thread, so posted runnables run on that thread's looper.
     */
    public final Handler handler = new Handler();

    public AbstractImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AbstractImageServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractImageServiceView(Context context) {
        this(context, null, 0);
    }

    public final void releaseImage() {
        if (imageRequested) {
            try {
                // A failed cancel is ignored; the request is still marked as not requested below.
                cancelRequest(callback);
            } catch (RemoteException e) {
            }
            setRequested(false);
        }
    }

    /**
     * @param forceLoad whether the next load request is forced
     */
    public final void resetImage(boolean forceLoad) {
        // The drawable is cleared even when there is no source, but only a view with a source has
        // a request that may need cancelling.
        setImageDrawable(null);
        if (hasImageSource()) {
            releaseImage();
            stale = false;
            if (forceLoad) {
                forceReload = true;
            }
        }
        invalidate();
    }

    public abstract boolean hasImageSource();
    public abstract boolean hasSize();
    public abstract void cancelRequest(AvatarListener callback) throws RemoteException;
    public abstract boolean isCurrentImage(int width, int height, long imageId);
    public abstract void loadImage(AvatarListener callback, boolean forceReload)
            throws RemoteException;

    public final void setRequested(boolean r) {
        imageRequested = r;
        if (imageLoadListener != null) {
            if (Thread.currentThread() == mainThread) {
                if (r) {
                    imageLoadListener.onImageLoadStarted();
                } else {
                    imageLoadListener.onImageLoadFinished();
                }
            } else {
                // From any other thread, an ImageStateRunnable carrying the new flag is posted to
                // the handler instead of calling the listener here.
                handler.post(new ImageStateRunnable(this, r, 0));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseImage();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!imageRequested && !stale &&  hasImageSource()) {
            if (hasSize() && imageService != null) {
                try {
                    // The flag is set before the call so later draws do not issue a duplicate. If
                    // the call throws, the flag is rolled back so a later draw retries, and
                    // forceReload stays set for that retry.
                    setRequested(true);
                    loadImage(callback, forceReload);
                    forceReload = false;
                } catch (RemoteException e) {
                    setRequested(false);
                }
            }
        }
        super.onDraw(canvas);
    }

    public void setImageLoadListener(AvatarLoadListener l) {
        imageLoadListener = l;
    }

    public void setImageService(ImageService i) {
        if (imageService != i) {
            // releaseImage runs before the field is replaced, so the cancel goes to the old
            // service. A new non-null service only needs a redraw, because onDraw issues the
            // request.
            if (i == null) {
                releaseImage();
            } else {
                invalidate();
            }
            imageService = i;
        }
    }
}
