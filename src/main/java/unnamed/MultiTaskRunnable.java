/*
 * Packs many small deferred jobs into one Runnable. The int kind set at construction picks a
 * branch in run(), and that branch casts target and argument to the types it needs, so the code
 * that builds the task must pair each kind with matching objects. Branches cover toasts, dialogs
 * and balance animations, purchase handling, session and game service calls, and hand-offs to
 * helper or library code. Any kind outside 0 to 28 falls to the default branch. Three branches use
 * private helpers that lock the object they update.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Fixed per instance. If kind does not match the runtime types of target and argument, run()
     * throws a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Only the purchase-confirmation branch uses accepted and success. accepted starts true
        // and is cleared by each failed check of the server reply, and success copies it only once
        // the server call has been made.
        boolean accepted = true;
        boolean success = false;
        // Always null; it is the fallback of the identifier check in that same branch.
        PurchaseIdentifiers noIdentifiers = null;
        switch (kind) {
            case 0:
                ToastHost host = (ToastHost) target;
                Context context = host.context;
                String message = (String) argument;
                AppUtils.makeStyledToast(context, message, Toast.LENGTH_LONG).show();
                return;

            case 1:
                AccessTokenManager manager = (AccessTokenManager) target;
                AccessToken.AccessTokenRefreshCallback callback
                        = (AccessToken.AccessTokenRefreshCallback) argument;
                AccessTokenManager.b(manager, callback);
                return;

            case 2:
                ActionServiceImpl service = (ActionServiceImpl) target;
                String action = (String) argument;
                service.processAction(action, true);
                return;

            case 3:
                ActionServiceImpl service2 = (ActionServiceImpl) target;
                TransferRequest request = (TransferRequest) argument;
                // Clearing the pending request, resetting and starting the new transfer all happen
                // under the service lock. Other code synchronized on that lock therefore never
                // sees the reset state without the new transfer.
                synchronized (service2.lock) {
                    service2.pendingRequest = null;
                    service2.resetState();
                    service2.startTransfer(request);
                }
                return;

            case 4:
                applyPendingState();
                return;

            case 5:
                Runnable runnable = (Runnable) argument;
                NestedRunnable nested = (NestedRunnable) target;
                // getClass() throws NullPointerException when target is null, before the wrapped
                // runnable runs.
                nested.getClass();
                try {
                    // The finally block makes scheduleNext run even when the wrapped runnable
                    // throws, so the chain keeps going; the exception still propagates out of
                    // run().
                    runnable.run();
                } finally {
                    nested.scheduleNext();
                }
                return;

            case 6:
                AccessTokenAppIdPair pair = (AccessTokenAppIdPair) target;
                AppEvent appEvent = (AppEvent) argument;
                AppEventQueue.b(pair, appEvent);
                return;

            case 7:
                AccessTokenAppIdPair pair2 = (AccessTokenAppIdPair) target;
                SessionEventsState newSession = (SessionEventsState) argument;
                AppEventQueue.d(pair2, newSession);
                return;

            case 8:
                AppEventsLoggerImpl impl = (AppEventsLoggerImpl) argument;
                Context context1 = (Context) target;
                AppEventsLoggerImpl.Companion.a(context1, impl);
                return;

            case 9:
                PurchaseBatch purchaseBatch = (PurchaseBatch) target;
                // Only the first price in the batch is bought, so prices must hold at least one
                // entry or get(0) throws. The boolean array argument goes to a callback created
                // with mode 0.
                IPaymentSystemPrice price = (IPaymentSystemPrice) purchaseBatch.prices.get(0);
                PurchaseCallback callback2 = new PurchaseCallback(0, purchaseBatch, (boolean[]) argument);
                purchaseBatch.billing.purchase(price, purchaseBatch.token, callback2);
                return;

            case 10:
                AppService2 service22 = (AppService2) argument;
                int requestCode = CashTablesListActivity.CashTablesListFragment.REQUEST_CODE;
                CashTablesListActivity.CashTablesListFragment fragment = (CashTablesListActivity.CashTablesListFragment) target;
                fragment.getClass();
                // If addTablesListener throws, cashTablesService has already been assigned but the
                // follow-up task is not run. The RemoteException is logged.
                try {
                    fragment.gameService = service22.getGameService();
                    fragment.runTask(new FragmentTask(fragment, 1));
                } catch (RemoteException e) {
                    Log.e("cr0", "cash tables: can't connect to game service", e);
                }
                return;

            case 11:
                PurchaseListener listener = (PurchaseListener) target;
                listener.getClass();
                PurchaseEvent event = (PurchaseEvent) argument;
                long amount = event.amount;
                String currency = event.currency;
                int cashierRequestCode = CashierActivity.REQUEST_CODE;
                CashierActivity activity = (CashierActivity) listener.owner;
                View root = activity.getWindow().getDecorView().getRootView();
                if (root != null) {
                    // The tag joins currency and amount: currency "jm" with amount 500 looks up a
                    // view tagged "jm500", and a null currency gives "null500".
                    String viewTag = currency + amount;
                    View view = root.findViewWithTag(viewTag);
                    if (view != null) {
                        // Any currency other than jm, in any letter case, is treated as chips.
                        // This includes a null currency, for which equalsIgnoreCase returns false.
                        boolean isJm = "jm".equalsIgnoreCase(currency);
                        TextView textView;
                        if (isJm) {
                            textView = activity.jmView;
                        } else {
                            textView = activity.chipsView;
                        }
                        int imageId = R.id.cashImage;
                        View cashImage = view.findViewById(imageId);
                        int iconId;
                        if (isJm) {
                            iconId = R.drawable.jm;
                        } else {
                            iconId = R.drawable.chip;
                        }
                        // Animates from the bought item's cash image to the matching balance view
                        // with the matching icon, and the listener gets the same view and currency
                        // flag. Nothing is shown when the window has no root view or no view
                        // carries the tag.
                        CashAnimations.animateTransfer(activity, cashImage, textView, amount, iconId, 0,
                                new BalanceAnimationListener(activity, textView, isJm));
                    }
                }
                return;

            case 12:
                Bundle bundle = (Bundle) target;
                CodelessLoggingEventListener.a(bundle, (String) argument);
                return;

            case 13:
                ComponentActivity componentActivity = (ComponentActivity) target;
                // Both the activity and the dispatcher pass a null check before the back-invoker
                // observer is added.
                Checks.checkNotNullParameter(
                        componentActivity, "this$0");
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) argument;
                Checks.checkNotNullParameter(
                        dispatcher, "$dispatcher");
                ActivityBackInvoker.addObserverForBackInvoker(componentActivity, dispatcher);
                return;

            case 14:
                deliverProvider();
                return;

            case 15:
                enqueueResult();
                return;

            case 16:
                ThreadConfig config = (ThreadConfig) target;
                int priority = config.priority;
                // Process.setThreadPriority(int) and StrictMode.setThreadPolicy act on the thread
                // running this task. Neither is restored afterwards, so both settings stay on that
                // thread for later work. The policy is left as it was when config holds none.
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                return;

            case 17:
                Callable callable = (Callable) target;
                MultiTypeHolder2 signal = (MultiTypeHolder2) argument;
                ResultHolder2 source = (ResultHolder2) signal.target;
                try {
                    // Only Exception is caught, so the result holder gets either the value or the
                    // exception. An Error thrown by the callable propagates instead.
                    source.set(callable.call());
                } catch (Exception exc) {
                    source.setException(exc);
                }
                return;

            case 18:
                Intent intent = (Intent) argument;
                IntentHandler intentHandler = (IntentHandler) target;
                intentHandler.getClass();
                // getClass() on the handler serves only as a null check; the intent goes to a
                // static method.
                IntentHandler.handle(intent);
                return;

            case 19:
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback3
                        = (FetchedAppSettingsManager.FetchedAppSettingsCallback) target;
                FetchedAppSettings settings = (FetchedAppSettings) argument;
                FetchedAppSettingsManager.a(callback3, settings);
                return;

            case 20:
                ConsumeBatch consumeBatch = (ConsumeBatch) target;
                IPaymentSystemPrice consumePrice = (IPaymentSystemPrice) consumeBatch.prices.get(0);
                // Same flow as the single-price purchase branch, including the need for a
                // non-empty price list, but the callback is created with mode 5.
                PurchaseCallback consumeCallback = new PurchaseCallback(
                        5, consumeBatch, (boolean[]) argument);
                consumeBatch.billing.purchase(consumePrice, consumeBatch.token, consumeCallback);
                return;

            case 21:
                GameAdsCallback holder2 = (GameAdsCallback) target;
                GameAdsActivity adsActivity = holder2.activity;
                IGameAdsInfo info = (IGameAdsInfo) argument;
                if (info != null) {
                    adsActivity.getClass();
                    int count = ((GameAdsData) info.message).ads.size();
                    // The dialog is shown only when info is present and its ad list is non-empty;
                    // otherwise the activity finishes at once. The dialog gets info as a
                    // parcelable argument and a direct reference to the activity.
                    if (count > 0) {
                        GameAdsDialogFragment dialog = new GameAdsDialogFragment();
                        Bundle args = new Bundle();
                        args.putParcelable("game_ads_info", info);
                        dialog.setArguments(args);
                        dialog.ownerActivity = adsActivity;
                        android.app.FragmentManager fm = adsActivity.getFragmentManager();
                        String tag = "game_ads_dialog";
                        dialog.show(fm, tag);
                    } else {
                        adsActivity.finish();
                    }
                } else {
                    adsActivity.finish();
                }
                return;

            case 22:
                GameService service23 = (GameService) argument;
                int[][] positions = GameFragment.placeIds;
                GameFragment gameFragment = (GameFragment) target;
                gameFragment.getClass();
                try {
                    // A RemoteException from leaving the table is ignored and the task returns
                    // normally.
                    service23.leaveTable(gameFragment.tableId, gameFragment.tableListener);
                } catch (RemoteException e) {
                }
                return;

            case 23:
                GameTableManager manager2 = (GameTableManager) target;
                AppService appService = manager2.appService;
                IUserPrivacyProperties properties = appService.getUserProfileService().getPrivacyProperties();
                // If privacy properties can't be loaded, the invitation is dropped with no
                // notification.
                if (properties != null) {
                    PrivacyLevel mode = properties.getPropertyValue(PrivacyPropertyType.INVITE_TO_TABLES);
                    PrivacyLevel acceptAll = PrivacyLevel.ACCEPT_ALL;
                    Document event2 = (Document) argument;
                    // ACCEPT_ALL shows the invitation. ACCEPT_FRIEND shows it only when the
                    // inviter has a roster entry with subscription BOTH. Every other level drops
                    // it without notice.
                    if (mode != acceptAll) {
                        if (mode != PrivacyLevel.ACCEPT_FRIEND) {
                            long ignoredInviterId = event2.userId;
                            return;
                        }
                        MessagingService roster = (MessagingService) appService.serviceRegistry.getService(5);
                        IRosterEntry entry = roster.findRosterEntry(roster.buildIgnoreJid(event2.userId));
                        if (entry == null || entry.subscription != SubscriptionType.BOTH) {
                            long rejectedInviterId = event2.userId;
                            return;
                        }
                    }
                    String nick = event2.nick;
                    Bundle args2 = new Bundle();
                    // The dialog gets the table info and the inviter's id and nick under fixed
                    // keys; the nick is also passed to showDialog along with the localized
                    // invitation text.
                    args2.putParcelable("tableInfo", new ITableInfo(event2.tableInfo));
                    args2.putLong("inviterUserIdKey", event2.userId);
                    args2.putString("inviterNick", nick);
                    NotificationHelper helper = appService.notificationHelper;
                    Resources resources = appService.getResources();
                    helper.showDialog(args2, nick,
                            manager2.getBaseApplication().resolveClass(PendingInvitationDialogFragment.class),
                            resources.getString(R.string.notification_text_invitation_to_table));
                }
                return;

            case 24:
                GoodsPurchaseObserver observer = (GoodsPurchaseObserver) target;
                ProtoParcelable proto = (IGoodsPurchaseInfo) argument;
                GoodsPurchase info2;
                // A null purchase info publishes null, so purchaseData no longer holds the earlier
                // purchase.
                if (proto != null) {
                    observer.getClass();
                    info2 = (GoodsPurchase) proto.message;
                } else {
                    info2 = null;
                }
                observer.getClass();
                observer.purchaseData.setValue(info2);
                return;

            case 25:
                GoodsPurchaseObserver observer2 = (GoodsPurchaseObserver) target;
                List purchases = (List) argument;
                GoodsPurchase info4;
                if (purchases != null) {
                    observer2.getClass();
                    // Only the first purchase is used; a null or empty list publishes null.
                    if (!purchases.isEmpty()) {
                        IGoodsPurchaseInfo pi = (IGoodsPurchaseInfo) purchases.get(0);
                        info4 = (GoodsPurchase) pi.message;
                    } else {
                        info4 = null;
                    }
                } else {
                    info4 = null;
                }
                observer2.getClass();
                // loading is already false when purchaseData receives the new value.
                observer2.loading = false;
                observer2.purchaseData.setValue(info4);
                return;

            case 26:
                PurchaseInfo purchase = (PurchaseInfo) argument;
                GooglePlayPaymentSystem system = (GooglePlayPaymentSystem) target;
                AuthService2 service24 = system.authService;
                if (service24 != null) {
                    JSONObject purchaseObj = purchase.json;
                    try {
                        // The content name and price id come from the developer payload JSON when
                        // that field is non-empty. Otherwise they come from the account and
                        // profile identifier fields: the first is taken as the content name and
                        // the second is parsed as the price id. A missing key makes getString or
                        // getInt throw JSONException, which skips the server call.
                        String developerPayload = purchaseObj.optString("developerPayload");
                        String contentName;
                        int priceId;
                        if (!developerPayload.isEmpty()) {
                            JSONObject payloadJson = new JSONObject(developerPayload);
                            contentName = payloadJson.getString("contentName");
                            priceId = payloadJson.getInt("priceId");
                        } else {
                            String accountId = purchaseObj.optString("obfuscatedAccountId");
                            String profileId = purchaseObj.optString("obfuscatedProfileId");
                            // optString returns an empty string rather than null for a missing
                            // key, so this check passes and identifiers are built from whatever
                            // the two fields hold.
                            if ((accountId != null || profileId != null
                                    ? new PurchaseIdentifiers(accountId, profileId) : noIdentifiers) != null) {
                                String acc = purchaseObj.optString("obfuscatedAccountId");
                                String prof = purchaseObj.optString("obfuscatedProfileId");
                                PurchaseIdentifiers ids = (acc == null && prof == null) ? null : new PurchaseIdentifiers(acc, prof);
                                contentName = ids.accountId;
                                String priceIdStr = ids.profileId;
                                if (priceIdStr != null) {
                                    try {
                                        // For example, a profile field of "42" gives price id 42.
                                        // A missing field gives "", parseInt throws, the error is
                                        // logged and priceId becomes -1, which blocks the server
                                        // call below.
                                        priceId = Integer.parseInt(priceIdStr);
                                    } catch (NumberFormatException e) {
                                        Log.e("cr0", "buyContentOnServer: can't parse priceId: ".concat(priceIdStr));
                                        priceId = -1;
                                    }
                                } else {
                                    priceId = -1;
                                }
                            } else {
                                priceId = -1;
                                contentName = null;
                            }
                        }
                        // A null content name or a negative price id logs the purchase and leaves
                        // success false.
                        if (contentName != null && priceId >= 0) {
                            ProtoParcelable reply = service24.buyContent(priceId, contentName,
                                    "googleplay", GooglePlayPaymentSystem.buildPurchaseParams(purchase));
                            if (reply != null) {
                                OperationResult result = ((ContentBuyReply) reply.message).result;
                                if (result != null) {
                                    // Only status 7 accepts the purchase. Any other status shows
                                    // the server's message, and a missing reply or result rejects
                                    // the purchase with no message.
                                    if (result.status != 7) {
                                        system.showError(result.message);
                                        accepted = false;
                                    }
                                } else {
                                    accepted = false;
                                }
                            } else {
                                accepted = false;
                            }
                            success = accepted;
                        } else {
                            Log.e("cr0",
                                    "buyContentOnServer: can't determine contentName or priceId for purchase: " + purchase);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (RemoteException e) {
                    }
                }
                // Called on every path through this branch. It gets false when there is no auth
                // service, the values could not be found, parsing or the remote call failed, or
                // the server rejected the purchase.
                system.finishPurchase(success);
                return;

            case 27:
                GooglePlayPaymentSystem system2 = (GooglePlayPaymentSystem) target;
                system2.getClass();
                PurchaseEvent pe = (PurchaseEvent) argument;
                EventDumper.dump(pe);
                int eventType = pe.type;
                // Only events of type 4 or 5 go on; all others are dropped after being dumped.
                if (eventType != 5 && eventType != 4) {
                    return;
                }
                PaymentDataParametersProto builder = null;
                for (PaymentDataParametersProto pd : pe.items) {
                    if ("INAPP_PURCHASE_DATA".equals(pd.key)) {
                        // The loop does not stop at a match, so when several items share the key,
                        // the last one's value is used.
                        builder = pd;
                    }
                }
                if (builder != null) {
                    String purchaseData = builder.value;
                    try {
                        PurchaseInfo info5 = new PurchaseInfo(purchaseData, null);
                        info5.toJson().toString();
                        List singleList = Collections.singletonList(info5);
                        // The purchase is passed on as a one-element list, through the same entry
                        // point the list branch uses. A JSONException from parsing is logged and
                        // nothing is processed.
                        system2.processPurchases(singleList);
                    } catch (JSONException e) {
                        Log.e("cr0", "onPurchaseEvent", e);
                    }
                }
                return;

            case 28:
                ArrayList purchaseList = (ArrayList) argument;
                GooglePlayPaymentSystem sys3 = (GooglePlayPaymentSystem) target;
                sys3.processPurchases(purchaseList);
                return;

            default:
                GraphRequest.Companion.b((ArrayList) target, (GraphRequestBatch) argument);
                break;
        }
    }

    /**
     * Nothing here checks that kind matches the types of t and arg.
     */
    public MultiTaskRunnable(int i, Object t, Object arg) {
        this.kind = i;
        this.target = t;
        this.argument = arg;
    }

    /**
     * Fixes kind 12 and stores the bundle as target and the string as argument, matching what that
     * branch casts.
     */
    public MultiTaskRunnable(String str, Bundle b) {
        kind = 12;
        this.argument = str;
        this.target = b;
    }

    /**
     * Under the service lock, marks the held fortune wheel state as delayed by the request's
     * delay, then refreshes the wheel. When no state is held, the request is dropped.
     */
    private final void applyPendingState() {
        ActionServiceImpl task = (ActionServiceImpl) target;
        ActionRequest request = (ActionRequest) argument;
        synchronized (task.lock) {
            ProtoParcelable state = task.fortuneWheelState;
            if (state != null) {
                FortuneWheelState wheelState = (FortuneWheelState) state.message;
                int delay = request.delay;
                wheelState.delayed = true;
                wheelState.delay = delay;
                task.refreshFortuneWheel();
            }
        }
    }

    /**
     * Completes a one-time hand-off: if the holder no longer holds EMPTY, an IllegalStateException
     * is thrown. Under the holder's lock, the pending handler is taken and cleared and the
     * provider is stored. The handler is called only after the lock is released, so its code does
     * not run while holder is locked.
     */
    private final void deliverProvider() {
        ProviderHolder holder = (ProviderHolder) target;
        Provider3 provider = (Provider3) argument;
        if (holder.delegate != ProviderHolder.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Provider4 callback;
        synchronized (holder) {
            callback = holder.pendingHandler;
            holder.pendingHandler = null;
            holder.delegate = provider;
        }
        callback.handle(provider);
    }

    /**
     * Under the supplier's lock, a provider that arrives before the set is resolved is queued in
     * pending. Once the set is resolved, the provider's value is fetched through get() and added
     * straight to the set.
     */
    private final void enqueueResult() {
        LazySetSupplier supplier = (LazySetSupplier) target;
        Provider3 provider = (Provider3) argument;
        synchronized (supplier) {
            if (supplier.resolved == null) {
                supplier.pending.add(provider);
            } else {
                supplier.resolved.add(provider.get());
            }
        }
    }
}
