package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PlayerSeat {
    public static final int NONE = 0;
    public long buyIn;
    public int onlineStatus;
    public int spectatorStatus;
    public boolean isReady;
    public final int placeNum;
    public boolean isDealer;
    public PlayerState player;
    public String playerName;
    public boolean isObserver;
    public boolean isSittingOut;
    public boolean isRebuy;
    public long userId;
    public final HashMap eventHolders = new HashMap();

    public PlayerSeat(int i) {
        this.placeNum = i;
        this.isDealer = false;
    }

    public final void writeToBundle(Bundle bundle) {
        ArrayList arrayList = null;
        bundle.putInt("placeNumber", this.placeNum);
        bundle.putInt("spectatorStatus", this.spectatorStatus);
        bundle.putLong("buyIn", this.buyIn);
        bundle.putString("playerName", this.playerName);
        bundle.putLong("userId", this.userId);
        int i = this.onlineStatus;
        String status;
        if (i == 0) {
            status = null;
        } else if (i == 1) {
            status = "ON_PLACE";
        } else if (i == 2) {
            status = "OFF_TABLE";
        } else if (i == 3) {
            status = "OFFLINE";
        } else {
            // Only the four known status values are valid
            throw null;
        }
        bundle.putString("onlineStatus", status);
        bundle.putBoolean("", this.isObserver);
        bundle.putBoolean("sitOutFlag", this.isSittingOut);
        bundle.putBoolean("isRebuy", this.isRebuy);
        bundle.putBoolean("isReady", this.isReady);
        Iterator it = this.eventHolders.values().iterator();
        while (it.hasNext()) {
            ((EventHolder) it.next()).writeToBundle(bundle);
        }
        PlayerState playerState = this.player;
        bundle.putBoolean("hasPlayer", playerState != null);
        if (playerState != null) {
            PlayerState currentPlayer = this.player;
            List list = currentPlayer != null ? currentPlayer.cards : null;
            boolean z = list != null && list.size() == 2 && !playerState.isFolded;
            bundle.putBoolean("hasHand", z);
            List list2 = playerState.cards;
            if (z) {
                list2 = null;
            }
            if (list2 != null) {
                String str = "";
                for (Card card : (List<Card>) list2) {
                    str = TextBuilders.builderOf(str).append(Card.rankToString(card.rank)).append(Card.suitToString(card.suit)).append(" ").toString();
                }
            }
            if (z) {
                PlayerState handOwner = this.player;
                bundle.putAll(BundleUtils.listToBundle("hand", handOwner != null ? handOwner.cards : arrayList));
            } else if (playerState.isFolded) {
                bundle.putAll(BundleUtils.listToBundle("foldedHand", playerState.cards));
            }
            bundle.putLong("cash", playerState.startTime);
            bundle.putLong("", playerState.elapsedTime);
            bundle.putInt("lastWord", playerState.lastBet);
            bundle.putBoolean("isDealer", this.isDealer);
            bundle.putBoolean("isTimeOuted", playerState.isRaised);
            int i3 = playerState.handType;
            if (i3 > 1 && i3 < 12) {
                bundle.putInt("combination", i3);
            }
        } else {
            bundle.putLong("cash", this.buyIn);
        }
    }

    public final EventHolder getOrCreateEventHolder(GameEventType gameEventType) {
        HashMap hashMap = this.eventHolders;
        EventHolder eventHolder = (EventHolder) hashMap.get(gameEventType);
        if (eventHolder != null) {
            return eventHolder;
        }
        EventHolder eventHolder2 = new EventHolder(gameEventType);
        hashMap.put(gameEventType, eventHolder2);
        return eventHolder2;
    }
}
