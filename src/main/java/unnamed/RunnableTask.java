/*
 * Dispatches on `type` to many unrelated UI, billing, game-service and WorkManager tasks, casting
 * `target` to whatever its branch expects, so a mismatched type and target fails with
 * ClassCastException. Two branches keep themselves alive by posting this same runnable again: the
 * fling check every 40 ms and the list auto-scroll on each animation frame, each until its stop
 * condition holds. Other branches run once, such as refreshing billing support in cashier
 * fragments, peeking a drawer, fading a scrollbar, rejoining game tables or delegating a
 * constrained worker. Any type without a case runs the goods-store category selection.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.GoodsStoreActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have cases, and every other value falls to default.
     */
    public final int type;
    public final Object target;

    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The given type is ignored; a holder always runs branch 9.
    public RunnableTask(MultiTypeHolder holder, int type) {
        this.type = 9;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                FlingController state = (FlingController) this.target;
                VelocityTracker velocityTracker = ((AbsHListView) state.listView).v0;
                int pointerId = ((AbsHListView) state.listView).V0;
                FlingScroller tracker = (FlingScroller) state.scroller;
                // Nothing happens unless a velocity tracker exists and a pointer is tracked, with
                // -1 meaning none.
                if (velocityTracker != null && pointerId != -1) {
                    // Units of 1000 give pixels per second, capped at S0.
                    velocityTracker.computeCurrentVelocity(1000, ((AbsHListView) state.listView).S0);
                    // The sign is flipped so it can be compared with the scroller's x distance
                    // below.
                    float velocity = -velocityTracker.getXVelocity(pointerId);
                    // A velocity below R0 ends the fling at once.
                    if (Math.abs(velocity) >= ((AbsHListView) state.listView).R0) {
                        ScrollAxisState xAxis = tracker.xAxis;
                        ScrollAxisState yAxis = tracker.yAxis;
                        int xDistance = xAxis.finalPos - xAxis.startPos;
                        // For example, velocity 1500, xDistance 400, yDistance 0 and an unfinished
                        // scroller repost the check; yDistance 5 or xDistance -400 ends the fling
                        // instead.
                        int yDistance = yAxis.finalPos - yAxis.startPos;
                        // Check again later while the fling still runs in the direction of the velocity.
                        if (!tracker.isFinished() && Math.signum(velocity) == Math.signum((float) xDistance) && Math.signum(0.0f) == Math.signum((float) yDistance)) {
                            ((AbsHListView) state.listView).postDelayed(this, 40);
                            return;
                        }
                    }
                    // Reached when the velocity is too small or the scroller has stopped or
                    // turned; s0 is then set to 3.
                    state.endFling();
                    ((AbsHListView) state.listView).s0 = 3;
                    ((AbsHListView) state.listView).getClass();
                }
                break;
            }
            case 1: {
                ServiceAuthorizer dataSomethingState = (ServiceAuthorizer) this.target;
                try {
                    String replyToCallerState = dataSomethingState.serviceName;
                    // The reply is read as a Boolean, and the authorizationSent flag makes
                    // onAuthorizationSent fire at most once per authorizer.
                    boolean bl = ((Boolean) dataSomethingState.sendRequest(dataSomethingState.buildAuthRequest(), dataSomethingState.getAuthResponseType(), new MultiCallback(this, 2))).booleanValue();
                    if (bl && !dataSomethingState.authorizationSent) {
                        dataSomethingState.authorizationSent = true;
                        dataSomethingState.onAuthorizationSent();
                    }
                    break;
                } catch (JagServiceBase.ChannelBusyException e) {
                    // A busy channel is only logged; the finally block clears the auth task
                    // whether the send succeeded, returned false or threw.
                    Log.w("d0", "Can't send service authorization request to " + dataSomethingState.serviceName, (Throwable)e);
                } finally {
                    dataSomethingState.setAuthTask(null);
                }
                break;
            }
            case 2: {
                AbstractTaskProgressDialogFragment x = (AbstractTaskProgressDialogFragment)this.target;
                // A fragment no longer attached to a manager is left alone; state loss is allowed
                // so dismissal also works after the host has saved its state.
                if (x.getFragmentManager() != null) {
                    x.dismissAllowingStateLoss();
                }
                break;
            }
            case 3: {
                ((AbstractWheel)this.target).j(false);
                break;
            }
            case 4: {
                AppServiceDialogFragment x = (AppServiceDialogFragment)this.target;
                Activity activity = x.getActivity();
                // Without an activity the fragment is detached, and no dialog is shown.
                if (activity == null) break;
                ViewUtils.showDialog(activity, x);
                break;
            }
            case 5: {
                AppServiceListFragment x = (AppServiceListFragment)this.target;
                x.getListView().focusableViewAvailable(x.getListView());
                break;
            }
            case 6: {
                ListAutoScroller autoScroller = (ListAutoScroller)this.target;
                // Once animating is cleared, the frame loop stops because nothing reposts.
                if (!autoScroller.animating) break;
                AutoScrollState scrollState = autoScroller.scrollState;
                // A pending reset restarts the ramp at the current animation time, with no stop
                // time (-1) and the delta clock starting at the start time.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    long startTime = scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.stopTime = -1L;
                    scrollState.deltaTime = startTime;
                    scrollState.stopValue = 0.5f;
                }
                // Stops when the ramp-down after stopTime has fully elapsed or when shouldAnimate
                // no longer holds.
                if (scrollState.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.rampDownDuration || !autoScroller.shouldAnimate()) {
                    autoScroller.animating = false;
                    return;
                }
                // One ACTION_CANCEL event, action 3, is sent to the target view so its own touch
                // handling ends before the list scrolls.
                if (autoScroller.needsCancel) {
                    autoScroller.needsCancel = false;
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    autoScroller.targetView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // A delta time of 0 means the ramp was never started.
                if (scrollState.deltaTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long newTime = AnimationUtils.currentAnimationTimeMillis();
                float s = scrollState.getValueAt(newTime);
                long elapsed = newTime - scrollState.deltaTime;
                scrollState.deltaTime = newTime;
                // The factor 4s(1 - s) is 0 at s 0 and at s 1 and peaks at 1 for s 0.5; e.g. s
                // 0.5, 16 ms elapsed and velocity 2 give dy 32.
                int dy = (int) (elapsed * (s * 4.0f + -4.0f * s * s) * scrollState.targetVelocity);
                autoScroller.targetList.scrollListBy(dy);
                WeakHashMap views = ViewStateRegistry.views;
                // Reposting each frame continues the scroll until one of the stop checks above
                // returns early.
                autoScroller.targetView.postOnAnimation(this);
                break;
            }
            case 7: {
                BaseLoginActivity x = (BaseLoginActivity)this.target;
                // The next switch is scheduled before the page count check, so the timer keeps
                // running even when a single page leaves nothing to rotate.
                x.scheduleFeatureSwitch();
                int n = x.featurePager.getAdapter().getCount();
                if (n <= 1) break;
                // The index wraps around without animation, e.g. with 3 pages, current page 2 goes
                // to page 0.
                x.featurePager.setCurrentItem((x.featurePager.getCurrentItem() + 1) % n, false);
                break;
            }
            case 8: {
                FragmentTask task = (FragmentTask)this.target;
                BuyJagMoneyFragment buyJagMoneyFragment = (BuyJagMoneyFragment)task.fragment;
                Boolean bl = ((CashierActivity)buyJagMoneyFragment.getActivity()).billingSupported;
                // A null flag means billing support is not known yet, so the fragment is left
                // unchanged.
                if (bl == null) break;
                buyJagMoneyFragment.setBillingSupported(bl);
                break;
            }
            case 9: {
                Object payload = ((MultiTypeHolder)this.target).payload;
                break;
            }
            case 10: {
                Carousel carousel = (Carousel)this.target;
                carousel.n.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int index = carousel.m;
                throw null;
            }
            case 11: {
                CashTablesListActivity x = (CashTablesListActivity)this.target;
                if (x.listFragment == null) break;
                ArrayList arrayList = x.toArrayList(x.params);
                x.listFragment.tables = arrayList;
                x.listFragment.needsReload = true;
                x.listFragment.loadTables();
                break;
            }
            case 12: {
                CashierActivity fragmentActivity = (CashierActivity)this.target;
                BillingConnection c = fragmentActivity.billingManager.billingClient;
                // A missing billing client counts as unsupported.
                boolean bl = c == null ? false : c.isBillingSupported();
                fragmentActivity.billingSupported = bl;
                FragmentManager fragmentManager = fragmentActivity.getFragmentManager();
                // Both the money tab and the chips tab are BuyJagMoneyFragment instances looked up
                // by tag, and either may be absent.
                BuyJagMoneyFragment buyJagMoneyFragment = (BuyJagMoneyFragment)fragmentManager.findFragmentByTag("tab_buy_jm");
                if (buyJagMoneyFragment != null) {
                    buyJagMoneyFragment.setBillingSupported(fragmentActivity.billingSupported);
                }
                if ((buyJagMoneyFragment = (BuyJagMoneyFragment)fragmentManager.findFragmentByTag("tab_buy_chips")) != null) {
                    buyJagMoneyFragment.setBillingSupported(fragmentActivity.billingSupported);
                }
                RefillChipsFragment refillChipsFragment = (RefillChipsFragment)fragmentManager.findFragmentByTag("tab_refill_chips");
                if (refillChipsFragment == null) break;
                fragmentActivity.billingSupported.booleanValue();
                // Loader 0 restarts so the refill fragment reloads, with that fragment as the
                // loader callbacks.
                refillChipsFragment.getLoaderManager().restartLoader(0, null, refillChipsFragment);
                break;
            }
            case 13: {
                ((RefreshTask)this.target).refreshTarget.refresh();
                break;
            }
            case 14: {
                ((ServiceBinding)this.target).connection.service.setActive(true);
                break;
            }
            case 15: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
                // The name of the worker class to delegate to comes from the input data; anything
                // that is not a String counts as absent.
                Object argument = constraintTrackingWorker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String string = argument instanceof String ? (String)argument : null;
                // An empty or absent name ends the work as failed.
                if (TextUtils.isEmpty((CharSequence)string)) {
                    Logger2.get().info(ConstraintTrackingWorker.k, "No worker to delegate to.");
                    FailureResult failure = new FailureResult();
                    constraintTrackingWorker.i.j(failure);
                    return;
                }
                constraintTrackingWorker.j = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.f);
                // A factory that cannot build the delegate also fails the work.
                if (constraintTrackingWorker.j == null) {
                    Logger2 logger2 = Logger2.get();
                    String tag = ConstraintTrackingWorker.k;
                    logger2.debug();
                    FailureResult failure = new FailureResult();
                    constraintTrackingWorker.i.j(failure);
                    return;
                }
                // The spec is looked up by this worker's id, and without it the work fails.
                WorkSpecEntry workSpec = WorkContext.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    FailureResult failure = new FailureResult();
                    constraintTrackingWorker.i.j(failure);
                    return;
                }
                ConstraintChecker checker = new ConstraintChecker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // Constraints are tracked for this single spec, and unmet constraints ask for a
                // retry instead of running the delegate.
                checker.replace((Collection) Collections.singletonList(workSpec));
                if (!checker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    Logger2 logger2 = Logger2.get();
                    String tag = ConstraintTrackingWorker.k;
                    logger2.debug();
                    RetryResult retry = new RetryResult();
                    constraintTrackingWorker.i.j(retry);
                    return;
                }
                Logger2 metLogger = Logger2.get();
                String metTag = ConstraintTrackingWorker.k;
                metLogger.debug();
                try {
                    // Once the delegate's future completes, its result is handled by MultiRunnable
                    // 25 on the background executor.
                    WorkFuture future = constraintTrackingWorker.j.startWork();
                    future.addListener(new MultiRunnable(25, constraintTrackingWorker, future, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable throwable) {
                    Logger2 errorLogger = Logger2.get();
                    String errorTag = ConstraintTrackingWorker.k;
                    errorLogger.error(throwable);
                    // If starting the delegate throws, flag h, read under lock g, chooses a retry
                    // over a failure.
                    Object lock = constraintTrackingWorker.g;
                    synchronized (lock) {
                        if (constraintTrackingWorker.h) {
                            Logger2.get().debug();
                            RetryResult retry = new RetryResult();
                            constraintTrackingWorker.i.j(retry);
                            return;
                        }
                        FailureResult failure = new FailureResult();
                        constraintTrackingWorker.i.j(failure);
                        return;
                    }
                }
            }
            // Sets the thread-local flag for whichever thread runs this task.
            case 16: {
                ((ThreadLocal)((ThreadFlagSetter)this.target).flag).set(Boolean.TRUE);
                break;
            }
            case 17: {
                ViewTransitionTask transition = (ViewTransitionTask)this.target;
                // The transition is ended before the listener hears of it.
                transition.container.endViewTransition(transition.view);
                transition.listener.onTransitionEnd();
                break;
            }
            case 18: {
                // 4 is View.INVISIBLE, applied to every view in the list.
                FragmentTransitionUtils.setVisibilityForAll((ArrayList)this.target, 4);
                break;
            }
            case 19: {
                androidx.fragment.app.g g = (androidx.fragment.app.g)this.target;
                // Reports the dismissal of the fragment's dialog to its dismiss listener.
                g.mOnDismissListener.onDismiss(g.mDialog);
                break;
            }
            case 20: {
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                // The frame is advanced first, so the invalidation redraws the new frame.
                drawable.advance(true);
                drawable.invalidateSelf();
                break;
            }
            case 21: {
                androidx.drawerlayout.widget.b dragCallback = (androidx.drawerlayout.widget.b)this.target;
                int n = dragCallback.r.getEdgeSize();
                int gravity = dragCallback.q;
                // Gravity 3 is Gravity.LEFT; any other value is treated as the right edge.
                int isLeft = gravity == 3 ? 1 : 0;
                DrawerLayout drawerLayout = dragCallback.t;
                View view;
                int targetLeft;
                if (isLeft != 0) {
                    view = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, 3);
                    // The left drawer peeks by its edge size, e.g. width 300 and edge 20 give
                    // targetLeft -280.
                    targetLeft = (view != null ? -view.getWidth() : 0) + n;
                } else {
                    view = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, 5);
                    // The right drawer's left edge goes to the layout width minus the edge size,
                    // e.g. 1080 - 20 = 1060.
                    targetLeft = drawerLayout.getWidth() - n;
                }
                if (view != null) {
                    // Slides only when the drawer is more hidden than the peek position and its
                    // lock mode is 0, unlocked.
                    if (!(isLeft != 0 && view.getLeft() < targetLeft || isLeft == 0 && view.getLeft() > targetLeft) || drawerLayout.getDrawerLockMode(view) != 0) break;
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)view.getLayoutParams();
                    dragCallback.r.smoothSlideViewTo(view, targetLeft, view.getTop());
                    androidx.drawerlayout.widget.b.setPeeking(layoutParams, true);
                    drawerLayout.invalidate();
                    // The drawer on the opposite side is closed while this one peeks.
                    View view2 = androidx.drawerlayout.widget.b.findDrawer(drawerLayout, gravity == 3 ? 5 : 3);
                    if (view2 != null) {
                        drawerLayout.closeDrawer(view2);
                    }
                    // Children receive one ACTION_CANCEL only the first time, because the flag set
                    // afterwards skips later dispatches.
                    if (androidx.drawerlayout.widget.b.isChildrenCanceledTouch(drawerLayout)) break;
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    int childCount = drawerLayout.getChildCount();
                    for (int i = 0; i < childCount; ++i) {
                        drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                    }
                    cancelEvent.recycle();
                    androidx.drawerlayout.widget.b.setChildrenCanceledTouch(drawerLayout, true);
                    break;
                }
                break;
            }
            case 22: {
                PressFeedbackView pressFeedbackView = (PressFeedbackView)this.target;
                pressFeedbackView.pendingState = null;
                pressFeedbackView.drawableStateChanged();
                break;
            }
            case 23: {
                ScrollbarFader fader = (ScrollbarFader)this.target;
                int n = fader.animationState;
                ValueAnimator valueAnimator = fader.animator;
                // State 1 cancels the running animator and then fades, state 2 fades from where it
                // is, and any other state returns unchanged.
                if (n != 1) {
                    if (n != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                // The fade starts at the current animated value and runs to 0 over 500 ms, e.g.
                // 0.8 animates down to 0, with the state set to 3.
                float f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                valueAnimator.setFloatValues(new float[]{f, 0.0f});
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            // Resets the fortune wheel of the fragment behind the wrapped listener.
            case 24: {
                ((FortuneWheelCongratsListener)((ListenerWrapper)this.target).listener).fragment.wheel.reset();
                break;
            }
            case 25: {
                androidx.fragment.app.f f = (androidx.fragment.app.f)this.target;
                f.d();
                break;
            }
            case 26: {
                ((androidx.fragment.app.q)this.target).x(true);
                break;
            }
            case 27: {
                GameFragment gameFragment = (GameFragment)this.target;
                // The list is attached before scrolling, so the scroll to the bottom acts on the
                // current contents.
                gameFragment.chatController.attachList(gameFragment.chatList);
                ViewUtils.scrollToBottom(gameFragment.chatList);
                break;
            }
            case 28: {
                GameTableManager x = (GameTableManager)this.target;
                long userId = ((com.renlano.client.android.app.BaseApplication) x.appService.getApplication()).getRequestState().userId;
                try {
                    // The game service returns the tables the current user sits at for the app's
                    // game kind.
                    List tableInfos = ((GameService) x.getService()).getPlayerTables(((com.renlano.client.android.app.BaseApplication) x.appService.getApplication()).getGameKind(), userId);
                    List tables = Arrays.asList(x.tableManager.registry.activeTables);
                    // Each active slot is matched by table id against the service list; matched
                    // entries are removed, so only unmatched ones remain afterwards.
                    for (int i = 0; i < tables.size(); ++i) {
                        Table table = (Table)tables.get(i);
                        if (table == null) continue;
                        long tableId = table.tableId;
                        int index = -1;
                        // A null list or a non-positive table id means no match, so that table is
                        // closed.
                        if (tableInfos != null && tableId > 0L) {
                            for (int j = 0; j < tableInfos.size(); j++) {
                                if (((PlayerInfo) ((ITableInfo) tableInfos.get(j)).message).id == tableId) {
                                    index = j;
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            x.tableManager.closeTable(tableId);
                            continue;
                        }
                        table.setTableInfo((PlayerInfo) ((ITableInfo) tableInfos.remove(index)).message);
                        if (table.activeTableIndex != i) {
                            // A wrong slot index is only reported as an event, and the table is
                            // still rejoined.
                            x.trackEvent("gameservice", "rejoin_table", "Active table index is wrong: " + table.activeTableIndex + " != " + i);
                        }
                        x.rejoinTable(table);
                    }
                    // Tables the service knows of but no slot held are opened with index -1.
                    Iterator iterator = tableInfos != null ? tableInfos.iterator() : Collections.emptyList().iterator();
                    while (iterator.hasNext()) {
                        ProtoParcelable tableInfo = (ITableInfo)iterator.next();
                        ((GameTableManager)this.target).openTable(-1, ((PlayerInfo) tableInfo.message).id, true, false);
                    }
                    break;
                }
                catch (RemoteException remoteException) {
                    // A RemoteException is logged and ends the pass without further table changes.
                    Log.w("d0", "Can't get player tables from game service", (Throwable)remoteException);
                }
                break;
            }
            default: {
                GoodsStoreActivity goodsStoreActivity = (GoodsStoreActivity)this.target;
                String string = goodsStoreActivity.getIntent().getStringExtra("category");
                int n = 0;
                // The category extra is matched by name: no match gives -1, which is clamped to 0
                // below, and no extra gives 0.
                if (string != null) {
                    n = -1;
                    for (int i = 0; i < goodsStoreActivity.categoriesAdapter.items.size(); ++i) {
                        if (!string.equals(((NameRow)goodsStoreActivity.categoriesAdapter.items.get(i)).name)) continue;
                        n = i;
                        break;
                    }
                } else {
                    goodsStoreActivity.getClass();
                }
                n = Math.max(n, 0);
                FragmentManager f = goodsStoreActivity.getFragmentManager();
                // Every category fragment found by its name is hidden before selectCategory(n)
                // runs.
                for (int i = 0; i < goodsStoreActivity.categoriesAdapter.items.size(); ++i) {
                    Fragment fragment = f.findFragmentByTag(((NameRow)goodsStoreActivity.categoriesAdapter.items.get(i)).name);
                    if (fragment == null) continue;
                    fragment.toString();
                    f.beginTransaction().hide(fragment).commit();
                }
                goodsStoreActivity.selectCategory(n);
            }
        }
    }
}
