package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.GiftInfoListenerStub;
import unnamed.GiftProgressListener;
import unnamed.IActionService;

/**
 * Shows the gift the action service offers. While an action service is set, the view is
 * subscribed to its gift offers; each change is shown and passed to the progress listener. With
 * managed visibility the view is hidden while no gift is offered.
 */
public class GiftInfoView extends ImageView {

    /** Handler of the main thread, where the gift callbacks are applied. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public IActionService actionService;
    public GiftInfoListenerStub giftListener;
    public TimerView timerView;
    public boolean manageVisibility;
    public GiftProgressListener giftProgressListener;
    /** The gift offered now; null while none is. */
    public IGiftInfo giftInfo;

    public GiftInfoView(Context context) {
        super(context);
    }

    public GiftInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Subscribes to the gift offers of the service, leaving the previous service; null leaves it
     * and clears the gift. A remote error leaves the view unsubscribed.
     */
    public void setActionService(IActionService service) {
        if (service == actionService) {
            return;
        }
        if (actionService != null && giftListener != null) {
            try {
                actionService.unsubscribeGiftInfoListener(giftListener);
            } catch (RemoteException ignored) {
            }
        }
        actionService = service;
        if (service != null) {
            if (giftListener == null) {
                giftListener = new GiftInfoListenerStub(this);
            }
            try {
                service.subscribeGiftInfoListener(giftListener);
            } catch (RemoteException ignored) {
            }
        } else {
            onGiftReceived(null, false);
        }
    }

    /** The timer that counts the time until the gift; stopped while no gift is offered. */
    public void setTimerView(TimerView timerView) {
        this.timerView = timerView;
        updateViews();
    }

    /** With true the view is hidden while no gift is offered. */
    public void setManageVisibility(boolean manageVisibility) {
        this.manageVisibility = manageVisibility;
        updateViews();
    }

    /** The large form of the gift, as in the cashier and the gift dialog. */
    public void setBig(boolean big) {
        setScaleType(big ? ScaleType.FIT_CENTER : ScaleType.CENTER_INSIDE);
    }

    public void setGiftProgressListener(GiftProgressListener listener) {
        this.giftProgressListener = listener;
    }

    /** A new gift offer (null: none); called on the main thread. */
    public void onGiftReceived(IGiftInfo info, boolean isAutoGift) {
        giftInfo = info;
        updateViews();
        if (giftProgressListener != null) {
            giftProgressListener.onGiftProgress(info, isAutoGift);
        }
    }

    private void updateViews() {
        if (manageVisibility) {
            setVisibility(giftInfo != null ? View.VISIBLE : View.GONE);
        }
        if (timerView != null && giftInfo == null) {
            timerView.stop();
        }
    }
}
