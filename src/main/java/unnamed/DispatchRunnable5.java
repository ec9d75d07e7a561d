/*
 * Runs one of many small deferred actions selected by kind. Each branch casts payload to the type
 * its action needs, so the payload and kind given to the constructor must agree, or run() throws
 * ClassCastException. Several branches call remote services and swallow RemoteException, ending
 * without effect. Kinds 0 to 16 each have their own branch, and kind 1 does nothing. Any other
 * value, whether negative or above 16, falls to the default branch, which queues a
 * MessagingWorkerTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.widget.ToolTipPopup;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

import java.util.ArrayDeque;

public final class DispatchRunnable5 implements Runnable {

    public final Object payload;
    public final int kind;

    public DispatchRunnable5(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLifecycleTracker tracker = (AppLifecycleTracker) this.payload;
                int resumedCount = tracker.resumedCount;
                androidx.lifecycle.a registry = tracker.registry;
                // Order matters: the pause is handled before the stop check, so one run with both
                // counts at 0 sends ON_PAUSE and then ON_STOP. If the pause was sent on an earlier
                // run, only the stop can follow now.
                if (resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.e(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.e(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            case 1:
                return;
            case 2:
                CallbackOwner callbackOwner = (CallbackOwner) this.payload;
                // Holding the deque's lock keeps the items from changing while they are joined.
                synchronized (((ArrayDeque) callbackOwner.items)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) callbackOwner.preferences).edit();
                    String key = (String) callbackOwner.key;
                    // every item is followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) callbackOwner.items) {
                        builder.append(item);
                        builder.append((String) callbackOwner.separator);
                    }
                    // With items "a" and "b" and separator ",", this stores "a,b,"; commit()
                    // writes it synchronously.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 3:
                ShellActivity shellActivity = (ShellActivity) this.payload;
                try {
                    GameAdsService notifier = shellActivity.gameNotifier;
                    if (notifier != null) {
                        notifier.requestAds();
                    }
                } catch (RemoteException e) {
                    // the remote side is gone, nothing to do
                }
                return;
            case 4:
                ((RefreshRequest) this.payload).host.controller.refresh();
                return;
            case 5:
                ShellActivityCallback callback = (ShellActivityCallback) this.payload;
                // Nothing changes unless the activity is resumed and the view exists; the view is
                // shown only while adsInfo is non-null.
                if (((ShellActivity) callback.activity).resumed) {
                    ShellActivity shellActivity2 = (ShellActivity) callback.activity;
                    View view = shellActivity2.moreGamesView;
                    if (view != null) {
                        view.setVisibility(shellActivity2.adsInfo == null ? View.GONE : View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // The toast is built from the owner's context.
                AppUtils.makeToast(((QuickGameRequest) this.payload).owner.getContext(), R.string.quick_game_not_found).show();
                return;
            case 7:
                ITournamentService service = (ITournamentService) this.payload;
                try {
                    service.unsubscribeTournamentList();
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 8:
                Task.Companion.g((TaskCompletionSource)this.payload);
                return;
            case 9:
                ToolTipPopup.b((ToolTipPopup)this.payload);
                return;
            case 10:
                TournamentManager tournamentManager = (TournamentManager) this.payload;
                int typeId = tournamentManager.getParameters().getTypeId();
                // Only the first kind id is used, so getKindIds() must return at least one
                // element; otherwise ArrayIndexOutOfBoundsException is thrown here, outside the
                // try.
                int kindId = tournamentManager.getParameters().getKindIds()[0];
                try {
                    long[] prizeIds = ((ITournamentService) tournamentManager.getService()).getUserTournamentIds(typeId, kindId);
                    // A null id array enters nothing; otherwise each returned id is entered
                    // locally, in order.
                    if (prizeIds != null) {
                        for (long prizeId : prizeIds) {
                            tournamentManager.enterTournamentLocally(prizeId);
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 11:
                UserDataStore.b((Bundle)this.payload);
                return;
            case 12:
                ((UserProfileInfoFragment) this.payload).updateProfileViews();
                return;
            case 13:
                UserProfileServiceStub service2 = (UserProfileServiceStub) this.payload;
                // acceptAll is true only for PrivacyLevel.ACCEPT_ALL; any other level for
                // PUSH_MESSAGES leads to mode 3.
                boolean acceptAll = service2.cachedPrivacyProperties.getPropertyValue(PrivacyPropertyType.PUSH_MESSAGES) == PrivacyLevel.ACCEPT_ALL;
                Context applicationContext = service2.service.context.getApplicationContext();
                // mode 2 when push messages are accepted and may be posted, else mode 3
                int mode = 2;
                // For example, on Android 13 or later without the notification permission, the
                // mode is 3 even when push messages are accepted; below Android 13, only acceptAll
                // decides.
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || MapFactory.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0) || !acceptAll) {
                    mode = 3;
                }
                // The new mode is stored even while suspended, but applyMode runs only when the
                // mode changed and suspension is off, so an unchanged mode is never reapplied.
                if (PushNotificationsConfig.mode != mode) {
                    PushNotificationsConfig.mode = mode;
                    if (!PushNotificationsConfig.suspended) {
                        PushNotificationsConfig.applyMode(applicationContext, service2, mode == 2);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                AppService2 service3 = (AppService2) this.payload;
                try {
                    // If disconnect throws RemoteException, onConnectionClosed is skipped.
                    service3.getClientConnection().disconnect();
                    service3.onConnectionClosed();
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 15:
                ViewObserver.a((ViewObserver)this.payload);
                return;
            case 16:
                PendingIntentWork intentWork = (PendingIntentWork) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentWork.intent.getAction() + " finishing.");
                intentWork.completion.complete(null);
                return;
            default:
                MessagingWorker worker = (MessagingWorker) this.payload;
                // The task is only handed to the worker's queue here; it runs whenever that queue
                // runs it.
                MessagingWorkerTask task = new MessagingWorkerTask(worker);
                ((TaskQueue) worker.queue).enqueue(task);
                return;
        }
    }
}
