/*
 * Runs one of many small actions on a stored target object, chosen by an integer kind, so that
 * each action can be posted to a handler, view or executor as a plain Runnable. run() switches on
 * kind and casts target to the type that branch expects, so a kind must always be paired with a
 * target of that type. Most branches are short UI steps. A few longer paths live in helpers: a
 * lock-guarded swap of a pending value, a loop that drains a task executor's queue, and Room-style
 * invalidation-log reading. Kind 13 sequences the pending RecyclerView item animations.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuAccess;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.TPTableIconButton;
import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;
import com.renlano.client.android.views.TutorialView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable2 implements Runnable {

    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Not checked at construction; a target of the wrong type for the chosen kind fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Stores the pair as given; the mapping from kind to action lives entirely in run().
     */
    public DispatchRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 9 for an OkAuthManager target; the label argument is not stored.
     */
    public DispatchRunnable2(final OkAuthManager target, final String label) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Read and reset happen together inside the synchronized block, so another thread locking the
     * same object sees either the old value or the reset value. The taken value is then handed on
     * after the lock is released.
     */
    private final void flushPending() {
        Object pending;
        synchronized (((androidx.lifecycle.b) this.target).a) {
            pending = ((androidx.lifecycle.b) this.target).f;
            ((androidx.lifecycle.b) this.target).f = androidx.lifecycle.b.k;
        }
        ((androidx.lifecycle.b) this.target).i(pending);
    }

    /**
     * Keeps taking tasks from the executor until awaitNextTask returns null, which ends this
     * worker's loop. Each task runs outside the executor's monitor, so other threads can queue
     * work while it runs. Start, finish and failure lines are logged with elapsed time only when
     * FINE logging is on.
     */
    private final void drainTaskQueue() {
        while (true) {
            QueuedTask task;
            synchronized ((TaskExecutor) this.target) {
                task = ((TaskExecutor) this.target).awaitNextTask();
            }
            if (task == null) {
                return;
            }
            final TaskRecord record = task.record;
            Intrinsics.checkNotNull(record);
            // Checked once per task, so a task logged as starting is also logged when it ends; -1
            // marks an unused start time.
            final boolean loggable = TaskExecutor.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                MultiTypeHolder backend = record.executor.backend;
                nanoTime = System.nanoTime();
                TaskLogging.log(task, record, "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                TaskExecutor.runTask((TaskExecutor) this.target, task);
            } catch (Throwable e) {
                // Hand the loop over to a new worker before propagating the failure.
                try {
                    ((ThreadPoolExecutor) ((TaskExecutor) this.target).backend.payload).execute(this);
                    throw e;
                } finally {
                    // Runs in finally, so the failure line is logged with its duration even though
                    // the exception escapes.
                    if (loggable) {
                        MultiTypeHolder backend = record.executor.backend;
                        TaskLogging.log(task, record, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            if (loggable) {
                MultiTypeHolder backend = record.executor.backend;
                TaskLogging.log(task, record, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }

    /**
     * Collects the first column of every log row flagged invalidated = 1 into a set, so repeated
     * ids collapse to one entry. The cursor is closed in finally even if reading throws. The
     * cleanup statement runs only when at least one id was found, so an empty result causes no
     * write. The result is empty when nothing was invalidated.
     */
    public HashSet readInvalidatedTableIds() {
        final HashSet<Integer> set = new HashSet<Integer>();
        final Cursor cursor = ((InvalidationTracker) this.target).database.query(new SimpleSqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((InvalidationTracker) this.target).cleanupStatement.execute();
        }
        return set;
    }

    @Override
    public final void run() {
        // Loop index used only by kind 22.
        int i = 0;
        switch (this.kind) {
            // The next banner is scheduled before paging, so the rotation keeps going even with a
            // single page. With 3 pages and current page 2, (2 + 1) % 3 = 0 wraps back to the
            // first page. With 0 or 1 pages no move is made.
            case 0: {
                final HomeAdsFragment homeAdsFragment = (HomeAdsFragment) this.target;
                homeAdsFragment.scheduleNextBanner();
                final int count = homeAdsFragment.pager.getAdapter().getCount();
                if (count > 1) {
                    final ViewPager pager = homeAdsFragment.pager;
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                }
                return;
            }
            // Holds the database close lock's read lock for the whole read. The early returns sit
            // inside the try, so finally still unlocks. The run is skipped when the tracker isn't
            // initialized, or when the database is already in a transaction. It is also skipped
            // when compareAndSet finds no refresh pending; the swap clears the flag as it tests
            // it, so one request causes at most one read. Under write-ahead logging the read and
            // its cleanup run inside an explicit transaction.
            case 1: {
                final InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                final Lock readLock = invalidationTracker.database.closeLock.readLock();
                Set invalidatedTableIds = null;
                try {
                    readLock.lock();
                    if (!invalidationTracker.ensureInitialized()) {
                        return;
                    }
                    if (!invalidationTracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    if (invalidationTracker.database.openHelper.getWritableDatabase().database.inTransaction()) {
                        return;
                    }
                    final TrackedDatabase database = invalidationTracker.database;
                    if (!database.writeAheadLogging) {
                        invalidatedTableIds = readInvalidatedTableIds();
                    } else {
                        final SqliteWrapper sqliteWrapper = database.openHelper.getWritableDatabase();
                        sqliteWrapper.beginTransaction();
                        try {
                            invalidatedTableIds = readInvalidatedTableIds();
                            sqliteWrapper.setTransactionSuccessful();
                        } finally {
                            sqliteWrapper.endTransaction();
                        }
                    }
                } catch (IllegalStateException | SQLiteException ex) {
                    // A closed or failing database is logged rather than thrown, and
                    // invalidatedTableIds stays null, so no observer work follows.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                } finally {
                    readLock.unlock();
                }
                if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
                    synchronized (invalidationTracker.observerMap) {
                        final ObserverIterator iterator = (ObserverIterator) invalidationTracker.observerMap.iterator();
                        if (iterator.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).getClass();
                            throw null;
                        }
                        return;
                    }
                }
                return;
            }
            case 2: {
                final JackpotWheelActivity jackpotWheelActivity = (JackpotWheelActivity) this.target;
                jackpotWheelActivity.spinButton.setEnabled(true);
                // The flag is cleared before spin() is called, so a queued request triggers
                // exactly one spin once the button is usable again.
                if (jackpotWheelActivity.spinPending) {
                    jackpotWheelActivity.spinPending = false;
                    jackpotWheelActivity.spin();
                }
                return;
            }
            case 3: {
                final TagHolder tagHolder = (TagHolder) this.target;
                // The holder stores itself as the view's tag before the optional callback runs, so
                // the callback can already find it through the view.
                tagHolder.view.setTag(R.id.tag_value, tagHolder);
                final Runnable callback = tagHolder.callback;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 4:
                this.flushPending();
                return;
            case 5: {
                // The dismiss listener is attached before show(), so a dialog dismissed straight
                // away still reaches it.
                final AlertDialogController dialog = ((AlertDialogBuilder) this.target).create();
                dialog.setOnDismissListener(new DialogCancelListener(this, 4));
                dialog.show();
                return;
            }
            case 6: {
                final MediaBrowserConnection mediaBrowserConnection = (MediaBrowserConnection) this.target;
                // The connection entry is keyed by the binder of the callbacks' Messenger, so the
                // same binder must be used here to find it.
                mediaBrowserConnection.service.connections.remove(((Messenger) mediaBrowserConnection.callbacks.messenger).getBinder());
                return;
            }
            case 7:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 8:
                ((MotionLayout) this.target).I0.a();
                return;
            case 9: {
                // The manager the callback points at has its pending callback cleared before the
                // activity is notified, so that callback is not delivered a second time.
                final OkAuthCallback pendingCallback = ((OkAuthManager) this.target).pendingCallback;
                pendingCallback.authManager.pendingCallback = null;
                pendingCallback.activity.onConnectionConfigured();
                return;
            }
            case 10:
                AppUtils.makeToast(((PurchaseResultHandler) this.target).getHostActivity(), R.string.purchase_congratulations_msg).show();
                return;
            case 11:
                // Rethrows the stored exception, wrapped, on whichever thread runs this, for
                // example the thread the runnable was posted to.
                throw new RuntimeException((Exception) this.target);
            case 12:
                ((PullToRefreshBase) this.target).requestLayout();
                return;
            // Runs the queued item animations as one batch. Removals fade out at once. Moves and
            // changes start after removeDuration if any removals exist, otherwise straight away.
            // Additions wait for both of those. Each pending list is copied into a new list and
            // cleared before being scheduled, so items queued while this batch animates go to the
            // next batch.
            case 13: {
                final RecyclerView recyclerView = (RecyclerView) this.target;
                final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
                if (animator != null) {
                    final ItemAnimatorImpl itemAnimatorImpl = (ItemAnimatorImpl) animator;
                    final ArrayList removals = itemAnimatorImpl.pendingRemovals;
                    final boolean noRemovals = removals.isEmpty();
                    final ArrayList moves = itemAnimatorImpl.pendingMoves;
                    final boolean noMoves = moves.isEmpty();
                    final ArrayList changes = itemAnimatorImpl.pendingChanges;
                    final boolean noChanges = changes.isEmpty();
                    final ArrayList additions = itemAnimatorImpl.pendingAdditions;
                    final boolean noAdditions = additions.isEmpty();
                    // When all four lists are empty nothing is started.
                    if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                        final Iterator iterator = removals.iterator();
                        while (iterator.hasNext()) {
                            final androidx.recyclerview.widget.n holder = (androidx.recyclerview.widget.n) iterator.next();
                            final View view = holder.a;
                            final ViewPropertyAnimator animation = view.animate();
                            // The holder is tracked as animating before its fade starts.
                            itemAnimatorImpl.removeAnimations.add(holder);
                            final ViewPropertyAnimator fading = animation.setDuration(itemAnimatorImpl.removeDuration).alpha(0.0f);
                            fading.setListener(new FadeOutAnimation(itemAnimatorImpl, holder, animation, view, 0)).start();
                        }
                        removals.clear();
                        if (!noMoves) {
                            final ArrayList moveList = new ArrayList<>();
                            moveList.addAll(moves);
                            itemAnimatorImpl.movesList.add(moveList);
                            moves.clear();
                            final DispatchAnimationsRunnable dispatchAnimationsRunnable = new DispatchAnimationsRunnable(itemAnimatorImpl, moveList, 0);
                            if (!noRemovals) {
                                // The delayed start is posted on the first moved item's view; the
                                // list is non-empty here because noMoves is false.
                                final View view = ((MoveInfo) moveList.get(0)).holder.a;
                                final WeakHashMap animators = ViewCompatHelper.animatorMap;
                                view.postOnAnimationDelayed(dispatchAnimationsRunnable, itemAnimatorImpl.removeDuration);
                            } else {
                                dispatchAnimationsRunnable.run();
                            }
                        }
                        if (!noChanges) {
                            final ArrayList changeList = new ArrayList<>();
                            changeList.addAll(changes);
                            itemAnimatorImpl.changesList.add(changeList);
                            changes.clear();
                            final DispatchAnimationsRunnable dispatchAnimationsRunnable2 = new DispatchAnimationsRunnable(itemAnimatorImpl, changeList, 1);
                            if (!noRemovals) {
                                final View view = ((ChangeInfo) changeList.get(0)).holder.a;
                                final WeakHashMap animators = ViewCompatHelper.animatorMap;
                                view.postOnAnimationDelayed(dispatchAnimationsRunnable2, itemAnimatorImpl.removeDuration);
                            } else {
                                dispatchAnimationsRunnable2.run();
                            }
                        }
                        if (!noAdditions) {
                            final ArrayList additionList = new ArrayList<>();
                            additionList.addAll(additions);
                            itemAnimatorImpl.additionsList.add(additionList);
                            additions.clear();
                            final DispatchAnimationsRunnable dispatchAnimationsRunnable3 = new DispatchAnimationsRunnable(itemAnimatorImpl, additionList, 2);
                            if (noRemovals && noMoves && noChanges) {
                                dispatchAnimationsRunnable3.run();
                            } else {
                                // Additions start once removals are done and the longer of moves/changes has finished.
                                final long removeDelay = noRemovals ? 0L : itemAnimatorImpl.removeDuration;
                                // With removeDuration 120, moveDuration 250 and no changes:
                                // max(250, 0) + 120 = 370 ms. With only changes of 250 and no
                                // removals: 0 + 250 = 250 ms.
                                final long totalDelay = Math.max(!noMoves ? itemAnimatorImpl.moveDuration : 0L, !noChanges ? itemAnimatorImpl.changeDuration : 0L) + removeDelay;
                                final View view = ((androidx.recyclerview.widget.n) additionList.get(0)).a;
                                final WeakHashMap animators = ViewCompatHelper.animatorMap;
                                view.postOnAnimationDelayed(dispatchAnimationsRunnable3, totalDelay);
                            }
                        }
                    }
                }
                androidx.recyclerview.widget.n.setPostedAnimatorRunner(recyclerView, false);
                return;
            }
            case 14: {
                final DialogQueue dialogQueue = (DialogQueue) this.target;
                final Intent intent = new Intent(dialogQueue.service, PendingDialogActivity.class);
                // Needed because the activity is started from a service context rather than from
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final PendingDialog pendingDialog = dialogQueue.current;
                // Passes the time the dialog has left: with lifetime 10000 ms, created 4000 ms
                // ago, 6000 is sent. A dialog older than its lifetime passes a negative value.
                final long elapsed = System.currentTimeMillis() - pendingDialog.createdAt;
                intent.putExtra("dialogLifetimeLeft", pendingDialog.lifetime - elapsed);
                intent.putExtra("dialogFragmentClass", dialogQueue.current.dialogClass);
                intent.putExtra("dialogFragmentParams", dialogQueue.current.params);
                dialogQueue.service.startActivity(intent);
                Objects.toString(dialogQueue.current);
                return;
            }
            case 15:
                ((MixedItemAdapter) ((AdapterHolder) this.target).adapter).notifyDataSetChanged();
                return;
            case 16:
                androidx.recyclerview.widget.n.checkForGaps((StaggeredGridLayoutManager) this.target);
                return;
            case 17: {
                final TutorialView tutorialView = (TutorialView) this.target;
                ((View) tutorialView.getParent()).setVisibility(View.VISIBLE);
                tutorialView.setVisibility(View.VISIBLE);
                return;
            }
            case 18:
                ((PlayerSeatView) this.target).gameFragment.playSoundAlways(R.raw.snd_seat_notice);
                return;
            case 19:
                ((TPTableIconButton) this.target).updateCount();
                return;
            case 20: {
                // Resets the seat to a single UNSUBSCRIBED state and then cancels the seat's
                // countdown timers. Each timer's queued messages with what 1 are removed from its
                // handler before cancel(), so no queued tick is delivered afterwards. Seat state
                // is refreshed only after all of this.
                final TableSeatPresenter tableSeatPresenter = (TableSeatPresenter) this.target;
                if (!tableSeatPresenter.states.isEmpty()) {
                    tableSeatPresenter.states.clear();
                }
                tableSeatPresenter.states.add(HandState.UNSUBSCRIBED);
                final ObserverRegistry2 timers = tableSeatPresenter.observers;
                while (true) {
                    final TimerHolder timerHolder = timers.timers;
                    if (timerHolder.size() <= 0) {
                        break;
                    }
                    // Always reads the entry at index 0, and stops once the holder reports no
                    // entries.
                    final int key = timerHolder.keyAt(0);
                    final ListenerCountDownTimer listenerCountDownTimer = (ListenerCountDownTimer) timers.timers.get(key, null);
                    if (listenerCountDownTimer != null) {
                        listenerCountDownTimer.handler.removeMessages(1);
                        listenerCountDownTimer.cancel();
                    }
                }
                tableSeatPresenter.refreshSeatState();
                return;
            }
            case 21:
                ((ActionToken) this.target).startTimer(3, 0L);
                return;
            case 22: {
                final TPTournamentsListActivity tpTournamentsListActivity = (TPTournamentsListActivity) this.target;
                // The container is emptied first, so repeated runs don't stack duplicate filter
                // rows. Filters are then added in tournament-list order.
                final ViewGroup viewGroup = (ViewGroup) tpTournamentsListActivity.findViewById(R.id.tournaments_filters_container);
                viewGroup.removeAllViews();
                while (i < tpTournamentsListActivity.tournaments.size()) {
                    tpTournamentsListActivity.addFilters(((IGeneralizedParameters) tpTournamentsListActivity.tournaments.get(i)).parameter, viewGroup);
                    ++i;
                }
                return;
            }
            case 23:
                ((SeatHolder) this.target).owner.pendingView.listener = null;
                return;
            case 24:
                ((TournamentListAdapter) ((TournamentListEventsListenerStub) this.target).activity.tournamentsListView.getAdapter()).notifyDataSetChanged();
                return;
            case 25:
                ((Refreshable) this.target).refresh();
                return;
            case 26:
                ((TaskProgressDialogFragment) this.target).task.cancelTask();
                return;
            case 27:
                this.drainTaskQueue();
                return;
            case 28: {
                // The menu view and its presenter can be null, for example before the toolbar has
                // a menu, and in that case nothing is shown.
                final ActionMenuView menuView = MenuAccess.menuView((Toolbar) this.target);
                if (menuView != null) {
                    final Object presenter = MenuAccess.presenter(menuView);
                    if (presenter != null) {
                        MenuAccess.showOverflowMenu(presenter);
                    }
                }
                return;
            }
            default:
                ((AlertDialogController) this.target).dismiss();
                return;
        }
    }
}
