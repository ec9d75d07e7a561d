/*
 * Forwards two kinds of event to lists of listeners, chosen by kind: 0 for club changes, 1 for
 * goods purchases. keyOf gives the key of a listener and extractId the key of an event. dispatch
 * receives the event together with a list of listeners and calls each listener in turn. For club
 * events, state is a HashMap from club id to IClubInfo, which dispatch and removeClubListener keep
 * in step with the listeners. For purchases, state holds the store service. dispatch and
 * canDispatch return false in every branch.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ClubGoodsEventHandler extends AbstractIndexer {
    /**
     * Selects the branch that every switch takes: 0 after the no-argument constructor, 1 after the
     * store-service constructor.
     */
    public final int kind;
    /**
     * For kind 0 it is cast to a HashMap of club id to IClubInfo. The no-argument constructor
     * leaves it null, so it has to be assigned before club events are dispatched or listeners are
     * removed.
     */
    public Object state;

    public ClubGoodsEventHandler() {
        super(0);
        this.kind = 0;
    }

    @Override
    public final long keyOf(Object obj) throws RemoteException {
        switch (this.kind) {
            case 0:
                // Club listeners are keyed by getVersion, the same value removeClubListener uses
                // to look up the listener list and the cached club.
                return ((IClubManager) obj).getVersion();
            default:
                return ((UserGoodsInfoHandler) obj).getUserId();
        }
    }

    @Override
    public final long extractId(ProtoMessage2 protoMessage2) {
        switch (this.kind) {
            case 0:
                return UserClubsEventHandler.getEventClubId((ClubEvent) protoMessage2);
            default:
                // Purchase events are keyed by their purchase time, not by the goods id.
                return ((GoodsPurchaseEvent) protoMessage2).purchaseTime;
        }
    }

    @Override
    public final boolean dispatch(ProtoMessage2 protoMessage2, List list) {
        switch (this.kind) {
            case 0:
                ClubEvent clubEvent = (ClubEvent) protoMessage2;
                long eventClubId = UserClubsEventHandler.getEventClubId(clubEvent);
                try {
                    // Ordinals 0 and 2 fall through to the add path below. Ordinal 1 removes the
                    // club, and any other ordinal is ignored.
                    int ordinal = clubEvent.type.ordinal();
                    HashMap clubs = (HashMap) this.state;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return false;
                            }
                        } else {
                            // Removal drops the cached info and tells each listener to clear its
                            // clubs; no IClubInfo is built on this path.
                            clubs.remove(Long.valueOf(eventClubId));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                ((IClubManager) it.next()).clearClubs();
                            }
                            return false;
                        }
                    }
                    // The new info replaces any earlier entry for the same club id, then each
                    // listener receives it through addClub.
                    IClubInfo info = new IClubInfo(clubEvent.source);
                    clubs.put(eventClubId, info);
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ((IClubManager) it2.next()).addClub(info);
                    }
                    return false;
                } catch (RemoteException e) {
                    // One try covers both listener loops, so a RemoteException from one listener
                    // skips every listener after it in the list.
                    Log.w("", "Error during handling club info change event", e);
                    return false;
                }
            default:
                GoodsPurchaseEvent event = (GoodsPurchaseEvent) protoMessage2;
                GoodsPurchaseInfoMessage purchaseInfo = new GoodsPurchaseInfoMessage();
                long eventGoodsId = event.eventGoodsId;
                purchaseInfo.hasEventGoodsId = true;
                purchaseInfo.eventGoodsId = eventGoodsId;
                // The timestamp records when the event was dispatched, while purchaseTime is
                // copied unchanged from the event.
                long currentTimeMillis = System.currentTimeMillis();
                purchaseInfo.hasTimestamp = true;
                purchaseInfo.timestamp = currentTimeMillis;
                GoodsInfo goodsSource = event.goodsSource;
                // null check
                goodsSource.getClass();
                // Because of the check above, a null goods source throws before any listener is
                // notified.
                purchaseInfo.hasGoodsSource = true;
                purchaseInfo.goodsSource = goodsSource;
                long purchaseTime = event.purchaseTime;
                purchaseInfo.hasPurchaseTime = true;
                purchaseInfo.purchaseTime = purchaseTime;
                IGoodsPurchaseInfo info2 = new IGoodsPurchaseInfo(purchaseInfo);
                // Each call has its own try, so a failing remote listener is logged and the
                // remaining listeners still get the event.
                for (UserGoodsInfoHandler userGoodsInfoHandler : (List<UserGoodsInfoHandler>) list) {
                    try {
                        userGoodsInfoHandler.onGoodsPurchased(info2);
                    } catch (RemoteException e2) {
                        Log.e("", "Error during handling user goods purchase event");
                    }
                }
                return false;
        }
    }

    /**
     * The casts throw ClassCastException for an object of the wrong type; otherwise both kinds
     * answer false.
     */
    @Override
    public final boolean canDispatch(Object obj) {
        switch (this.kind) {
            case 0:
                IClubManager iClubManager = (IClubManager) obj;
                return false;
            default:
                UserGoodsInfoHandler userGoodsInfoHandler = (UserGoodsInfoHandler) obj;
                return false;
        }
    }

    /**
     * Unregisters first. Then, if the listener had been registered, the cached club under its
     * version is dropped once no listener list, or only an empty one, remains for that key. A
     * RemoteException from getVersion is swallowed after the unregister has already taken effect.
     */
    public synchronized void removeClubListener(IClubManager iClubManager) {
        boolean t = unregister(iClubManager);
        try {
            long version = iClubManager.getVersion();
            if (t) {
                List list = (List) ((HashMap) this.map).get(version);
                if ((list == null ? 0 : list.size()) == 0) {
                    ((HashMap) this.state).remove(Long.valueOf(version));
                }
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Purchase variant: kind 1, with the store service kept in state.
     */
    public ClubGoodsEventHandler(GoodsStoreService purchaseContext) {
        super(0);
        this.kind = 1;
        this.state = purchaseContext;
    }
}
