package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.vip.IVipStatus;

import unnamed.RequestState;
import unnamed.ShootOutRunnable;
import unnamed.VipStatusBinder;
import unnamed.VipStatusListener;
import unnamed.VipStatusMessage;
import unnamed.VipStatusRegistry;

/**
 * Shows a user's VIP level as a row of segments, one filled per level reached (levels 1 to 5).
 * The status comes from the VIP service for the user set with setUserId; for the signed-in user
 * the view also follows the application's user state, so its own changes show at once.
 */
public class VipStatusProgressView extends View implements VipStatusListener {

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
    public final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF segment = new RectF();

    public VipStatusProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        uiThread = Looper.getMainLooper().getThread();
        handler = new Handler(Looper.getMainLooper());
        filledPaint.setColor(0xffffcc00);
        emptyPaint.setColor(Color.argb(96, 255, 255, 255));
    }

    public VipStatusProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipStatusProgressView(Context context) {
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
        setContentDescription(String.valueOf(getLevel()));
        invalidate();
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
        vipStatus = null;
        invalidate();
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
        binder = new VipStatusBinder(0, userId, this);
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
            handler.post(new ShootOutRunnable(17, value, this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // an empty seat's view (user -1) shows nothing
        if (width <= 0 || height <= 0 || userId < 0) {
            return;
        }
        float gap = Math.max(1f, width / 40f);
        float segmentWidth = (width - gap * (MAX_LEVEL - 1)) / MAX_LEVEL;
        int level = getLevel();
        float radius = height / 4f;
        for (int i = 0; i < MAX_LEVEL; i++) {
            float left = getPaddingLeft() + i * (segmentWidth + gap);
            segment.set(left, getPaddingTop(), left + segmentWidth, getPaddingTop() + height);
            canvas.drawRoundRect(segment, radius, radius, i < level ? filledPaint : emptyPaint);
        }
    }
}
