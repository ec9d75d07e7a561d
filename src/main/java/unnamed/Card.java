package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One playing card. Suits are 0 spades, 1 clubs, 2 diamonds, 3 hearts; ranks run 2 to 14 (the ace
 * is 14). A card whose suit and rank are both -1 is a closed card: it exists, but its face is not
 * known to this client (an opponent's hole card).
 */
public final class Card implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private static final String SUITS = "scdh";

    /** A face-down card whose face is unknown. */
    public static final Card CLOSED = new Card(-1, -1);

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            int suit = in.readInt();
            int rank = in.readInt();
            return new Card(suit, rank);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public int suit;
    public int rank;

    public Card(int suit, int rank) {
        this.suit = suit;
        this.rank = rank;
    }

    public static Card of(int suit, int rank) {
        return (suit == -1 && rank == -1) ? CLOSED : new Card(suit, rank);
    }

    /**
     * "2" to "10", then "J", "Q", "K", "A"; "?" for a rank outside 2..14.
     */
    public static String rankToString(int rank) {
        switch (rank) {
            case 11:
                return "J";
            case 12:
                return "Q";
            case 13:
                return "K";
            case 14:
                return "A";
            default:
                return (rank >= 2 && rank <= 10) ? String.valueOf(rank) : "?";
        }
    }

    /**
     * The letter CardView.parseCard reads back: "s", "c", "d" or "h"; "?" for an unknown suit.
     */
    public static String suitToString(int suit) {
        return (suit >= 0 && suit < SUITS.length()) ? SUITS.substring(suit, suit + 1) : "?";
    }

    public boolean isClosed() {
        return suit == -1 && rank == -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Card)) {
            return false;
        }
        Card other = (Card) o;
        return suit == other.suit && rank == other.rank;
    }

    @Override
    public int hashCode() {
        return suit * 31 + rank;
    }

    @Override
    public String toString() {
        return isClosed() ? "XX" : rankToString(rank) + suitToString(suit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(suit);
        dest.writeInt(rank);
    }
}
