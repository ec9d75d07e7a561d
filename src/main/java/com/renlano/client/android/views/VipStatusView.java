package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.vip.IVipStatus;

import unnamed.RequestState;
import unnamed.ShootOutRunnable;
import unnamed.VipStatusBinder;
import unnamed.VipStatusListener;
import unnamed.VipStatusMessage;
import unnamed.VipStatusRegistry;

/**
 * Shows a user's VIP level as text ("Level 3"); empty while no level is known.
 * The status comes from the VIP service for the user set with setUserId; for the signed-in user
 * the view also follows the application's user state, so its own changes show at once.
 */
public class VipStatusView extends TextView implements VipStatusListener {

    public static final int MAX_LEVEL = 5;

    public long userId;
    /** The user the current binder was made for. */
    public long viewId;
    public VipStatusRegistry vipStatusService;
    public VipStatusBinder binder;
    public RequestState settings;
    public IVipStatus vipStatus;
    public final Thread uiThread;
    public final Handler handler;

    public VipStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        uiThread = Looper.getMainLooper().getThread();
        handler = new Handler(Looper.getMainLooper());
    }

    public VipStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipStatusView(Context context) {
        this(context, null, 0);
    }

    /**
     * The VIP level of the shown status, 0 when none is known.
     */
    public final int getLevel() {
        if (vipStatus == null || vipStatus.message == null) {
            return 0;
        }
        return Math.max(0, Math.min(MAX_LEVEL, ((VipStatusMessage) vipStatus.message).count));
    }

    public final void setVipStatus(IVipStatus status) {
        vipStatus = status;
        int level = getLevel();
        setText(level > 0 ? getContext().getString(R.string.vip_tab_title, level) : "");
    }

    /**
     * Shows another user. The status of the previous one is dropped and the new one is asked for.
     */
    public final void setUserId(long userId) {
        if (this.userId == userId) {
            return;
        }
        unregister();
        this.userId = userId;
        setVipStatus(null);
        register();
    }

    /**
     * Connects the view to the VIP service, or disconnects it with null.
     */
    public final void setVipService(VipStatusRegistry service) {
        if (vipStatusService == service) {
            return;
        }
        unregister();
        vipStatusService = service;
        register();
    }

    public final void register() {
        if (vipStatusService == null || userId <= 0) {
            return;
        }
        viewId = userId;
        binder = new VipStatusBinder(1, userId, this);
        binder.registerWithView();
    }

    public final void unregister() {
        if (binder != null && vipStatusService != null) {
            try {
                vipStatusService.unregisterVipStatusHandler(binder);
            } catch (RemoteException e) {
                // the service is gone with its handlers
            }
        }
        binder = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode() && getContext().getApplicationContext() instanceof BaseApplication) {
            settings = ((BaseApplication) getContext().getApplicationContext()).getRequestState();
            settings.addListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (settings != null) {
            settings.removeListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The signed-in user's status changed: shown at once when this view shows him.
     */
    @Override
    public final void onPropertyChanged(Object value, String key) {
        if ("vipStatus".equals(key) && value != null) {
            handler.post(new ShootOutRunnable(19, value, this));
        }
    }
}
