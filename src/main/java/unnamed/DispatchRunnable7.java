/*
 * Packs one of many small callbacks into a single Runnable: an int selector plus two untyped
 * references, data and target, all fixed at construction. run() casts the two references to the
 * classes its case expects and performs that action. The actions include delivering a finished
 * future to a ResultCallback, adding roster or club entries to list adapters, posting gift or
 * bonus notifications, stepping an activity through recreation, and running a task before
 * scheduling the next one on a SequentialExecutor. The selector and the classes of data and target
 * must agree, or the casts in run() throw ClassCastException. toString gives only type 0 a custom
 * form.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.clubs.IClubTableInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.views.BwpView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 28, including negatives, falls to the
     * default case, which expects a RuleContext and a RuleController.
     */
    public final int type;
    /**
     * Payload of the action; its expected class depends on type, e.g. a ConversionResult for 0, an
     * ArrayList of items for 1, 18, 19, 21, 23 and 24, and a View for 27.
     */
    public final Object data;
    /**
     * Object the action is applied to, such as a callback, listener, service or executor; for type
     * 27 it holds the Rect rather than the View.
     */
    public final Object target;

    /**
     * The second argument is stored as data and the third as target, the opposite of the
     * four-argument constructor.
     */
    public DispatchRunnable7(int i, Object data, Object data2) {
        type = i;
        this.data = data;
        this.target = data2;
    }

    // Dispatches on the type code to the action it was created for
    @Override
    public final void run() {
        Throwable t;
        // Stays null unless case 14 builds a message, so the label there is cleared when no
        // fortune wheel info is present.
        String str = null;
        switch (this.type) {
        case 0: {
            // Type 0 reports a completed ConversionResult to a ResultCallback, calling exactly one
            // of onFailure or onSuccess.
            final ConversionResult conversionResult = (ConversionResult) this.data;
            final ResultCallback o3 = (ResultCallback) this.target;
            // A FailureSource with a non-null throwable is reported at once without calling
            // getDone; a null throwable falls through to the normal path.
            if (conversionResult instanceof FailureSource) {
                t = ((FailureSource) conversionResult).getThrowable();
                if (t != null) {
                    o3.onFailure(t);
                    return;
                }
            }
            final Object value;
            try {
                // getDone reads the finished result; each catch below turns a failure into an
                // onFailure call and returns, so onSuccess is reached only when nothing was
                // thrown.
                value = FutureUtils.getDone(conversionResult);
            }
            catch (ExecutionException k) {
                // The ExecutionException wrapper is dropped so the callback sees the underlying
                // cause.
                o3.onFailure(k.getCause());
                return;
            }
            catch (RuntimeException k) {
                o3.onFailure(k);
                return;
            }
            catch (Error k) {
                // Errors are also handed to the callback instead of propagating out of run().
                o3.onFailure(k);
                return;
            }
            o3.onSuccess(value);
            return;
        }
        case 1: {
            // Each entry is stored in the listener before notifyEntryAdded is called for it, entry
            // by entry.
            for (final IRosterEntry entry : (ArrayList<IRosterEntry>) this.data) {
                final RosterListenerBase listener = (RosterListenerBase) this.target;
                listener.addEntry(entry);
                listener.notifyEntryAdded(entry);
            }
            return;
        }
        case 2: {
            final RosterListenerBase u3 = (RosterListenerBase) this.target;
            // Forces a NullPointerException here if target is null.
            u3.getClass();
            // The name is normalized before lookup, so it must match the form used as the map key;
            // an unknown name removes nothing and sends no notification.
            final IRosterEntry o2 = u3.entries.remove(TextNormalizer.normalize((String) this.data));
            if (o2 != null) {
                u3.notifyEntryRemoved(o2);
            }
            return;
        }
        case 3: {
            // Type 3 notifies the request's callback, if there is one, before dealing with the
            // popup in data.
            final androidx.appcompat.widget.b b = (androidx.appcompat.widget.b) this.target;
            final Request c = b.c;
            if (c != null) {
                final ModeChangeCallback e = c.callback;
                if (e != null) {
                    e.onModeChange(c);
                }
            }
            final View view = (View) b.h;
            // The popup is handled only while the view has a window token; otherwise it is neither
            // shown nor stored in b.s.
            if (view != null && view.getWindowToken() != null) {
                final PopupController s = (PopupController) this.data;
                if (!s.isShowing()) {
                    // A popup that is not showing is shown and stored only when it has an anchor;
                    // an already showing popup is stored as is.
                    if (s.anchor != null) {
                        s.show(0, 0, false, false);
                        b.s = s;
                    }
                }
                else {
                    b.s = s;
                }
            }
            // Runs on every path that returns normally, including when the view is detached.
            b.u = null;
            return;
        }
        case 4: {
            // The notification type is checked under the service lock; ordinal 0 posts a
            // PendingAction wrapping this runnable with code 3, and any other ordinal is logged
            // with a dump of the notification.
            synchronized (((ActionServiceImpl) this.target).lock) {
                if (ArrayUtils.ordinalOf(((BonusCardNotification) this.data).type) != 0) {
                    Log.w("q4", "Unhandled bonus card notification: " + EventDumper.dump((BonusCardNotification) this.data));
                }
                else {
                    ((ActionServiceImpl) this.target).post(new PendingAction(this, 3));
                }
            }
            return;
        }
        case 5: {
            final ActionServiceImpl actionServiceImpl = (ActionServiceImpl) this.target;
            synchronized (actionServiceImpl.lock) {
                final VariantMessage3 variantMessage3 = (VariantMessage3) data;
                // Numbers 1 and 3 both replace the gift info and differ only in the flag passed to
                // onGiftInfoChanged; any other number leaves giftInfo unchanged.
                final int number = variantMessage3.number;
                if (number == 1) {
                    actionServiceImpl.giftInfo = new IGiftInfo((GiftInfoData) variantMessage3.value);
                    actionServiceImpl.onGiftInfoChanged(true);
                }
                else if (number == 3) {
                    actionServiceImpl.giftInfo = new IGiftInfo((GiftInfoData) variantMessage3.value);
                    actionServiceImpl.onGiftInfoChanged(false);
                }
            }
            return;
        }
        case 6: {
            // The notification's amount is boxed and formatted into the string resource, shown as
            // a long toast.
            final Context a = ((ActionServiceImpl) this.target).context;
            AppUtils.makeStyledToast(a, a.getString(R.string.action_service_app_download_chips_bonus_notification,
                    Integer.valueOf(((ChipsBonusNotification) this.data).amount)), Toast.LENGTH_LONG).show();
            return;
        }
        case 7: {
            final String s2 = (String) this.data;
            // Empty ids are ignored; the raw id is appended and the adapter refreshed with the
            // whole list, while the pending loaders are keyed by the normalized id.
            if (!StringUtils.isEmpty(s2)) {
                PhotoIdsHandler v6 = (PhotoIdsHandler) this.target;
                v6.photoIds.add(s2);
                v6.adapter.setItems(v6.photoIds);
                v6.adapter.notifyDataSetChanged();
                final String l2 = TextNormalizer.normalize(s2);
                // A loader still pending for this id is taken out of the map and its callback
                // cleared.
                final PhotoLoader loader = v6.pendingLoaders.remove(l2);
                if (loader != null) {
                    loader.setCallback(null);
                }
            }
            return;
        }
        // Type 8 stores target as the callbacks' recreating token.
        case 8: {
            ((RecreationCallbacks) this.data).recreatingToken = this.target;
            return;
        }
        // Type 9 detaches the callbacks in target from the Application in data.
        case 9: {
            ((Application) this.data).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
            return;
        }
        case 10: {
            // Only the framework's own "Unable to stop" failure is rethrown; anything else is logged
            try {
                // The three-parameter variant is used when it was found; otherwise the
                // two-parameter method is called.
                final Method method = ActivityRecreatorHelper.performStop3Params;
                if (method != null) {
                    // data is the object the method is invoked on and target its first argument.
                    method.invoke(this.data, this.target, Boolean.FALSE, "AppCompat recreation");
                    return;
                }
                ActivityRecreatorHelper.performStop2Params.invoke(this.data, this.target, Boolean.FALSE);
            }
            catch (RuntimeException e) {
                // The class must be exactly RuntimeException, so subclasses never match this test.
                if (e.getClass() == RuntimeException.class && e.getMessage() != null
                        && e.getMessage().startsWith("Unable to stop")) {
                    throw e;
                }
            }
            catch (Throwable e) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
            }
            return;
        }
        case 11: {
            // Type 11 queues the banner dialog: the banner goes into the bundle under the key
            // "banner", and its display id, turned into a string, and priority come from the
            // banner's message.
            final Bundle bundle2 = new Bundle();
            final IHomeAdsBanner ads = (IHomeAdsBanner) this.data;
            bundle2.putParcelable("banner", ads);
            final AdsService adService = (AdsService) this.target;
            final NotificationHelper b2 = adService.appService.notificationHelper;
            final HomeAdsBannerMessage bannerData = (HomeAdsBannerMessage) ads.message;
            b2.enqueueDialog(PendingHomeAdsDialogFragment.class, bundle2, null, String.valueOf(bannerData.displayId), bannerData.displayPriority, Long.MAX_VALUE);
            return;
        }
        case 12: {
            // data is the task; scheduleNext runs in finally so the executor advances even if the
            // task throws, and that exception still leaves run().
            final SequentialExecutor executor = (SequentialExecutor) this.target;
            try {
                ((Runnable) this.data).run();
            }
            finally {
                executor.scheduleNext();
            }
            return;
        }
        case 13: {
            final ClubActivityStub clubActivityStub = (ClubActivityStub) this.target;
            final IClubInfo clubInfo = (IClubInfo) this.data;
            // A null club info keeps the previous clubInfo; onClubReady is still called, and only
            // afterwards is the activity finished.
            if (clubInfo != null) {
                clubActivityStub.activity.clubInfo = clubInfo;
            }
            clubActivityStub.activity.onClubReady();
            if (clubInfo == null) {
                clubActivityStub.activity.finish();
            }
            return;
        }
        case 14: {
            // Type 14 stores the new fortune wheel info first and then updates the label only if
            // the adapter still has one.
            final VideoAdListener listener = (VideoAdListener) this.target;
            final CashierAdapter cashierAdapter = (CashierAdapter) listener.adapter;
            cashierAdapter.fortuneWheelInfo = (IFortuneWheelInfo) this.data;
            if (cashierAdapter.messageLabel != null) {
                // With no info, or an info whose openTime is pending, the label shows the
                // maximum-value message, or is cleared when the info is null.
                if (cashierAdapter.fortuneWheelInfo == null
                        || ActionServiceImpl.isPending(((FortuneWheelState) cashierAdapter.fortuneWheelInfo.message).openTime)) {
                    final Context d = cashierAdapter.context;
                    final IFortuneWheelInfo fortuneWheelInfo = cashierAdapter.fortuneWheelInfo;
                    if (fortuneWheelInfo != null) {
                        str = d.getString(R.string.fortune_wheel_msg, StringUtils.formatAmount(d, fortuneWheelInfo.getMaxValue(), 3));
                    }
                    cashierAdapter.messageLabel.setText(str);
                }
                else {
                    for (final CashierItem item : (List<CashierItem>) cashierAdapter.items) {
                        if (item.type == 3) {
                            cashierAdapter.selectItem(item);
                            break;
                        }
                    }
                    // Otherwise the first item of type 3 is selected and the label reference
                    // dropped, so later type 14 runs only store the info.
                    cashierAdapter.messageLabel = null;
                }
            }
            return;
        }
        case 15: {
            final PlayerStatisticsHandlerStub playerStatisticsHandlerStub = (PlayerStatisticsHandlerStub) this.target;
            final BwpView view2 = playerStatisticsHandlerStub.view;
            // The record is applied only when the view's userId equals the handler's playerId;
            // otherwise it is dropped.
            if (view2.userId == playerStatisticsHandlerStub.playerId) {
                view2.setPlayerStatisticsRecord((IPlayerStatisticsRecord) this.data);
            }
            return;
        }
        case 16: {
            // Type 16 applies the typeface in target to the holder's payload when the payload is
            // not null.
            final TypefaceTarget typefaceTarget = (TypefaceTarget) ((MultiTypeHolder) this.data).payload;
            if (typefaceTarget != null) {
                typefaceTarget.applyTypeface((Typeface) this.target);
            }
            return;
        }
        case 17: {
            // Type 17 keys the new CashTableItem by the id of the table's PlayerInfo message
            // before insertOrUpdate on the listener's queue.
            final PlayerInfo a2 = (PlayerInfo) ((ITableInfo) this.data).message;
            final com.renlano.client.android.app.activities.CashTableEventsListener cashTableEventsListener = (com.renlano.client.android.app.activities.CashTableEventsListener) this.target;
            cashTableEventsListener.getClass();
            AppUtils.insertOrUpdate(cashTableEventsListener.queue, new CashTableItem(a2.id, a2, (ITableInfo) this.data));
            final CashTablesListActivity.CashTablesListFragment fragment = cashTableEventsListener.fragment;
            // The list is refreshed only when a fragment is set; the queue is updated either way.
            if (fragment != null) {
                fragment.updateList(true);
            }
            return;
        }
        case 18: {
            // Every table is inserted or updated before one notifyDataSetChanged for the whole
            // batch; cases 21 and 23 follow the same pattern.
            final Iterator iterator4 = ((ArrayList) this.data).iterator();
            while (iterator4.hasNext()) {
                final IClubTableInfo clubTableInfo = (IClubTableInfo) iterator4.next();
                final ClubCashTablesDataSource tablesListener = (ClubCashTablesDataSource) this.target;
                AppUtils.insertOrUpdate(tablesListener.adapter, new ClubCashTableItem(clubTableInfo));
            }
            ((ClubCashTablesDataSource) this.target).adapter.notifyDataSetChanged();
            return;
        }
        case 19: {
            // Each member is added and refresh is called once after the loop; case 20 does the
            // same for a single member.
            final Iterator iterator5 = ((ArrayList) this.data).iterator();
            while (iterator5.hasNext()) {
                ((ClubMembersListener) this.target).addMember((IClubMemberInfo) iterator5.next());
            }
            ((ClubMembersListener) this.target).refresh();
            return;
        }
        case 20: {
            final ClubMembersListener membersListener = (ClubMembersListener) this.target;
            membersListener.addMember((IClubMemberInfo) this.data);
            membersListener.refresh();
            return;
        }
        case 21: {
            // News threads are wrapped in ClubNewsItem and inserted or updated on the handler.
            final Iterator iterator6 = ((ArrayList) this.data).iterator();
            while (iterator6.hasNext()) {
                final IClubNewsThread clubNewsThread = (IClubNewsThread) iterator6.next();
                final ClubNewsListenerStub clubNewsListenerStub = (ClubNewsListenerStub) this.target;
                clubNewsListenerStub.getClass();
                AppUtils.insertOrUpdate(clubNewsListenerStub.handler, new ClubNewsItem(clubNewsThread));
            }
            ((ClubNewsListenerStub) this.target).handler.notifyDataSetChanged();
            return;
        }
        case 22: {
            // Single-thread version of case 21, notifying the handler right after the one update.
            final ClubNewsListenerStub clubNewsListenerStub2 = (ClubNewsListenerStub) this.target;
            clubNewsListenerStub2.getClass();
            AppUtils.insertOrUpdate(clubNewsListenerStub2.handler, new ClubNewsItem((IClubNewsThread) this.data));
            clubNewsListenerStub2.handler.notifyDataSetChanged();
            return;
        }
        case 23: {
            // Each ClubTournamentItem is built with the same adapter it is inserted into.
            final Iterator iterator7 = ((ArrayList) this.data).iterator();
            while (iterator7.hasNext()) {
                final IClubTournamentInfo clubTournamentInfo = (IClubTournamentInfo) iterator7.next();
                final ClubTournamentsListener tournamentsListener = (ClubTournamentsListener) this.target;
                final TournamentListAdapter2 b4 = tournamentsListener.adapter;
                AppUtils.insertOrUpdate(b4, new ClubTournamentItem(clubTournamentInfo, b4));
            }
            ((ClubTournamentsListener) this.target).adapter.notifyDataSetChanged();
            return;
        }
        case 24: {
            // Each matcher's value is set to the source's current value, and that same value is
            // then dispatched to the matcher's target.
            for (final RuleMatcherBase matcher : (ArrayList<RuleMatcherBase>) this.data) {
                final Object value = matcher.value = ((RuleSource) this.target).currentValue;
                matcher.dispatch(matcher.target, value);
            }
            return;
        }
        case 25: {
            // Holds the worker's g monitor; when h is set a new RetryResult is passed to i.j,
            // otherwise the ConversionResult in data goes to i.l.
            synchronized (((ConstraintTrackingWorker) this.target).g) {
                if (((ConstraintTrackingWorker) this.target).h) {
                    final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                    constraintTrackingWorker.i.j(new RetryResult());
                }
                else {
                    ((ConstraintTrackingWorker) this.target).i.l((ConversionResult) this.data);
                }
            }
            return;
        }
        case 26: {
            TaskProcessor.handle((TaskProcessor) this.target, (TaskRequest) this.data);
            return;
        }
        case 27: {
            // target is the Rect and data the View, as set by the TransitionHelper constructor.
            TransitionHelper.applyBounds((Rect) this.target, (View) this.data);
            return;
        }
        case 28: {
            ((PendingOperation) this.data).complete();
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Objects.toString((androidx.fragment.app.w) this.target);
            }
            return;
        }
        default: {
            // Reached by any type not listed above; the rule context is passed to the controller's
            // callback after the debug call.
            final Logger2 e2 = Logger2.get();
            final int d2 = RuleController.tagId;
            final RuleContext ruleContext = (RuleContext) this.data;
            e2.debug();
            ((RuleController) this.target).callback.onRulesMet(ruleContext);
            return;
        }
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets a custom form, a builder named after this class with one value node
        // holding the ResultCallback; other types use Object.toString.
        switch (type) {
        case 0: {
            final ToStringBuilder builder = new ToStringBuilder(DispatchRunnable7.class.getSimpleName(), 24);
            final ValueNode node = new ValueNode(16, false);
            ((ValueNode) builder.tail).next = node;
            // The new node is linked after the old tail and then becomes the tail.
            builder.tail = node;
            node.value = (ResultCallback) target;
            return builder.toString();
        }
        default:
            return super.toString();
        }
    }

    // Same as the three-argument constructor, but with target and data passed in reverse order
    public DispatchRunnable7(int i, Object target, Object data, boolean reversed) {
        type = i;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixed to type 27, placing the view in data and the rect in target to match case 27.
     */
    public DispatchRunnable7(TransitionHelper helper, View view, Rect rect) {
        this.type = 27;
        this.data = view;
        this.target = rect;
    }
}
