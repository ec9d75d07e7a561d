/*
 * Holds one seat's state and writes it into an Android Bundle. toBundle writes the seat's own
 * fields and every timer in the map. When a PlayerState is attached it also writes the player's
 * hand, chips and bet; without one it reports buyIn as cash. getTimer creates a GameEventType's
 * timer on first request and keeps it, so later calls and later bundles see the same TableTimer.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One place at a table: who sits there, the seat's flags and timers, and for a poker table the
 * player's hand state.
 */
public final class PlayerSeat {
    public static final int NONE = 0;
    public long buyIn;
    /** 0 empty, 1 on the place, 2 away from the table, 3 offline. */
    public int status;
    public int spectatorStatus;
    public boolean ready;
    public final int place;
    public boolean isButton;
    public PlayerState player;
    public String nick;
    public boolean isObserver;
    public boolean isSittingOut;
    public boolean requestRebuy;
    public long userId;
    /** Plays (not sitting out) while seated. */
    public boolean active;
    /** The server waits for this place to confirm it is ready. */
    public boolean actionPending;
    /** Set while the place is held for a player who has not sat down yet. */
    public Object reservation;
    /** The player's chips at the table as the server last reported them. */
    public long stack;
    /**
     * One timer per event type, added lazily by getTimer; toBundle writes all of them in the map's
     * iteration order.
     */
    public final HashMap<GameEventType, TableTimer> timers = new HashMap<GameEventType, TableTimer>();

    /**
     * A new seat starts as not the button, with status 0, no player and no timers.
     */
    public PlayerSeat(int i) {
        this.place = i;
        this.isButton = false;
    }

    public final void toBundle(Bundle bundle) {
        ArrayList arrayList = null;
        bundle.putInt("placeNumber", this.place);
        bundle.putInt("spectatorStatus", this.spectatorStatus);
        bundle.putLong("buyIn", this.buyIn);
        bundle.putString("playerName", this.nick);
        bundle.putLong("userId", this.userId);
        // Status is written as the onlineStatus string, and status 0 writes a null string.
        int i = this.status;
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
        bundle.putBoolean("isRebuy", this.requestRebuy);
        // isSitOut is derived rather than stored: it is true only for a seat on its place (status
        // 1) that is not active. For example, status 2 with active false gives false.
        bundle.putBoolean("isSitOut", this.status == 1 && !this.active);
        bundle.putBoolean("actionPending", this.actionPending);
        bundle.putLong("stack", this.stack);
        bundle.putBoolean("isReady", this.ready);
        // Each TableTimer adds its own entries to this same bundle.
        Iterator it = this.timers.values().iterator();
        while (it.hasNext()) {
            ((TableTimer) it.next()).putInto(bundle);
        }
        PlayerState playerState = this.player;
        bundle.putBoolean("hasPlayer", playerState != null);
        if (playerState != null) {
            PlayerState currentPlayer = this.player;
            List list = currentPlayer != null ? currentPlayer.cards : null;
            // hasHand needs exactly two cards and a player who has not folded. Two folded cards
            // give false, and so do three unfolded cards.
            boolean z = list != null && list.size() == 2 && !playerState.isFolded;
            bundle.putBoolean("hasHand", z);
            List list2 = playerState.cards;
            if (z) {
                list2 = null;
            }
            if (list2 != null) {
                String str = "";
                for (Card card : (List<Card>) list2) {
                    str = new StringBuilder(str).append(Card.rankToString(card.rank)).append(Card.suitToString(card.suit)).append(" ").toString();
                }
            }
            // Cards go under hand for a live two-card hand and under foldedHand once the player
            // folded. They are left out otherwise, for example for an unfolded player holding one
            // card.
            if (z) {
                PlayerState handOwner = this.player;
                bundle.putAll(BundleUtils.listToBundle("hand", handOwner != null ? handOwner.cards : arrayList));
            } else if (playerState.isFolded) {
                bundle.putAll(BundleUtils.listToBundle("foldedHand", playerState.cards));
            }
            // Here cash comes from the player's chips; a seat without a player writes buyIn under
            // the same key instead.
            bundle.putLong("cash", playerState.cash);
            bundle.putLong("bet", playerState.bet);
            bundle.putInt("lastWord", playerState.lastBet);
            bundle.putBoolean("isDealer", this.isButton);
            bundle.putBoolean("isTimeOuted", playerState.timeOuted);
            int i3 = playerState.handType;
            // combination is written only for hand types 2 through 11; any other value leaves the
            // key absent.
            if (i3 > 1 && i3 < 12) {
                bundle.putInt("combination", i3);
            }
        } else {
            bundle.putLong("cash", this.buyIn);
        }
    }

    public final TableTimer getTimer(GameEventType gameEventType) {
        HashMap hashMap = this.timers;
        // On a miss the timer is created, stored and returned, so the result is never null and
        // later calls get the same instance.
        TableTimer timer = (TableTimer) hashMap.get(gameEventType);
        if (timer != null) {
            return timer;
        }
        TableTimer timer2 = new TableTimer(gameEventType);
        hashMap.put(gameEventType, timer2);
        return timer2;
    }
}
