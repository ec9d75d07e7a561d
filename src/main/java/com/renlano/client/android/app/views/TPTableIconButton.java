/*
 * Notification button that shows how many tables are tracked and blinks "!" while any tracked
 * table has a move whose time has not run out. An ActiveTablesList built to watch all tables calls
 * createCallback for each tab. The callback is stored by tab index, and a DispatchRunnable2 is
 * posted to the view's queue. The watcher is registered as a service listener while the view is
 * attached to a window. Every access to iconsByIndex synchronizes on the map itself.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.NotificationButton;

import java.util.ArrayList;

import unnamed.ActiveTablesList;
import unnamed.EventParser;
import unnamed.DialogDismissListener;
import unnamed.DispatchRunnable2;
import unnamed.ITournamentService;
import unnamed.MoveEntry;
import unnamed.TableIconCallback;
import unnamed.TableIconHost;
import unnamed.GameActionsListener;
import unnamed.ViewUtils;

public class TPTableIconButton extends NotificationButton implements TableIconHost {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEBUG = 0;

    /**
     * Keyed by tab index, so a second callback for the same index replaces the first and the count
     * stays one per tab.
     */
    public final SparseArray<TableIconCallback> iconsByIndex;
    public final ActiveTablesList tableWatcher;
    public final TextView countView;
    public final EventParser eventParser;

    public TPTableIconButton(Context context) {
        this(context, null);
    }

    public TPTableIconButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPTableIconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        iconsByIndex = new SparseArray<TableIconCallback>();
        eventParser = new EventParser();

        countView = new TextView(context);
        if (!isInEditMode()) {
            countView.setTextAppearance(context, R.style.TextAppearance_TableIcon_Count);
        }
        countView.setGravity(Gravity.CENTER);
        addView(countView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Sets the badge text. Whether the badge shows is decided by updateCount through
        // setHasNotification.
        setNotificationText("!");
        setNotificationBlinkingEnabled(true);

        setOnClickListener(new DialogDismissListener(this, 6));

        // -1 tracks all tables
        tableWatcher = new ActiveTablesList(this, -1);
        // With the map still empty, this hides the count and disables the button through
        // hasActiveNotification.
        updateCount();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewUtils.registerServiceListener(getContext(), tableWatcher);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewUtils.unregisterServiceListener(getContext(), tableWatcher);
    }

    @Override
    public final GameActionsListener createCallback(long systemTableId, final int tabIndex, ITournamentService tournamentService) {
        final TableIconCallback iconView = new TableIconCallback(this, tabIndex);
        synchronized (iconsByIndex) {
            iconsByIndex.put(tabIndex, iconView);
            post(new DispatchRunnable2(this, 19));
        }
        return iconView;
    }

    public final boolean hasActiveNotification() {
        boolean result = false;
        synchronized (iconsByIndex) {
            // Side effect: the button is enabled exactly when at least one tab callback is stored.
            setEnabled(iconsByIndex.size() > 0);
            for (int i = 0; i < iconsByIndex.size(); i++) {
                TableIconCallback eh = iconsByIndex.valueAt(i);
                ArrayList<MoveEntry> moves = eh.moves;
                if (!moves.isEmpty()) {
                    for (MoveEntry entry : moves) {
                        long now = System.currentTimeMillis();
                        // Remaining time is duration minus elapsed, floored at 0. For example, a
                        // 10000 ms move started 4000 ms ago leaves 6000, which sets result, while
                        // one started 12000 ms ago leaves 0. The break exits only the inner loop,
                        // and result stays true afterward.
                        if (Math.max(0, entry.duration - (now - entry.startTime)) > 0) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public final void updateCount() {
        // Runs before this method takes the lock, because hasActiveNotification takes the same
        // monitor itself.
        setHasNotification(hasActiveNotification());
        synchronized (iconsByIndex) {
            int count = iconsByIndex.size();
            ViewUtils.setVisible(countView, count > 0);
            countView.setText(String.valueOf(count));
        }
    }
}
