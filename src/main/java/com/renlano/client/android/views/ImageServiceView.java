package com.renlano.client.android.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.AvatarListener;

/**
 * An image the photo service keeps under an id (a club logo, an item, an achievement picture),
 * loaded at the view's size when it is drawn. An id of 0 or less shows nothing.
 */
public class ImageServiceView extends AbstractImageServiceView {

    public long imageId;
    public long loadedImageId;
    public int loadedWidth;
    public int loadedHeight;

    public ImageServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageServiceView(Context context) {
        this(context, null, 0);
    }

    /** A fixed size to load the image at (0 uses the view's size). */
    public int fixedWidth;
    public int fixedHeight;

    public void setImageSize(int width, int height) {
        if (fixedWidth != width || fixedHeight != height) {
            fixedWidth = width;
            fixedHeight = height;
            resetImage(false);
        }
    }

    /** Shows the image with the id; a changed id drops the current picture. */
    public void setImageId(long id) {
        if (imageId != id) {
            imageId = id;
            resetImage(false);
        }
    }

    @Override
    public boolean hasImageSource() {
        return imageId > 0;
    }

    @Override
    public boolean hasSize() {
        return (fixedWidth > 0 && fixedHeight > 0) || (getWidth() > 0 && getHeight() > 0);
    }

    @Override
    public void cancelRequest(AvatarListener callback) throws RemoteException {
        imageService.cancelImageRequest(loadedImageId, loadedWidth, loadedHeight, callback);
    }

    @Override
    public boolean isCurrentImage(int width, int height, long id) {
        return id == imageId && width == loadedWidth && height == loadedHeight;
    }

    @Override
    public void loadImage(AvatarListener callback, boolean forceReload) throws RemoteException {
        loadedImageId = imageId;
        loadedWidth = fixedWidth > 0 ? fixedWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        loadedHeight = fixedHeight > 0 ? fixedHeight : getHeight() - getPaddingTop() - getPaddingBottom();
        imageService.requestImage(loadedImageId, loadedWidth, loadedHeight, callback, forceReload);
    }
}
