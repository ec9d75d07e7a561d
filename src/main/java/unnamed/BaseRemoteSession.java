/*
 * Ties a contact item to a remote session service. refreshSubscription registers one callback stub
 * with the service's session API while shouldSubscribe() holds, and calls unsubscribe() otherwise,
 * so calling it after any change keeps at most one listener registered. onStateChanged does not
 * apply a change in place; it posts a task to the service. The other members answer from the
 * item's own data or from the storage service, and a remote failure reads as false.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public abstract class BaseRemoteSession extends ContactItem implements BooleanStateListener {
    public final SessionService service;
    public IUserPrivacyProperties privacyProperties;
    public boolean enabled;
    public boolean pending;
    /**
     * Guards reads of privacyProperties in getPrivacyProperties.
     */
    public final Object lock;
    public RemoteSessionCallback callbackStub;

    public BaseRemoteSession(SessionService sessionService) {
        super(null);
        this.enabled = true;
        this.lock = new Object();
        this.service = sessionService;
    }

    @Override
    public final void refreshSubscription() {
        if (shouldSubscribe()) {
            RemoteSessionCallback callbackStub2 = this.callbackStub;
            // The null check stops repeated refreshes from registering a second stub; a new one is
            // made only after unsubscribe() clears the field.
            if (callbackStub2 == null) {
                SessionService sessionService = this.service;
                // With no session API, nothing is registered and the field stays null, so a later
                // refresh tries again.
                if (sessionService.sessionApi != null) {
                    int logLevel = Logging.level;
                    getLogTag();
                    RemoteSessionCallback remoteSessionCallback = new RemoteSessionCallback(userId, this);
                    this.callbackStub = remoteSessionCallback;
                    try {
                        sessionService.sessionApi.addSessionListener(remoteSessionCallback);
                    } catch (RemoteException e) {
                        int errorLogLevel = Logging.level;
                    }
                }
            }
        } else {
            unsubscribe();
        }
    }

    @Override // BooleanStateListener
    public final void onStateChanged(boolean z) {
        // The flag goes into a task that the service runs, rather than being applied on the
        // caller's thread.
        SessionStateTask task = new SessionStateTask(this, z, 0);
        service.post(task);
    }

    public final IUserPrivacyProperties getPrivacyProperties() {
        IUserPrivacyProperties iUserPrivacyProperties;
        synchronized (lock) {
            iUserPrivacyProperties = privacyProperties;
        }
        return iUserPrivacyProperties;
    }

    public boolean isMutualFriend() {
        IRosterEntry iRosterEntry = this.rosterEntry;
        // A missing roster entry counts as not a mutual friend; only subscription BOTH counts.
        return iRosterEntry != null && iRosterEntry.subscription == SubscriptionType.BOTH;
    }

    public final boolean checkRemote() {
        long c2 = this.userId;
        IStorageService iStorageService = this.service.storageService;
        if (iStorageService != null) {
            try {
                return iStorageService.isActive(c2);
            } catch (RemoteException unused) {
            }
        }
        // Reached when there is no storage service or the remote call throws, so both failures
        // read as inactive.
        return false;
    }

    public boolean hasId() {
        // A userId of 0 means no id.
        return this.userId != 0;
    }

    public final void unsubscribe() {
        if (this.callbackStub != null) {
            int logLevel = Logging.level;
            getLogTag();
            try {
                this.service.sessionApi.removeSessionListener(this.callbackStub);
            } catch (RemoteException unused) {
            }
            // Cleared even when removal throws, so the next refreshSubscription can register a
            // fresh stub.
            this.callbackStub = null;
        }
    }
}
