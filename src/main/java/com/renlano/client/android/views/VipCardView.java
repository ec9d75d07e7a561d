/*
 * Shows the signed-in user's monthly VIP level as text and keeps it current. On attach it
 * subscribes to the application's RequestState and applies any status already held there. Each
 * later "vipStatus" change is posted to the main thread, and detach unsubscribes, so nothing
 * outlives the window.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import unnamed.HandHistoryEntry;
import unnamed.ImageService;
import unnamed.RequestState;
import unnamed.ShootOutRunnable;
import unnamed.VipStatusListener;

/**
 * The signed-in user's VIP card: the VIP level reached this month. It follows the application's
 * user state and is hidden while the user has no VIP level.
 */
public class VipCardView extends TextView implements VipStatusListener {

    public ImageService imageService;
    public HandHistoryEntry status;
    public RequestState settings;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VipCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VipCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipCardView(Context context) {
        this(context, null, 0);
    }

    public void setImageService(ImageService imageService) {
        this.imageService = imageService;
    }

    /**
     * Shows a VIP status; null or a status below level 1 hides the card.
     */
    public final void updateStatus(HandHistoryEntry status) {
        this.status = status;
        // Any count below 1, zero or negative, hides the card and leaves the old text in place; a
        // count of 3 reaches the next line.
        if (status == null || status.count < 1) {
            setVisibility(GONE);
            return;
        }
        setText(getContext().getString(R.string.vip_tab_title, status.count));
        setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In a layout preview, or when the application is not a BaseApplication, nothing is
        // subscribed and settings stays null.
        if (!isInEditMode() && getContext().getApplicationContext() instanceof BaseApplication) {
            settings = ((BaseApplication) getContext().getApplicationContext()).getRequestState();
            settings.addListener(this);
            // instanceof is false for null, so with no stored status the visibility is left as it
            // is.
            if (settings.vipStatus instanceof HandHistoryEntry) {
                updateStatus(settings.vipStatus);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // settings is null when attach skipped the subscription.
        if (settings != null) {
            settings.removeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onPropertyChanged(Object value, String key) {
        if ("vipStatus".equals(key)) {
            // The change is not applied on the listener's thread but posted to the main-looper
            // handler together with the value.
            handler.post(new ShootOutRunnable(15, value, this));
        }
    }
}
