/*
 * Grid tile for one active-table slot, or for all tables, that exposes an is_free drawable state.
 * The slot index comes from a layout attribute, checked against the range -1 to 3. While attached
 * to a window the view registers itself as the service listener. It forwards setSession and
 * startWatching to its ActiveTablesList and hands out a TableSeatPresenter for each table through
 * createCallback. setFree toggles the drawable state.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;

import com.renlano.client.android.app.R;

import unnamed.ActiveTablesList;
import unnamed.AppService2;
import unnamed.ChatNotificationListener;
import unnamed.DialogDismissListener;
import unnamed.Freeable;
import unnamed.ITournamentService;
import unnamed.TableIconHost;
import unnamed.GameActionsListener;
import unnamed.TableSeatPresenter;
import unnamed.ViewUtils;

public class TPTableIconView extends GridLayout implements ChatNotificationListener, TableIconHost,
                                                              Freeable {
    public static final int freeState[] = {R.attr.is_free};

    public final int                    activeTableIndex;
    public final ActiveTablesList       tableWatcher;

    /**
     * Starts true, so the tile shows is_free until setFree(false) arrives.
     */
    public boolean                      free = true; // free until proved otherwise
    
    public TPTableIconView(Context context) {
        this(context, null);
    }
    
    public TPTableIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TPTableIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.active_tables_item, this);
        setUseDefaultMargins(false);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TableIconView, 0, 0);
        try {
            int newIndex = array.getInteger(R.styleable.TableIconView_activeTableIndex, -1);
            // Accepts -1 through 3. For example, 4 or -2 is logged and replaced with -1, which the
            // message describes as tracking all tables.
            if ((newIndex < -1) || (newIndex >= 4)) {
                Log.w("TPTableIconView", "Invalid activeTableIndex specified in layout, must be in range: [0, 4), but got " + newIndex + " value. Please correct your layout xml. Forcing using -1 value to track all tables.");
                newIndex = -1;
            }
            activeTableIndex = newIndex;
        } finally {
            array.recycle();
        }
        
        setOnClickListener(new DialogDismissListener(this, 7));

        // Built after validation, so the watcher only receives an index from -1 to 3.
        tableWatcher = new ActiveTablesList(this, activeTableIndex);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this view, not its watcher. Session and watch calls therefore reach the
        // watcher only through setSession and startWatching.
        ViewUtils.registerServiceListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        ViewUtils.unregisterServiceListener(context, this);
    }

    @Override
    public final void startWatching() {
        tableWatcher.startWatching();
    }

    @Override
    public final GameActionsListener createCallback(long systemTableId, int tabIndex, ITournamentService tournamentService) {
        return new TableSeatPresenter(this, tournamentService);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the is_free entry.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (free) {
            mergeDrawableStates(drawableState, freeState);
        }
        return drawableState;
    }

    @Override
    public void setFree(boolean free) {
        // Skips refreshDrawableState when the value has not changed.
        if (this.free != free) {
            this.free = free;
            refreshDrawableState();
        }
    }

    @Override
    public final void setSession(AppService2 appService2) {
        tableWatcher.setSession(appService2);
    }

}
