/*
 * Background loader whose kind picks the remote call made in loadInBackground, with first and
 * second holding that call's arguments. Kind 0 searches users by nick, kind 1 registers a
 * friends-feed listener, kinds 2 and 3 fetch goods by category or by query, and any other kind
 * registers a spectators listener and returns null. A RemoteException becomes a null or FALSE
 * result instead of propagating. onReset removes the spectators listener again for kind 4.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.fragments.SpectatorsListDialogFragment;

public final class RemoteLoader extends BaseLoader<Object> {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * first and second start null and are set by callers. While the service slot is still null,
     * kinds 1 to 3 and the default branch skip the remote call.
     */
    public RemoteLoader(Context context, int i) {
        super(context);
        this.kind = i;
    }

    public RemoteLoader(Context context, AppService2 appService2, String str) {
        super(context);
        this.kind = 0;
        this.first = appService2;
        this.second = str;
    }

    @Override // unnamed.ClubNewsClickListener
    public final Object loadInBackground() {
        Object obj;
        Object obj2 = null;
        switch (this.kind) {
            case 0:
                try {
                    // Returns the search result directly, or null if the remote call throws.
                    obj2 = ((AppService2) this.first).getUserProfileService().findUsersByNick(50, (String) this.second, 0);
                    return obj2;
                } catch (RemoteException e) {
                    return null;
                }
            case 1:
                // FALSE is the result when the privacy service is missing or the registration
                // throws.
                obj = Boolean.FALSE;
                // Kinds 1 and 2 and the default branch read the service from second, but kind 3
                // reads it from first and the query from second.
                PrivacyService privacyService = (PrivacyService) this.second;
                if (privacyService != null) {
                    try {
                        obj = privacyService.registerFriendsFeedListener((FriendsFeedListenerStub) this.first);
                        break;
                    } catch (RemoteException e2) {
                    }
                }
                break;
            case 2:
                obj = null;
                StoreService2 storeService2 = (StoreService2) this.second;
                if (storeService2 != null) {
                    try {
                        obj = storeService2.getGoodsByCategory(AppUtils.numberOrZero((RecordKind) this.first));
                        break;
                    } catch (RemoteException e3) {
                        break;
                    }
                }
                break;
            case 3:
                obj = null;
                StoreService2 storeService22 = (StoreService2) this.first;
                if (storeService22 != null) {
                    try {
                        obj = storeService22.getGoodsByQuery((String) this.second);
                        break;
                    } catch (RemoteException e4) {
                        break;
                    }
                }
                break;
            default:
                // The listener is prepared before it is handed to the game service.
                SpectatorsListStub listener = (SpectatorsListStub) this.first;
                GameService service = (GameService) this.second;
                if (service != null) {
                    try {
                        int i = SpectatorsListDialogFragment.loaderId;
                        listener.prepare();
                        service.addSpectatorsListener(listener);
                        obj = null;
                        break;
                    } catch (RemoteException e5) {
                    }
                }
                obj = null;
                break;
        }
        return obj;
    }

    @Override // unnamed.ClubNewsClickListener
    public void onReset() {
        switch (this.kind) {
            // Only kind 4 removes the spectators listener, and only after super.onReset when
            // isReset() reports false. Other kinds only run the base reset.
            case 4:
                SpectatorsListStub listener = (SpectatorsListStub) this.first;
                super.onReset();
                if (!isReset()) {
                    GameService service = (GameService) this.second;
                    if (service != null) {
                        try {
                            int i = SpectatorsListDialogFragment.loaderId;
                            // The listener is prepared again before removal, matching the order
                            // used when it was added.
                            listener.prepare();
                            service.removeSpectatorsListener(listener);
                        } catch (RemoteException e) {
                        }
                    }
                    break;
                }
                break;
            default:
                super.onReset();
                break;
        }
    }
}
