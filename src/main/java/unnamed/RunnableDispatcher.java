/*
 * Packs one of many deferred actions into a single Runnable. A constructor stores a kind code and
 * up to three objects, and run() switches on the kind, casts those objects to the types that
 * branch expects, and carries out the action. Each kind must be paired with matching argument
 * types, or run() throws ClassCastException. The actions forward loader results and login
 * callbacks, load emoji fonts, upload the FCM token, verify purchases, update profile views, show
 * invitation toasts and build a friend context menu. Any kind without its own case runs a task
 * callable and chains its result into a completion source.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.firebase.messaging.EnhancedIntentService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 16 have their own cases, and every other value
     * goes to the default task-chaining branch.
     */
    public final int kind;
    /**
     * What target, payload and extra hold depends on kind. For kind 8 they are the payment system,
     * the purchase list and the auth service.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Fixes kind 8, purchase verification against the server.
     */
    public RunnableDispatcher(GooglePlayPaymentSystem paymentSystem, List<PurchaseInfo> purchaseInfos, AuthService2 authSrv) {
        this.kind = 8;
        this.target = paymentSystem;
        this.payload = purchaseInfos;
        this.extra = authSrv;
    }

    /**
     * Fixes kind 1. The activity must also be a BaseAppServiceActivity, or the cast fails during
     * construction rather than in run().
     */
    public RunnableDispatcher(LoaderManager.LoaderCallbacks activity, Loader loader, AsyncTaskLoaderHelper.DataRetainedFragment fragment) {
        this.kind = 1;
        this.target = (BaseAppServiceActivity) activity;
        this.payload = loader;
        this.extra = fragment;
    }

    /**
     * General form. The caller must pass objects matching the casts that run() applies for the
     * given kind.
     */
    public RunnableDispatcher(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GameService srv = (GameService) payload;
                Bundle data = (Bundle) extra;

                FragmentHolder fragmentHolder = (FragmentHolder) target;
                // Sends the bundle as table event 0 for the table of the holder's game fragment. A
                // RemoteException is dropped, so the event is simply not delivered.
                try {
                    srv.dispatchTableEvent(0, ((TPGameFragment) fragmentHolder.panel.fragment).tableId, data);
                } catch (RemoteException ignored) {}
                break;
            }
            case 1: {
                // Hands the data kept in the retained fragment to onLoadFinished, as though the
                // loader had just finished.
                Object data = ((AsyncTaskLoaderHelper.DataRetainedFragment) extra).data;
                ((LoaderManager.LoaderCallbacks) (BaseAppServiceActivity) target).onLoadFinished((Loader) payload, data);
                break;
            }
            case 2: {
                LoginClient.Request request = (LoginClient.Request) payload;
                Bundle data = (Bundle) extra;
                // Passes the login request and result bundle to the custom-tab handler's static
                // completion method.
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) target, request, data);
                break;
            }
            case 3: {
                EmojiInitializer initializer = (EmojiInitializer) target;
                ClipProvider callback = (ClipProvider) payload;
                ThreadPoolExecutor sExecutor = (ThreadPoolExecutor) extra;
                // Finds the font provider, points its loader at the supplied executor, and starts
                // loading with a callback that wraps the caller's callback and the executor. Any
                // failure, including a missing provider, goes to onFailed and shuts the executor
                // down. After that the executor accepts no new tasks.
                try {
                    FontProviderResult result = BundleUtils.findFontProvider(initializer.context);
                    if (result == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader fontLoader = (FontRequestLoader) result.loader;
                    // The executor is assigned while holding the loader's own lock object.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = sExecutor;
                    }
                    FontResultCallback fontCallback = new FontResultCallback(callback, sExecutor);
                    ((FontLoader) result.loader).load(fontCallback);
                } catch (Throwable t) {
                    callback.onFailed(t);
                    sExecutor.shutdown();
                }
                break;
            }
            case 4: {
                Intent intent = (Intent) payload;
                TaskCompletionSource2 taskCompletionSource = (TaskCompletionSource2) extra;
                EnhancedIntentService service = (EnhancedIntentService) target;
                // The finally block completes the task source even when handling the intent
                // throws, so waiters on it are released in both cases.
                try {
                    service.c(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            }
            case 5: {
                PrivacyService srv = (PrivacyService) target;
                String token = (String) payload;
                Context context = (Context) extra;
                // The token and the current version code are saved to gcm_shared_prefs only after
                // the server accepts the token. A refusal only logs a warning. A RemoteException
                // is dropped, and the prefs stay as they were.
                try {
                    boolean sent = srv.sendPushToken(token);
                    if (sent) {
                        SharedPreferences sp = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
                        int version = AppUtils.getVersionCode(context);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("registration_id", token);
                        editor.putInt("appVersion", version);
                        // commit writes synchronously on the running thread. Its boolean result is
                        // not checked.
                        editor.commit();
                    } else {
                        Log.w("zd0", "Can't send FCM registration token to server");
                    }
                } catch (RemoteException ignored) {}
                break;
            }
            case 6: {
                IStorageService storageService = (IStorageService) payload;
                String id = (String) extra;
                GameFragment gameFragment = (GameFragment) target;
                // Stores id under the chat controller's current key. On RemoteException nothing is
                // stored.
                try {
                    storageService.putString(gameFragment.chatController.currentKey, id);
                } catch (RemoteException e) {
                    String key = gameFragment.chatController.currentKey;
                }
                break;
            }
            case 7: {
                IInvitationResponse response = (IInvitationResponse) target;
                Activity activity = (Activity) payload;
                String nickname = (String) extra;
                OperationData operationData = ((Identity) response.message).result;
                // Result code 1 counts as success and shows the success string with the nickname.
                // Any other code shows the error string with the nickname and the server's
                // errorDescription. Both appear as a long styled toast.
                boolean success = operationData.resultCode == 1;
                String message = success
                        ? activity.getString(R.string.invite_user_to_table_success, nickname)
                        : activity.getString(R.string.invite_user_to_table_error, nickname, operationData.errorDescription);
                AppUtils.makeStyledToast(activity, message, Toast.LENGTH_LONG).show();
                break;
            }
            case 8: {
                AuthService2 authSrv = (AuthService2) extra;
                GooglePlayPaymentSystem system = (GooglePlayPaymentSystem) target;
                ArrayList hoge = new ArrayList();
                List<PurchaseInfo> list = (List<PurchaseInfo>) payload;
                // Each purchase is checked on its own, and one failing remote call only skips that
                // purchase.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    PurchaseInfo info = (PurchaseInfo) iterator.next();
                    // Purchases whose purchaseState is 4 are skipped. A missing purchaseState
                    // defaults to 1, so such a purchase is still checked.
                    if (info.json.optInt("purchaseState", 1) != 4) {
                        ArrayList paramsList = GooglePlayPaymentSystem.buildPurchaseParams(info);
                        try {
                            // Only the first parameter set built for the purchase is sent, tagged
                            // as a googleplay order with id 0.
                            ProtoParcelable protoParcelable = authSrv.checkOrder(0L, "googleplay", (IPaymentDataParameters)paramsList.get(0));
                            if (protoParcelable != null) {
                                ClientInfo message = (ClientInfo) protoParcelable.message;
                                ClientInfo msg = message;
                                int state = msg.key.resultCode;
                                // Result code 1 with id 4 or 5 collects the purchase for one batch
                                // post. Result code 8 enqueues a separate kind-26 task on the
                                // worker for that purchase. Any other code, a null reply or a
                                // RemoteException leaves the purchase alone.
                                if (state == 1) {
                                    int id = msg.id;
                                    if (id == 4 || id == 5) {
                                        info.getOrderId().toString();
                                        hoge.add(info);
                                    }
                                } else if (state == 8) {
                                    info.getOrderId().toString();
                                    Objects.toString(info);
                                    MultiTaskRunnable handleEvent = new MultiTaskRunnable(26, system, info);
                                    system.worker.enqueue(handleEvent);
                                }
                            }
                        } catch (RemoteException exception) {}
                    }
                }
                // Posts all collected purchases to the main handler as one kind-28 task, and only
                // when at least one matched. For example, with three purchases where one returns
                // code 1 and id 4 and another returns code 8, one purchase goes in the posted list
                // and one goes to the worker.
                if (!hoge.isEmpty()) {
                    MultiTaskRunnable handleEvent = new MultiTaskRunnable(28, system, hoge);
                    system.mainHandler.post(handleEvent);
                }
                break;
            }
            case 9: {
                JackpotWheelActivity activity = (JackpotWheelActivity) target;
                String key = (String) payload;
                Object value = extra;
                // Only the totalchips key updates the wheel activity, and its value must be a Long
                // or the cast fails. All other keys are ignored.
                if ("totalchips".equals(key)) {
                    activity.setChips((Long) value);
                }
                break;
            }
            case 10: {
                PaymentController paymentLogic = (PaymentController) target;
                IPaymentSystemPrice product = (IPaymentSystemPrice) payload;
                boolean[] ts = (boolean[]) extra;

                // Requests a purchase of the product under the controller's payment system name.
                // The kind-13 callback receives the controller and the boolean array passed in
                // extra.
                PurchaseCallback callback = new PurchaseCallback(13, paymentLogic, ts);
                paymentLogic.paymentService.requestPurchase(product, paymentLogic.paymentSystemName, callback);
                break;
            }
            case 11: {
                LoginClient.Request request = (LoginClient.Request) payload;
                Bundle data = (Bundle) extra;
                // Passes the login request and result bundle to the native-app handler's static
                // completion method.
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) target, request, data);
                break;
            }
            case 12: {
                ShellActivity shellActivity = (ShellActivity) target;
                String key = (String) payload;
                // updateProfileField takes the value first and the key second, the reverse of how
                // they are stored here.
                shellActivity.updateProfileField(extra, key);
                break;
            }
            case 13: {
                TaskCompletionSource tcs = (TaskCompletionSource) payload;
                Callable callable = (Callable) extra;
                CancellationToken ct = (CancellationToken) target;
                // Delegates to the Task companion, passing the cancellation token, the completion
                // source and the callable.
                Task.Companion.d(ct, tcs, callable);
                break;
            }
            case 14: {
                CallbackOwner cbData = (CallbackOwner) target;
                BaseRemoteSession session = (BaseRemoteSession) payload;
                BaseAppServiceActivity activity = (BaseAppServiceActivity) cbData.host;
                // Builds and shows the menu only while the host activity is active. Otherwise the
                // call does nothing.
                if (activity.isActive()) {
                    ArrayList<DialogListItem> items = new ArrayList<>();
                    boolean bMultiselectAccepted = false;
                    // Menu items follow the order of the action strings in extra. Unknown actions
                    // and actions that isActionAvailable rejects for this session are skipped, so
                    // an empty array still shows a dialog with no items.
                    for (String action : (String[])extra) {
                        DialogListItem dItem = null;
                        if ("profile".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_profile), "profile");
                            }
                        } else if ("where_is_playing".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_where_is_playing), "where_is_playing");
                            }
                        } else if ("invite_to_table".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_invite_to_table), "invite_to_table");
                            }
                        } else if ("remove_from_friends".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_remove_from_friends), "remove_from_friends");
                            }
                        } else if ("add_to_friends".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_add_to_friends), "add_to_friends");
                            }
                        } else if ("open_chat".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_open_chat), "open_chat");
                            }
                        } else if ("remove_from_ignored".equals(action)) {
                            if (CallbackOwner.isActionAvailable(session, action)) {
                                dItem = new DialogListItem(0, Gravity.CENTER, activity.getString(R.string.buddies_ctx_menu_remove_from_ignored), "remove_from_ignored");
                            }
                        }
                        if (dItem != null) {
                            items.add(dItem);
                        }
                    }
                    // The listener is built from the owner, the session and a multiselect flag
                    // that stays false, so choosing an item can act on this user.
                    MultiRoleHolder listener = new MultiRoleHolder(9, cbData, session, bMultiselectAccepted);
                    ListDialogFragment dialog = new ListDialogFragment(listener);
                    dialog.listener = listener;
                    dialog.items = items;
                    dialog.title = session.getName();
                    // getDialog returns null until the fragment has created its dialog. The title
                    // is applied directly only when a dialog already exists; otherwise it is held
                    // only in the title field.
                    Dialog mDialog = dialog.getDialog();
                    if (mDialog != null) {
                        String title = dialog.title;
                        mDialog.setTitle(title);
                    }
                    // The dialog is shown on the activity's fragment manager under the
                    // users_list_context_menu tag.
                    dialog.show(activity.getFragmentManager(), "users_list_context_menu");
                }
                break;
            }
            case 15: {
                IInvitationResponse response = (IInvitationResponse) payload;
                // Produces the same toast as kind 7, except that target and payload swap roles and
                // the text comes from the owner's host activity.
                CallbackOwner owner = (CallbackOwner) target;
                String nickname = (String) extra;
                OperationData operationData = ((Identity) response.message).result;
                boolean success = operationData.resultCode == 1;
                Context context = (BaseAppServiceActivity) owner.host;
                String message = success
                        ? context.getString(R.string.invite_user_to_table_success, nickname)
                        : context.getString(R.string.invite_user_to_table_error, nickname, operationData.errorDescription);
                AppUtils.makeStyledToast(context, message, Toast.LENGTH_LONG).show();
                break;
            }
            case 16: {
                UserProfileInfoFragment fragment = (UserProfileInfoFragment) target;
                String key = (String) payload;
                Object value = extra;
                // Formats the chip or jm total with the shared number format. A view that is null
                // is skipped, and any other key changes nothing.
                if ("totalchips".equals(key)) {
                    if (fragment.totalChipsView != null) {
                        fragment.totalChipsView.setText(StringUtils.numberFormat.format(value));
                    }
                } else if ("totaljm".equals(key)) {
                    if (fragment.totalJmView != null) {
                        fragment.totalJmView.setText(StringUtils.numberFormat.format(value));
                    }
                }
                break;
            }
            default: {
                // Runs the callable, which must return a Play services Task, and registers a
                // kind-2 TaskContinuation bound to the completion source on the given executor. An
                // exception from call or from the cast is set on the completion source instead.
                TaskCallable taskCallable = (TaskCallable) target;
                ExecutorService executorService = (ExecutorService) payload;
                TaskCompletionSource2 taskCompletionSource = (TaskCompletionSource2) extra;
                try {
                    ((com.google.android.gms.tasks.Task) taskCallable.call()).d(executorService, new TaskContinuation(taskCompletionSource, 2));
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
            }
        }
    }
}
