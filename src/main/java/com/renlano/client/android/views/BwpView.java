/*
 * An ImageView that shows a fixed icon when the player statistics for userId report a positive
 * bwpCount, and is gone otherwise. Changing the user or the service first removes the current
 * listener stub from the service reached through the stub. A fetch is then asked for with a
 * listener. setPlayerStatisticsRecord applies a record to the view, and the constructor calls it
 * with null so the view starts hidden.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import unnamed.EventDumper;
import unnamed.PlayerStatisticsHandlerStub;
import unnamed.PlayerStatisticsMessage;
import unnamed.PlayerStatisticsService;

public class BwpView extends ImageView {
    public final static int DEFAULT_VALUE = 0;

    public PlayerStatisticsService service;
    public long userId;
    public PlayerStatisticsHandlerStub statisticsListener;
    public final Handler handler = new Handler();
    public final Thread mainThread = Thread.currentThread();

    public BwpView(Context context) {
        this(context, null, 0);
    }

    public BwpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BwpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPlayerStatisticsRecord(null);
    }

    public void setUserId(long userId) {
        if (this.userId != userId) {
            // The listener is removed from the service reached through the stub's view field, not
            // through this view's field.
            if (statisticsListener != null && statisticsListener.view.service != null) {
                try {
                    statisticsListener.view.service.removeStatisticsListener(statisticsListener);
                } catch (RemoteException e) {
                    // Service failures are printed and otherwise ignored, and the update carries
                    // on.
                    e.printStackTrace();
                }
            }

            this.userId = userId;
            // After the assignment this check always holds, so the icon is cleared until the new
            // user's statistics arrive.
            if (this.userId == userId) {
                setPlayerStatisticsRecord(null);
            }
            // A userId of 0 or below keeps no listener, so the view stays hidden.
            if (userId > 0) {
                statisticsListener = new PlayerStatisticsHandlerStub(this, userId);
                if (service != null) {
                    try {
                        // Without a service, nothing is fetched until setPlayerStatisticsService
                        // supplies one.
                        service.fetchPlayerStatistics(statisticsListener, false);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                statisticsListener = null;
            }
        }
    }

    public void setPlayerStatisticsService(PlayerStatisticsService service) {
        if (statisticsListener != null && statisticsListener.view.service != null) {
            try {
                statisticsListener.view.service.removeStatisticsListener(statisticsListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        this.service = service;
        // Re-fetches the current user's statistics through the stub after the service is replaced.
        if (statisticsListener != null && statisticsListener.view.service != null) {
            try {
                statisticsListener.view.service.fetchPlayerStatistics(statisticsListener, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPlayerStatisticsRecord(IPlayerStatisticsRecord playerStatisticsRecord) {
        if (playerStatisticsRecord != null) {
            EventDumper.dump(playerStatisticsRecord.message);
        }
        // A null record or a null message counts as 0, which hides the view.
        int bwpLimit = playerStatisticsRecord != null && playerStatisticsRecord.message != null
                ? ((PlayerStatisticsMessage) playerStatisticsRecord.message).bwpCount
                : 0;
        if (bwpLimit > 0) {
            setVisibility(View.VISIBLE);
            setImageResource(R.drawable.ic_bwp);
        } else {
            // Resource id 0 clears the image before the view is hidden.
            setImageResource(0);
            setVisibility(View.GONE);
        }
    }
}
