/*
 * Runs one of many small deferred actions chosen by an integer opcode, with the two objects it
 * needs held in `target` and `argument` and cast to the types that opcode expects. Many cases only
 * forward the pair to a static helper. Others do the work inline: completing a task source from a
 * callable, posting a jittered delayed runnable on the main looper, running a high-priority upload
 * and then releasing a latch, delivering a load result under a lock, acting on a buy-in result,
 * cancelling tournament play or events, starting a table join, opening chat, and stamping or
 * clearing view tags. Every case returns after its single action.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.ui.VKCaptchaActivity;

import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 26 each have their own case, and any other value
     * falls through to the default view-tagging branch.
     */
    public final int opcode;
    /**
     * Its runtime type depends on the opcode, so a mismatched pair fails with ClassCastException
     * only when run() executes, not at construction.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable6(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Read only by case 13, where it ends up true exactly when the request code is 1.
        boolean z = true;
        switch (this.opcode) {
            case 0:
                TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) this.argument;
                CallableTask callableTask = (CallableTask) this.target;
                // The getClass() call throws NullPointerException at once if the target is null;
                // its result is not used.
                callableTask.getClass();
                try {
                    // Any Exception from compute() is routed to setException, so the source is
                    // completed on both paths; an Error is not caught and leaves it incomplete.
                    taskCompletionSource2.setResult(callableTask.compute());
                    return;
                } catch (Exception e) {
                    taskCompletionSource2.setException(e);
                    return;
                }
            case 1:
                // Helper cases pass target first and argument second; in opcodes 4, 7, 24 and 26
                // the target is a String and the argument is the instance it goes with.
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.target, (Runnable) this.argument);
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                int i2 = JobInfoSchedulerService.a;
                jobInfoSchedulerService.jobFinished((JobParameters) this.argument, false);
                return;
            case 3:
                LoginButton.b((LoginButton) this.target, (FetchedAppSettings) this.argument);
                return;
            case 4:
                LoginButton.d((String) this.target, (LoginButton) this.argument);
                return;
            case 5:
                LoginLogger.a((LoginLogger) this.target, (Bundle) this.argument);
                return;
            case 6:
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.argument);
                return;
            case 7:
                OnDeviceProcessingManager.a((String) this.target, (AppEvent) this.argument);
                return;
            case 8:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                profileInstallerInitializer.getClass();
                // From API 28 (P) the handler comes from AsyncHandlers.create, and below that a
                // plain Handler is used; both are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so jitter falls in 0 to 999; a jitter of 420 gives a
                // delay of 5420 ms, and every delay lies between 5000 and 5999 ms.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable((Context) this.argument, 2), ((long) jitter) + 5000);
                return;
            case 9:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) this.target, (ProgressOutputStream) this.argument);
                return;
            case 10:
                SyncScheduler syncScheduler = (SyncScheduler) this.target;
                syncScheduler.getClass();
                try {
                    // The configured source is copied with HIGHEST priority before it is handed to
                    // the shared uploader.
                    BufferSource transportContext = ((BufferSource) syncScheduler.config.source).withPriority(TaskPriority.HIGHEST);
                    TransportHub.getInstance().uploader.upload(transportContext, 1);
                } catch (SQLException unused) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 11:
                ((FontCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 12:
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                LoadRequest request = (LoadRequest) this.argument;
                // A null result calls handleMissing() and returns without taking the lock; only a
                // real result is delivered.
                Object result = asyncLoader.loadResult(request);
                if (result == null) {
                    asyncLoader.handleMissing();
                    return;
                }
                // Delivering the result, clearing current and moving to the next request happen
                // under one lock, so other code synchronized on it never sees them half done.
                synchronized (asyncLoader.lock) {
                    asyncLoader.deliverResult(request, result);
                    asyncLoader.current = null;
                    asyncLoader.processNext();
                }
                return;
            case 13:
                FragmentLock fragmentLock = TPGameFragment.DEFAULT_LOCK;
                GameFragment gameFragment = (TPGameFragment) this.target;
                gameFragment.getClass();
                ActivityResultHolder resultEvent = (ActivityResultHolder) this.argument;
                // Only request codes 0 and 1 are handled; any other code falls through to the
                // final return.
                if (resultEvent.requestCode != 1) {
                    z = false;
                }
                if (resultEvent.requestCode == 0 || z) {
                    if (resultEvent.resultCode == Activity.RESULT_OK) {
                        // A missing "buyIn" extra reads as 0, and only a positive amount is sent:
                        // an extra of 500 calls addBuyIn(tableId, 500), while 0 does nothing.
                        long longExtra = resultEvent.data.getLongExtra("buyIn", 0L);
                        if (longExtra > 0) {
                            try {
                                gameFragment.tableService.addBuyIn(gameFragment.tableId, longExtra);
                                return;
                            } catch (RemoteException unused2) {
                                return;
                            }
                        }
                        return;
                    }
                    // A result other than RESULT_OK stands the player up only for request code 0;
                    // for code 1 nothing happens. RemoteException is ignored in both service
                    // calls.
                    try {
                        if (!z) {
                            gameFragment.tableService.standUp(gameFragment.tableId);
                            return;
                        }
                        return;
                    } catch (RemoteException unused3) {
                        return;
                    }
                }
                return;
            case 14:
                ITournamentService iTournamentService = (ITournamentService) this.argument;
                ComboComparator comboComparator = TPTournamentsListActivity.tournamentKindLabels;
                TPTournamentsListActivity listActivity = (TPTournamentsListActivity) this.target;
                listActivity.getClass();
                try {
                    // The activity's current tournament kind, selection and shoot-out listener are
                    // passed; a RemoteException is dropped without logging.
                    iTournamentService.cancelShootOutPlay(listActivity.tournamentKind, listActivity.kindSelected, listActivity.shootOutListener);
                    return;
                } catch (RemoteException unused4) {
                    return;
                }
            case 15:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                Task.Companion.f((ScheduledFuture) this.target, taskCompletionSource);
                return;
            case 16:
                TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) this.target;
                // The screen's tab handler loads the requested tab (the tournament is followed
                // first); a load already queued is merged with this one.
                tournamentInfoActivity.tabHandler.load((TournamentTab) this.argument, false);
                return;
            case 17:
                ITournamentService iTournamentService2 = (ITournamentService) this.argument;
                int i3 = TournamentInfoActivity.DEFAULT_TAB_INDEX;
                TournamentInfoActivity tournamentInfoActivity2 = (TournamentInfoActivity) this.target;
                tournamentInfoActivity2.getClass();
                try {
                    // A failed cancel is ignored so the unsubscribe still runs. Only a failed
                    // unsubscribe logs a warning.
                    try {
                        iTournamentService2.cancelTournament(0, tournamentInfoActivity2.tournamentId);
                    } catch (RemoteException ignored) {
                    }
                    iTournamentService2.unsubscribeTournamentEvents(tournamentInfoActivity2.tournamentInfoListener);
                    return;
                } catch (RemoteException unused5) {
                    // The warning names the tournament id so the failed unsubscribe can be traced.
                    Log.w("TournamentInfoActivity", "Can't unsubscribe from tournament events (tournamentId=" + tournamentInfoActivity2.tournamentId + ")");
                    return;
                }
            case 18:
                CallbackOwner callbackOwner = (CallbackOwner) this.target;
                JoinTableTask joinTableTask = (JoinTableTask) callbackOwner.task;
                // The player id is read from the table info's message, which must be a PlayerInfo.
                long playerId = ((PlayerInfo) ((ITableInfo) this.argument).message).id;
                GameService gameService = (GameService) callbackOwner.gameService;
                BaseAppServiceActivity baseAppServiceActivity = (BaseAppServiceActivity) callbackOwner.host;
                // The previous task is passed in and the returned task replaces
                // callbackOwner.task, so the owner always holds the latest join task.
                callbackOwner.task = JoinTableTask.execute(joinTableTask, playerId, baseAppServiceActivity, gameService, null, false);
                return;
            case 19:
                CallbackOwner callbackOwner2 = (CallbackOwner) this.target;
                // Chat opens only when the host activity is active and the action offers
                // "open_chat"; otherwise the click is dropped.
                if (((BaseAppServiceActivity) callbackOwner2.host).isActive()) {
                    BaseRemoteSession action = (BaseRemoteSession) this.argument;
                    if (CallbackOwner.isActionAvailable(action, "open_chat")) {
                        callbackOwner2.handleMessage(action, "open_chat");
                        return;
                    }
                    return;
                }
                return;
            case 20:
                VK.b((VKApiCallback) this.target, this.argument);
                return;
            case 21:
                VK.a((Exception) this.target, (VKApiCallback) this.argument);
                return;
            case 22:
                VK.c((ApiCommand) this.target, (VKApiCallback) this.argument);
                return;
            case 23:
                VKCaptchaActivity.e((VKCaptchaActivity) this.target, (Bitmap) this.argument);
                return;
            case 24:
                VKCaptchaActivity.c((String) this.target, (VKCaptchaActivity) this.argument);
                return;
            case 25:
                ViewIndexer.b((ViewIndexer) this.target, (ViewIndexer$schedule$indexingTask$1) this.argument);
                return;
            case 26:
                ViewIndexer.a((String) this.target, (ViewIndexer) this.argument);
                return;
            default:
                ViewTagger viewTagger = (ViewTagger) this.target;
                int i4 = viewTagger.timestampTagId;
                View[] views = (View[]) this.argument;
                // A tag id of -1 turns its loop off: with timestampTagId set, each view gets its
                // own System.nanoTime() value, so views in one call can differ slightly.
                if (i4 != -1) {
                    for (View view : views) {
                        view.setTag(viewTagger.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // Clearing runs after stamping, so if both ids are the same the tag ends up null.
                if (viewTagger.clearedTagId != -1) {
                    for (View view2 : views) {
                        view2.setTag(viewTagger.clearedTagId, null);
                    }
                    return;
                }
                return;
        }
    }
}
