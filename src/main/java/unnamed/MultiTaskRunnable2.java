/*
 * Runs one small callback, picked by the fixed kind, that reads its inputs from the three untyped
 * fields receiver, argument and owner; their types and roles differ for each kind. A creator
 * chooses the kind and fills the fields through one of the constructors, and run then casts the
 * fields to what that kind expects. The kinds cover list press handling, chat tab setup,
 * WorkManager constraint proxies and worker results, table seat and tutorial views, tournament
 * display, retry backoff, lifecycle replay, ad signals and responses, web page text, and buffered
 * ping updates. Any kind without its own case falls through to the ping update.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzcda;
import com.google.android.gms.internal.ads.zzcdk;
import com.renlano.client.android.app.activities.ClubActivity;
import com.renlano.client.android.app.activities.JmTransferActivity;
import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.TPTableIconButton;
import com.renlano.client.android.app.views.TPTableIconView;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TutorialView;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ru.ok.android.sdk.OkAuthActivity;

// Runs one of several unrelated tasks, chosen by kind.
public final class MultiTaskRunnable2 implements Runnable
{
    /**
     * The type and meaning depend on kind; each case casts this field to the type it expects, so
     * an object of the wrong type fails with ClassCastException when run executes.
     */
    public Object receiver;
    public Object argument;
    public Object owner;
    /**
     * Set once at construction and chooses the branch in run; 0 to 28 each have a case, and any
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * Used by kind 23. The request is marked delivered before anything else. A response with no
     * error passes its result on; otherwise the error goes to the error listener. An intermediate
     * response only adds a marker and leaves the request open, while a final one finishes it with
     * "done". The optional post-delivery task runs last, after finishing.
     */
    private void deliverResponse()
    {
        ((SchemaRequest) receiver).markDelivered();
        RequestResponse response = (RequestResponse) argument;
        zzanj error = (zzanj) response.error;
        if (error == null) {
            ((SchemaRequest) receiver).deliverResult(response.result);
        } else {
            SchemaRequest r = (SchemaRequest) receiver;
            ResponseErrorListener listener;
            // The listener is read while holding the request's lock but called after the lock is
            // released, so the callback never runs under that lock.
            synchronized (r.lock) {
                listener = r.errorListener;
            }
            listener.onError(error);
        }
        if (response.intermediate) {
            ((SchemaRequest) receiver).addMarker("intermediate-response");
        } else {
            ((SchemaRequest) receiver).finish("done");
        }
        PostDeliveryTask callback = (PostDeliveryTask) owner;
        if (callback != null) {
            callback.run();
        }
    }

    public final void run()
    {
        switch (kind) {
            case 0: {
                // Ends a press: clears the pressed state on the child view and on the list, then
                // runs the click action only when parent.k is false.
                AbsHListView parent = (AbsHListView) owner;
                parent.s0 = -1;
                ((View) receiver).setPressed(false);
                parent.setPressed(false);
                if (! parent.k) {
                    ((ClickRunnable) argument).run();
                }
                return;
            }

            case 1: {
                // Adds one tab per name, pairing names[i] with the entry at the same index in
                // argument, so argument must hold at least as many entries as receiver.
                ArrayList names = (ArrayList) receiver;
                int count = names.size();
                int i = 0;
                ChatTabsController r = (ChatTabsController) owner;
                while (i < count) {
                    r.addTab((String) names.get(i), (String) ((ArrayList) argument).get(i));
                    i += 1;
                }

                r.tabHost.tabChangeListener = new DelegatingAdapter(this, 4);
                ChatTabHost tabs = r.tabHost;
                TabItem activeTab = tabs.currentTab;
                // The selection defaults to the current tab's position, or -1 when no tab is
                // current.
                int index = activeTab == null ? -1 : tabs.tabs.indexOf(activeTab);
                // When the intent asks to open chats, the first tab with unread messages wins and
                // discards the saved name; the last selected chat is restored only when no tab has
                // unread messages.
                if (
                        r.activity.getIntent().getAction().endsWith("ACTION_OPEN_CHATS")
                ) {
                    String name = PreferenceManager.getDefaultSharedPreferences(r.activity).getString("lastSelectedChat", null);
                    int i2 = 0;
                    while (i2 < r.tabHost.tabs.size()) {
                        if (((ChatTabItem) r.tabHost.tabs.get(i2)).unreadCount > 0) {
                            index = i2;
                            name = null;
                            break;
                        }
                        i2 += 1;
                    }

                    if (name != null) {
                        // The saved name is normalized and lower-cased to match the chatSetups
                        // keys. A probe ChatTabItem is then located with indexOf, which compares
                        // by equals, and index changes only when a match is found.
                        ChatSetup setup = r.chatSetups.get(TextNormalizer.normalize(name).toLowerCase());
                        if (setup != null) {
                            ChatTabItem tab = new ChatTabItem(setup.name, null);
                            int i3 = r.tabHost.tabs.indexOf(tab);
                            if (i3 != -1) {
                                index = i3;
                            }
                        }
                    }
                }

                r.tabHost.selectTab(index);
                Handler handler = r.updateTabCountHandler;
                // Sends message 0 only when none is queued, so runs that arrive close together
                // share one tab count update.
                if (! handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
                return;
            }

            case 2: {
                String value = (String) argument;
                ChatTabsController r = (ChatTabsController) owner;
                // Adds a single tab, with receiver as the first value and argument as the second.
                r.addTab((String) receiver, value);
                return;
            }

            case 3:
                // Passes the owner's parent, then the receiver view, then the argument view, in
                // that order.
                ViewTransition.apply(((ViewTransition) owner).parent, (View) receiver, (View) argument);
                return;

            case 4: {
                String attrName = (String) receiver;
                // Only the "nick" attribute updates the name view; any other attribute name is
                // ignored.
                if ("nick".equals(attrName)) {
                    ((ClubActivity) owner).nameView.setText(String.valueOf(argument));
                }
                return;
            }

            case 5: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) owner;
                Context context = (Context) argument;
                Intent intent = (Intent) receiver;
                try {
                    // Each missing extra defaults to false, which disables that proxy receiver.
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger2 logger = Logger2.get();
                    int i = ConstraintProxyUpdateReceiver.a;
                    logger.debug();
                    // Sets the enabled state of each of the four constraint proxy receivers from
                    // the matching flag read above.
                    ComponentState.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    ComponentState.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    ComponentState.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    ComponentState.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkStateProxyEnabled);
                } finally {
                    // finish runs even when an enable call throws, so the broadcast's pending
                    // result is always completed.
                    pendingResult.finish();
                }
                return;
            }

            case 6: {
                JmTransferActivity activity = (JmTransferActivity) owner;
                // Does nothing while the activity is inactive; only "totaljm" and "totalchips"
                // update a view, and other names are ignored.
                if (activity.isActive())
                {
                    String name = (String) receiver;
                    if ("totaljm".equals(name)) {
                        activity.cashJmView.setText(String.valueOf(argument));
                    } else if ("totalchips".equals(name)) {
                        activity.chipsView.setText(String.valueOf(argument));
                    }
                }
                return;
            }

            case 7:
                ((OkAuthActivity) ((OkAuthListener) owner).activity).d((String) receiver, (String) argument);
                return;

            case 8: {
                // Starts as true, so when get is interrupted or fails with ExecutionException the
                // listener still receives true.
                boolean game_started = true;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    game_started = (Boolean) ((ResultFuture) owner).get();
                } catch (InterruptedException e) {
                } catch (ExecutionException e) {
                }
                ((StartListener) receiver).onResult((String) argument, game_started);
                return;
            }

            case 9: {
                RetryingSender queue = (RetryingSender) owner;
                QueuedEvent req = (QueuedEvent) receiver;
                // Sends the event first, then resets the retry counter, then sleeps the calling
                // thread for the backoff delay before run returns.
                queue.send(req, (CompletionHandle) argument);
                ((AtomicInteger) queue.retryState.counter).set(0);
                // The delay is this interval times backoffBase raised to the attempt count, capped
                // at 3.6E06 ms (one hour). Example: ratePerMinute 6 gives 10000 ms; with base 2
                // and 3 attempts, 2^3 * 10000 = 80000 ms. A rate of 0 makes the interval infinite,
                // so the cap applies.
                double interval = 60000.0 / queue.ratePerMinute;
                double count = queue.attemptCount();
                double delay = Math.min(3.6E06, Math.pow(queue.backoffBase, count) * interval);
                String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0));
                String name = req.name;
                long sleepMillis = (long) delay;
                try {
                    // An interrupt ends the sleep early and is swallowed, so run just returns.
                    Thread.sleep(sleepMillis);
                } catch (InterruptedException e) {
                }
                return;
            }

            case 10: {
                Object value = null;
                try {
                    // Runs the call on the current thread; if it throws, value stays null and the
                    // callback is still posted.
                    value = ((BackgroundCall) receiver).call();
                } catch (Exception e) {
                }

                ResultCallback callback = (ResultCallback) argument;
                // The result goes back through a kind 26 TaskRunner3 posted to the owner handler,
                // so the callback runs on that handler's thread.
                TaskRunner3 queue = new TaskRunner3(26, callback, value, false);
                ((Handler) owner).post(queue);
                return;
            }

            case 11:
                ((WorkContext) receiver).processor.startWork((String) argument, (StartExtras) owner);
                return;

            case 12: {
                RuleContext spec = ((WorkDatabase) receiver).n().l((String) argument);
                // Only a non-null spec with constraints is tracked. Under the watcher's lock the
                // spec is stored by its id and appended to the tracked list, and the whole list is
                // then handed to the tracker.
                if (spec != null && spec.hasConstraints()) {
                    synchronized (((ConstraintWatcher) owner).lock) {
                        ((ConstraintWatcher) owner).specsById.put((String) argument, spec);
                        ((ConstraintWatcher) owner).trackedSpecs.add(spec);
                        ((ConstraintWatcher) owner).constraintsTracker.replace(((ConstraintWatcher) owner).trackedSpecs);
                    }
                }
                return;
            }

            case 13: {
                TPActiveTablesActivity activity = (TPActiveTablesActivity) owner;
                // Does nothing once the activity is finishing. The overlays are built only on the
                // first run, while tutorialViews is still null; later runs only apply the action.
                if (! activity.isFinishing())
                {
                    ((FriendsFeedSubscribeAction) receiver).apply((String) argument);
                    if (activity.tutorialViews == null) {
                        activity.tutorialViews = new TutorialView[activity.tableViews.length];
                        int i = 0;
                        while (i < activity.tableViews.length) {
                            View targetView = activity.tableViews[i];
                            String hint = activity.getString(R.string.tutorial_table_hint);
                            // An UNSPECIFIED spec lets the hint measure at its natural size, which
                            // the placement below needs.
                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            FrameLayout tutorialRoot = new FrameLayout(activity);
                            TutorialView tutorialView = (TutorialView) ViewUtils.inflate(activity, R.layout.tutorial_view, tutorialRoot);
                            tutorialView.setText(hint);
                            tutorialRoot.addView(tutorialView);
                            tutorialRoot.setMeasureAllChildren(true);
                            tutorialRoot.measure(measureSpec, measureSpec);
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.gravity = Gravity.TOP | Gravity.LEFT;
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            // The overlay window takes neither focus nor touches, so input passes
                            // to the table views under it, and it may be positioned against the
                            // whole screen.
                            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                            params.format = PixelFormat.TRANSLUCENT;
                            int[] location = new int[2];
                            targetView.getLocationInWindow(location);
                            // The target's rectangle in window coordinates, sized by its measured
                            // width and height.
                            Rect bounds = new Rect(location[0], location[1],
                                    location[0] + targetView.getMeasuredWidth(),
                                    location[1] + targetView.getMeasuredHeight());
                            int tutorialWidth = tutorialView.getMeasuredWidth();
                            int tutorialHeight = tutorialView.getMeasuredHeight();
                            // Place the hint centered just below the target view.
                            Gravity.apply(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, bounds, bounds);
                            // Example: a target at (100,200) sized 80x40 gives bounds
                            // (100,200,180,240); the first apply shrinks it to the point
                            // (140,240); for a 60x30 hint the inset gives (80,210,200,270), and
                            // the second apply gives (110,240,170,270), so the hint's top-left is
                            // (110,240).
                            bounds.inset(-tutorialWidth, -tutorialHeight);
                            Gravity.apply(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, tutorialWidth, tutorialHeight, bounds, bounds);
                            params.x = bounds.left;
                            params.y = bounds.top;
                            activity.getWindowManager().addView(tutorialRoot, params);
                            activity.tutorialViews[i] = tutorialView;
                            i += 1;
                        }
                        // The first hint is shown only after every overlay is added; tutorialViews
                        // shares its index with tableViews.
                        activity.showNextTutorialHint();
                    }
                }
                return;
            }

            case 14: {
                // A missing "humanPlaceNumber" key reads as 0.
                int placeNumber = ((Bundle) receiver).getInt("humanPlaceNumber");
                TableIconCallback iconCallback = (TableIconCallback) owner;
                // Kind 15 compares event places against the value stored here.
                iconCallback.state = placeNumber;
                for (Bundle raw : (ArrayList<Bundle>) argument)
                {
                    iconCallback.button.eventParser.getClass();
                    MultiTypeHolder payload = EventParser.parse(raw);
                    if (payload.getPlaceNumber() == iconCallback.state &&
                            payload.isTimerStarted())
                    {
                        int timerDuration = (int) payload.getTimerDuration();
                        // This expression comes to the remaining milliseconds: duration 15000 with
                        // 6200 left gives elapsed 8800, then 15000 - 8800 = 6200.
                        iconCallback.updateHumanMove(timerDuration - (int) (timerDuration - payload.getTimerMillisUntilFinished()));
                    }
                }

                return;
            }

            case 15: {
                TableIconCallback iconCallback = (TableIconCallback) owner;
                iconCallback.button.eventParser.getClass();
                Bundle event = (Bundle) receiver;
                MultiTypeHolder payload = EventParser.parse(event);
                // Events for any other place are ignored.
                if (payload.getPlaceNumber() == iconCallback.state)
                {
                    String msgClass = (String) argument;
                    // A nonzero timer event type takes the timer path: ordinal 7 with a MOVE timer
                    // reports the remaining time, ordinal 8 with a MOVE timer reports 0, and other
                    // ordinals do nothing. Failing that, a message kind whose ordinal is 11 also
                    // reports 0.
                    int type = LevelEnum.timerEventOf(msgClass);
                    if (type != 0) {
                        int type2 = ArrayUtils.ordinal(type);
                        GameEventType timerType = GameEventType.MOVE;
                        if (type2 != 7) {
                            if (type2 == 8 && (GameEventType) event.getSerializable("timerType") == timerType) {
                                iconCallback.updateHumanMove(0);
                            }
                        } else if ((GameEventType) event.getSerializable("timerType") == timerType) {
                            int timerDuration = (int) payload.getTimerDuration();
                            iconCallback.updateHumanMove(timerDuration - (int) (timerDuration - payload.getTimerMillisUntilFinished()));
                        }
                    } else if (ArrayUtils.ordinal(LevelEnum.parseKind(msgClass)) == 11) {
                        int value = TPTableIconButton.DEFAULT_VALUE;
                        iconCallback.updateHumanMove(0);
                    }
                }
                return;
            }

            case 16: {
                TableSeatPresenter seatPresenter = (TableSeatPresenter) owner;
                // The seat state is rebuilt from scratch, so the earlier states are cleared before
                // the snapshot is read.
                seatPresenter.states.clear();
                Bundle bundle = (Bundle) receiver;
                if (bundle.containsKey("tableInfo"))
                {
                    ProtoParcelable parcelable = (ITableInfo) bundle.getParcelable("tableInfo");
                    if (parcelable != null)
                    {
                        // For a tournament table, timerDeadline is read from the "tournamentid"
                        // property; otherwise it keeps the value from an earlier run.
                        boolean tournament = ConfigReader.isTournament(((PlayerInfo) parcelable.message).properties);
                        if (tournament)
                        {
                            seatPresenter.timerDeadline = ConfigReader.readLong(
                                    "tournamentid", ((PlayerInfo) parcelable.message).properties);
                        }
                        int[] state = TPTableIconView.freeState;
                        // A subscription happens only when timerActive turns true and a service
                        // stub exists. The ActionToken is created once and reused on later
                        // subscriptions, and a RemoteException is dropped with no retry.
                        if (seatPresenter.timerActive != tournament)
                        {
                            seatPresenter.timerActive = tournament;
                            if (
                                    tournament &&
                                    (seatPresenter.serviceStub != null)
                            ) {
                                if (seatPresenter.pendingAction == null)
                                {
                                    TPTableIconView ownerView = seatPresenter.tableIcon;
                                    long fireAt = seatPresenter.timerDeadline;
                                    seatPresenter.pendingAction = new ActionToken(ownerView, fireAt, seatPresenter);
                                }
                                try {
                                    Objects.toString(seatPresenter.pendingAction);
                                    seatPresenter.serviceStub.subscribeTournamentEvents(seatPresenter.pendingAction);
                                } catch (RemoteException e) {
                                }
                            }
                        }
                    }
                }

                // A missing partyId defaults to -1, so only a positive id marks the party as
                // started.
                boolean partyStarted = bundle.getLong("partyId", -1L) > 0L;

                seatPresenter.setStateFlag(HandState.IS_PARTY_STARTED, partyStarted);

                // The seat index must be set before the loop, because the loop matches events
                // against it.
                seatPresenter.setSeatIndex(bundle.getInt("humanPlaceNumber"));
                Iterator<Bundle> iter = ((ArrayList<Bundle>) argument).iterator();
                while (iter.hasNext())
                {
                    Bundle raw = iter.next();
                    seatPresenter.eventParser.getClass();
                    MultiTypeHolder payload = EventParser.parse(raw);
                    if (payload.getPlaceNumber() == seatPresenter.seatIndex)
                    {
                        seatPresenter.setHoleCards(payload.getHand());
                        if (payload.isTimerStarted())
                        {
                            // Example: a duration of 20000 with 5000 ms left gives elapsed 15000,
                            // so the timer starts 15000 ms into a 20000 ms run.
                            int timerDuration = (int) payload.getTimerDuration();
                            int elapsed = (int) (timerDuration - payload.getTimerMillisUntilFinished());
                            seatPresenter.observers.startTimer(0, elapsed, timerDuration);
                        }
                        // The sit-out and time-out flags come from the raw payload bundle; a
                        // missing key reads as false.
                        seatPresenter.setStateFlag(HandState.SIT_OUT, ((Bundle) payload.payload).getBoolean("isSitOut"));
                        seatPresenter.setStateFlag(HandState.HAND_TIMEOUTED, ((Bundle) payload.payload).getBoolean("isTimeOuted"));
                    }
                }

                // The refresh runs only after the party flag, the seat, the hole cards and the
                // flags for this seat are all applied.
                seatPresenter.refreshSeatState();
                return;
            }

            case 17: {
                LocalTournamentListener listener = (LocalTournamentListener) owner;
                ArrayList<ITournamentInfo> active = (ArrayList<ITournamentInfo>) receiver;
                listener.tournaments = active;
                listener.shootOutProgresses = (ArrayList<IShootOutProgress>) argument;
                // tournamentInfo ends as the last entry that is registration-confirmed or playing;
                // if none matches, it keeps its earlier value.
                for (ITournamentInfo t : active) {
                    TournamentData data = (TournamentData) t.message;
                    if (data.registration == RegistrationState.CONFIRM_REGISTRATION ||
                            data.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT)
                    {
                        listener.tournamentInfo = t;
                    }
                }

                if (!active.isEmpty()) {
                    // The prize row always shows the last tournament in the list, whether or not
                    // it matched above; an empty list leaves these views unchanged.
                    ITournamentInfo activeInfo = active.get(active.size() - 1);
                    TextView ttype = (TextView) listener.activity.findViewById(R.id.shootout_prize_type);
                    int iconRes = TournamentUtils.getAwardIcon(TournamentUtils.getAwardDescriptor(activeInfo));
                    // A resource id of zero or less hides the award type view.
                    if (iconRes > 0) {
                        ttype.setVisibility(View.VISIBLE);
                        ttype.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                    } else {
                        ttype.setVisibility(View.GONE);
                    }
                    TextView tprize = (TextView) listener.activity.findViewById(R.id.shootout_prize);
                    String tcurr = TournamentUtils.getPrizeCashName(activeInfo);
                    tprize.setText(String.valueOf(((TournamentData) activeInfo.message).prize));
                    // The currencies "jm" and "chips" get an icon; any other name gives 0, which
                    // removes the drawable.
                    int prizeIcon = "jm".equals(tcurr) ? R.drawable.ic_jm : "chips".equals(tcurr) ? R.drawable.ic_prize_chips : 0;
                    tprize.setCompoundDrawablesWithIntrinsicBounds(prizeIcon, 0, 0, 0);
                }
                Iterator<IShootOutProgress> it = ((ArrayList<IShootOutProgress>) argument).iterator();
                while (it.hasNext())
                {
                    // Each shoot-out progress updates its round view, even when the tournament
                    // list is empty.
                    listener.updateRoundView(((TypedValueMessage) it.next().message).source);
                }
                return;
            }

            case 18: {
                ResultFuture future = (ResultFuture) argument;
                WorkerWrapper wrapper = (WorkerWrapper) owner;
                try {
                    ((ResultFuture) receiver).get();
                    Logger2 logger = Logger2.get();
                    String clazz = WorkerWrapper.TAG;
                    String workerClassName = wrapper.workSpec.workerClassName;
                    logger.debug();
                    // The future from startWork is stored in innerFuture and also chained into the
                    // argument future.
                    future.setFuture(wrapper.innerFuture = wrapper.worker.startWork());
                } catch (Throwable e) {
                    future.setException(e);
                }
                return;
            }

            case 19: {
                String tag = (String) argument;
                WorkerWrapper wrapper = (WorkerWrapper) owner;
                try {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        WorkResult result = (WorkResult) ((ResultFuture) receiver).get();
                        // A null result is logged as a failure and leaves wrapper.result
                        // unchanged.
                        if (result == null) {
                            Logger2.get().error(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        Logger2 logger = Logger2.get();
                        String clazz = WorkerWrapper.TAG;
                        String.format("%s returned a %s result.", wrapper.workSpec.workerClassName, result);
                        logger.debug();
                        wrapper.result = result;
                        return;
                    } catch (CancellationException e) {
                        Logger2 logger = Logger2.get();
                        String clazz = WorkerWrapper.TAG;
                        logger.info(e);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        final Throwable exception = e;
                        Logger2.get().error(WorkerWrapper.TAG, tag + " failed because it threw an exception/error", exception);
                    }
                } finally {
                    // onWorkFinished runs on every path, including the early returns for a null
                    // result, a success and a cancellation.
                    wrapper.onWorkFinished();
                }
                return;
            }

            case 20: {
                zzb lifecycle = (zzb) owner;
                Bundle bundle = null;
                int level;
                level = lifecycle.b;
                LifecycleHook activity = (LifecycleHook) receiver;

                // The receiver hook gets its callbacks in order, each gated by a fresh read of
                // lifecycle.b: above 0 calls onCreate with the nested bundle under the argument
                // key (null when lifecycle.c or the entry is missing), 2 or more onStart, 3 or
                // more onResume, 4 or more onStop.
                if (level > 0) {
                    Bundle root = lifecycle.c;
                    if (root != null) {
                        bundle = root.getBundle((String) argument);
                    }
                    activity.onCreate(bundle);
                }
                level = lifecycle.b;
                if (level >= 2) {
                    activity.onStart();
                }
                level = lifecycle.b;
                if (level >= 3) {
                    activity.onResume();
                }
                level = lifecycle.b;
                if (level >= 4) {
                    activity.onStop();
                }
                return;
            }

            case 21: {
                RequestConfig instance = (RequestConfig) argument;
                Context ctx = (Context) receiver;
                GsonConfigBuilder wrapper = instance.request;
                // Builds a kind 0 registry from the context and the config's request, then starts
                // a load that reports to the owner callback.
                ObserverRegistry2 observers = new ObserverRegistry2(0, ctx, wrapper);
                observers.load((LoadCallback) owner);
                return;
            }

            case 22: {
                ObserverRegistry2 observers = (ObserverRegistry2) receiver;
                observers.getClass();
                int flags_supported = AndroidVersion.sdkInt;
                AdClient service = ((ClientHolder) observers.client).service;
                service.getClass();
                RequestBackend backend = service.backend;
                // Each run takes a fresh request id and passes it both as the send key and inside
                // the task, along with the payload and the owner listener.
                RequestId identifier = backend.newRequestId();
                RequestPayload contract = (RequestPayload) argument;
                ResponseListener delivery = (ResponseListener) owner;
                backend.send(identifier, 1017, new RequestTask(identifier, contract, delivery));
                return;
            }

            case 23:
                deliverResponse();
                return;

            case 24: {
                CookieSignalSource handshake = (CookieSignalSource) receiver;
                Bundle options = (Bundle) argument;
                CookieManager manager = AppGlobals.instance.cookieSupport.getCookieManager();
                // Without a cookie manager, third-party cookies count as not accepted.
                boolean allow = manager != null ? manager.acceptThirdPartyCookies(handshake.webView) : false;

                options.putBoolean("accept_3p_cookie", allow);
                TypedDelegate builder = new TypedDelegate(3);

                // The options, which now carry the cookie flag, are stored as ad extras on a kind
                // 3 delegate, wrapped in a config, and dispatched with the owner callback.
                builder.storeAdExtras(options);
                RequestConfig instance = new RequestConfig(builder);
                LoadCallback listener = (LoadCallback) owner;
                RequestConfig.dispatchSignals(handshake.source, instance, listener);
                return;
            }

            case 26: {
                NativeAdDelivery nativeAd = (NativeAdDelivery) argument;
                AdLoaderState loader = (AdLoaderState) receiver;
                AtomicReference pending = loader.pendingAd;
                // Delivers only when an ad is pending; an exception during delivery is reported
                // with the owner string and false instead of being thrown.
                if (((LoadedAd) pending.get()) != null) {
                    try {
                        nativeAd.deliver((LoadedAd) loader.pendingAd.get());
                    } catch (Exception e) {
                        loader.reportFailure((String) owner, false);
                    }
                }
                return;
            }

            case 27: {
                CallbackHost hackDelegate = (CallbackHost) owner;
                Bundle bundle = null;
                int level;
                level = hackDelegate.state;
                LifecycleHook lifecycle = (LifecycleHook) receiver;

                // Same replay as kind 20, driven by state and savedState. Example: state 3 calls
                // onCreate, onStart and onResume but not onStop, and state 0 calls nothing. The
                // state is read again before each check, so a change made by an earlier callback
                // affects the later checks.
                if (level > 0) {
                    Bundle root = hackDelegate.savedState;
                    if (root != null) {
                        bundle = root.getBundle((String) argument);
                    }
                    lifecycle.onCreate(bundle);
                }
                level = hackDelegate.state;
                if (level >= 2) {
                    lifecycle.onStart();
                }
                level = hackDelegate.state;
                if (level >= 3) {
                    lifecycle.onResume();
                }
                level = hackDelegate.state;
                if (level >= 4) {
                    lifecycle.onStop();
                }
                return;
            }

            case 28: {
                zzcdk manager = ((zzcda) owner).p;
                // Skipped when the manager is null; receiver and argument become the values paired
                // with "what" and "extra".
                if (manager != null) {
                    manager.c("error", "what", (String) receiver, "extra", (String) argument);
                }
                return;
            }

            case 25: {
                WebView view = (WebView) argument;
                PageTextCallback client = (PageTextCallback) receiver;
                // Text is requested only when JavaScript is enabled, and otherwise the callback is
                // never called. The script returns an object holding the body's inner text, and if
                // evaluateJavascript throws, the callback receives an empty string instead.
                if (view.getSettings().getJavaScriptEnabled()) {
                    try {
                        view.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", client);
                    } catch (Throwable ignored) {
                        client.onReceiveValue("");
                    }
                }
                return;
            }

            default: {
                // Any kind without its own case ends here: rows whose gws_query_id equals argument
                // get event_state 1, and the store is then flushed with the owner callback.
                ContentValues values = new ContentValues();
                values.put("event_state", 1);
                String[] whereArgs = new String[1];
                whereArgs[0] = (String) argument;
                SQLiteDatabase db = (SQLiteDatabase) receiver;
                db.update("offline_buffered_pings", values, "gws_query_id = ?", whereArgs);
                PingStore.flush(db, (PingCallback) owner);
                return;
            }
        }
    }

    /**
     * Sets only kind; receiver, argument and owner stay null and must be assigned before run,
     * since the cases cast and use them.
     */
    public MultiTaskRunnable2(int kind) {
        this.kind = kind;
    }

    /**
     * The stored fields do not follow the parameter names: the first parameter becomes owner, the
     * second receiver and the third argument.
     */
    public MultiTaskRunnable2(Object argument, Object owner, Object receiver, int kind) {
        this.kind = kind;
        this.owner = argument;
        this.receiver = owner;
        this.argument = receiver;
    }

    /**
     * Stores the first parameter as receiver, the second as argument and the third as owner; flag
     * is not stored.
     */
    public MultiTaskRunnable2(Object owner, Object argument, Object receiver, int kind, boolean flag) {
        this.kind = kind;
        this.receiver = owner;
        this.argument = argument;
        this.owner = receiver;
    }

    /**
     * Always kind 25: the page text callback is built here around this runnable, the listener, the
     * view and flag, and it becomes receiver.
     */
    public MultiTaskRunnable2(PageTextOwner owner, PageTextListener callbacks, WebView view, boolean flag) {
        this.kind = 25;
        this.owner = owner;
        this.argument = view;
        this.receiver = new PageTextCallback(this, callbacks, view, flag);
    }
}
