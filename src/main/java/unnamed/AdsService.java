/*
 * Handles server ad messages for the app service by dispatching on whichever field a message
 * carries: clearing ads, scheduling the subscribe task, saving premium settings, or rebuilding the
 * game-ads info and pushing it to registered listeners. setActive ties the service to the
 * request-state listener registry. On activation it sends three requests, and on deactivation it
 * drops queued home-ads dialogs. subscribePending and active together gate flushPending, so a
 * subscribe that arrives while inactive waits for a later flushPending call, which setActive(true)
 * makes. adsInfo is shared state that is reset to null by clear(2), by a locale change, or by a
 * game-ads message without ads.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsService extends AppServiceBase implements VipStatusListener {
    public static final int ID = 0;

    /**
     * True while a subscribe request has arrived but its task has not yet been queued.
     * handleMessage ignores repeated subscribe messages while this is set.
     */
    public boolean subscribePending = false;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * The one reusable subscribe task. flushPending creates it on first need, and its queued flag
     * keeps it from being posted twice.
     */
    public AdsSubscribeTask pendingListener;
    /**
     * Emptied under its own lock by clear for any target other than 2.
     */
    public final ArrayList adsQueue = new ArrayList();
    /**
     * Every iteration synchronizes on this list itself.
     */
    public final ArrayList gameAdsListeners = new ArrayList();
    /**
     * Latest game-ads info, or null when there is none; each game-ads listener receives it.
     */
    public IGameAdsInfo adsInfo;

    public AdsService(AppService service) {
        super(service, 12, "Ads Service", true);
    }

    @Override
    public final Object createStub() {
        return new AdsState(this);
    }

    @Override
    public final boolean handleMessage(ProtoMessage2 message) {
        // Only the first present field is handled, in the order clear, subscribe, settings, count,
        // gameAds, vip. A message with none of them returns false.
        boolean handled = true;
        AdsMessage adsMessage = (AdsMessage) message;

        if (adsMessage.hasClear) {
            clear(adsMessage.clearTarget);
        } else if (adsMessage.hasSubscribe) {
            if (!this.subscribePending) {
                this.subscribePending = true;
                flushPending();
            }
        } else if (adsMessage.hasSettings) {
            Frame frame = adsMessage.settings;
            Objects.requireNonNull(frame);
            // Only settings frames of type 1 change anything. The premium flag is persisted under
            // its preference key and the frame's state is copied onto the application.
            if (frame.type == 1) {
                BaseApplication app = getBaseApplication();
                boolean premium = frame.premium;

                app.preferences.edit().putBoolean("key_settings_is_premium_account", premium)
                        .commit();

                getBaseApplication().accountState = frame.state;
            }
        } else if (adsMessage.hasCount) {
            Count count = adsMessage.count;
            Objects.requireNonNull(count);
            BaseApplication app2 = getBaseApplication();
            int countValue = count.count;
            app2.getClass();
        } else if (adsMessage.hasGameAds) {
            GameAdsData gameAdsData = adsMessage.gameAds;

            Objects.toString(gameAdsData);

            // Info is built only for status 1 with at least one ad. For example, status 1 with an
            // empty list sets adsInfo to null, and listeners still receive that null.
            if (gameAdsData == null || gameAdsData.status != 1 || gameAdsData.ads.size() <= 0) {
                this.adsInfo = null;
            } else {
                this.adsInfo = new IGameAdsInfo(gameAdsData);
            }
            ArrayList arrayList = this.gameAdsListeners;
            synchronized (arrayList) {
                Iterator iterator = this.gameAdsListeners.iterator();
                while (iterator.hasNext()) {
                    IGameAdsListener ouListener = (IGameAdsListener) iterator.next();
                    try {
                        ouListener.onAdsInfo(this.adsInfo);
                    } catch (RemoteException e) {
                        Log.e("x7", "Error during handling game ads info", e);
                    }
                }
            }
        } else if (adsMessage.hasVip) {
            VipInfo vipInfo = adsMessage.vip;
            Objects.requireNonNull(vipInfo);
            BaseApplication app3 = getBaseApplication();
            int level = vipInfo.level;
            app3.getClass();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob blob)
            throws InvalidProtocolBufferMicroException {
        // Decodes the blob's bytes into a fresh AdsMessage. Malformed bytes propagate as
        // InvalidProtocolBufferMicroException.
        byte[] bytes = blob.toByteArray();
        ProtoMessage2 message = new AdsMessage();
        message.mergeFrom(bytes);
        return message;
    }

    @Override
    public final ProtoMessage2 castResponse(ProtoMessage2 message, Class name) {
        // The requested class is ignored; the response is always cast as AdsMessage.
        return super.castResponse(message, AdsMessage.class);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /** The user state whose changes (the locale) this service follows while active. */
    public final RequestState getListenerRegistry() {
        return getBaseApplication().getRequestState();
    }

    @Override
    public final void setActive(boolean z) {
        super.setActive(z);
        AppService service = this.appService;
        // On deactivation the service stops following locale changes, purges queued home-ads
        // dialogs, then asks the queue to move on.
        if (!z) {
            getListenerRegistry().removeListener(this);
            DialogQueue dialogQueue = service.notificationHelper.dialogQueue;
            // Drop queued home ads dialogs
            ArrayList pending = dialogQueue.pending;
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                PendingDialog dialog = (PendingDialog) iterator.next();
                // isAssignableFrom is true when the queued dialog's class is
                // PendingHomeAdsDialogFragment or one of its supertypes.
                if (dialog.dialogClass.isAssignableFrom(PendingHomeAdsDialogFragment.class)) {
                    Objects.toString(dialog.tag);
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // walking the pending list.
                    iterator.remove();
                }
            }
            dialogQueue.showNext(false);
        } else {
            getListenerRegistry().addListener(this);
            // Registering and flushing first lets a subscribe that arrived while inactive be
            // queued now.
            flushPending();
            // Three requests go out in order: the app name id in the name field, a list request,
            // and the app name id again in the tag field.
            StringFieldMessage stringFieldMessage = new StringFieldMessage(2);
            String appNameId = AppUtils.getAppNameId(service);
            stringFieldMessage.hasString = true;
            stringFieldMessage.stringValue = appNameId;
            AdsMessage adsMessage = new AdsMessage();
            adsMessage.hasName = true;
            adsMessage.name = stringFieldMessage;
            send(adsMessage);
            ListMessage listMessage = new ListMessage(2);
            AdsMessage adsMessage2 = new AdsMessage();
            adsMessage2.hasList = true;
            adsMessage2.list = listMessage;
            send(adsMessage2);
            StringFieldMessage stringFieldMessage2 = new StringFieldMessage(3);
            String appNameId2 = AppUtils.getAppNameId(service);
            stringFieldMessage2.hasString = true;
            stringFieldMessage2.stringValue = appNameId2;
            AdsMessage adsMessage3 = new AdsMessage();
            adsMessage3.hasTag = true;
            adsMessage3.tag = stringFieldMessage2;
            send(adsMessage3);
        }
    }

    public final void flushPending() {
        // Does nothing unless a subscribe is pending and the service is active.
        if (this.subscribePending && this.active) {
            AdsSubscribeTask runnable = this.pendingListener;
            if (runnable == null) {
                runnable = new AdsSubscribeTask(this);
                this.pendingListener = runnable;
            }
            AdsSubscribeTask runnable2 = this.pendingListener;
            // The queued flag lets runOnQueue receive the task at most once until the flag is
            // cleared.
            boolean flushed = runnable2.queued;
            if (!flushed) {
                runnable2.queued = true;
                runOnQueue(runnable2);
            }
            // The flag is still set at this point, so it is cleared, and the recursive call
            // returns at once through the first check.
            boolean consumed = this.subscribePending;
            if (consumed) {
                this.subscribePending = false;
                flushPending();
            }
        }
    }

    /**
     * The server withdrew ads: target 2 the "more games" list (listeners are told there is none),
     * any other target the lobby banners (kept and queued banner dialogs are dropped).
     */
    public final void clear(int target) {
        if (target == 2) {
            this.adsInfo = null;
            synchronized (this.gameAdsListeners) {
                // Each listener receives null, and remote failures are only logged.
                for (Object listener : this.gameAdsListeners) {
                    try {
                        ((IGameAdsListener) listener).onAdsInfo(null);
                    } catch (RemoteException e) {
                        Log.e("x7", "Error during handling game ads info", e);
                    }
                }
            }
            return;
        }
        // The lobby path empties the banner queue under its lock, then purges home-ads dialogs the
        // same way setActive(false) does.
        synchronized (this.adsQueue) {
            this.adsQueue.clear();
        }
        DialogQueue dialogQueue = this.appService.notificationHelper.dialogQueue;
        Iterator iterator = dialogQueue.pending.iterator();
        while (iterator.hasNext()) {
            PendingDialog dialog = (PendingDialog) iterator.next();
            if (dialog.dialogClass.isAssignableFrom(PendingHomeAdsDialogFragment.class)) {
                iterator.remove();
            }
        }
        dialogQueue.showNext(false);
    }

    @Override
    public final void onPropertyChanged(Object obj, String str) {
        // Only the "locale" property matters; it discards the cached game-ads info, and any other
        // property name is ignored.
        if ("locale".equals(str)) {
            this.adsInfo = null;
        }
    }
}
