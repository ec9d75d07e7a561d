/*
 * Shows the avatar of userId through the base class's request cycle, at a square size taken from
 * avatarSize or from the measured dimensions. loadImage records which user and size it asked for,
 * isCurrentImage compares incoming results against that record, and cancelRequest clears it. An
 * optional foreground drawable, read from android:foreground, is drawn over the image. While the
 * view is attached, a receiver is registered for the user-avatar-changed action.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;

import java.util.Objects;

import unnamed.AppLifecycleHelper;
import unnamed.AvatarListener;
import unnamed.IntentFactory;

public class AvatarView extends AbstractImageServiceView {
    public final static int DEFAULT_VALUE = 0;

    /**
     * Any value of 0 or below means no source, so onDraw requests nothing.
     */
    public long userId = -1L;
    public int avatarSize;
    public boolean useMaxDimension;
    /**
     * These record the last request issued, whether or not a result has arrived.
     */
    public long loadedUserId;
    public int loadedSize;
    public Drawable foreground;
    public AppLifecycleHelper avatarReceiver;

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only android:foreground is read, and the TypedArray is recycled in the finally block
        // even if reading fails.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.foreground}, defStyle, 0);
        try {
            Drawable foreground = ta.getDrawable(0);
            if (foreground != null) {
                setForegroundDrawable(foreground);
            }
        } finally {
            ta.recycle();
        }
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context) {
        this(context, null, 0);
    }

    @Override
    public final boolean hasImageSource() {
        return userId > 0;
    }

    @Override
    public final void cancelRequest(AvatarListener callback) throws RemoteException {
        // Zeroed before the cancel so isCurrentImage stops matching the cancelled user. The cancel
        // uses the current userId and the size that was requested.
        loadedUserId = 0L;
        imageService.cancelAvatarRequest(userId, loadedSize, callback);
    }

    @Override
    public final boolean isCurrentImage(int width, int height, long avatarId) {
        // The result must be square at the requested size: with loadedSize 96, a 96x96 result for
        // the same id matches, but 96x128 does not.
        return avatarId == loadedUserId && width == loadedSize && height == loadedSize;
    }

    @Override
    public final boolean hasSize() {
        return computeSize() > 0;
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void setUseMaxDimension(boolean useMaxDimension) {
        this.useMaxDimension = useMaxDimension;
    }

    @Override
    public final void loadImage(AvatarListener callback, boolean forceReload) throws RemoteException {
        // We will not forget what avatar for what user we request
        loadedUserId = userId;
        loadedSize = computeSize();
        imageService.requestAvatar(loadedUserId, loadedSize, callback, forceReload);
    }

    public final int computeSize() {
        int avatarSize = this.avatarSize;
        // A positive avatarSize wins. Otherwise, measured 120x80 gives 80, or 120 with
        // useMaxDimension. Before measuring, the size is 0, so hasSize is false and onDraw waits.
        if (avatarSize <= 0) {
            if (useMaxDimension) {
                avatarSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
            } else {
                avatarSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            }
        }
        return avatarSize;
    }

    public void setUserId(long i) {
        if (this.userId != i) {
            // The reset runs before userId changes, so its cancel is sent for the old user.
            resetImage(false);
            this.userId = i;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is created once and reused on every later attach.
        if (avatarReceiver == null) {
            avatarReceiver = new AppLifecycleHelper(this, 3);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(IntentFactory.buildAction("ACTION_USER_AVATAR_CHANGED"));
        Objects.toString(avatarReceiver);
        Objects.toString(getContext());
        IntentFactory.registerReceiver(getContext(), avatarReceiver, filter);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Objects.toString(avatarReceiver);
        Objects.toString(getContext());
        // Pairs with the registration in onAttachedToWindow.
        getContext().unregisterReceiver(avatarReceiver);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The image is drawn first, so the foreground sits on top of it.
        super.onDraw(canvas);
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (foreground != null) {
            // Bounds cover the whole view in its own coordinates, so they are reset on every
            // layout.
            foreground.setBounds(0, 0, right - left, bottom - top);
        }
    }

    public void setForegroundDrawable(Drawable drawable) {
        if (foreground != drawable) {
            foreground = drawable;
            // The layout pass is what sets the new drawable's bounds in onLayout.
            requestLayout();
        }

    }
}
