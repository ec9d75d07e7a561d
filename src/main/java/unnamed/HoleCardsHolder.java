package unnamed;

import com.renlano.client.android.app.views.CardView;

/**
 * The two hole cards of a seat and the pair of card views that shows them: a seat has one pair
 * for the user's own cards and one for the others', and shows its cards in one of them.
 */
public final class HoleCardsHolder {

    public PlayerSeatView seat;
    public Card firstCard;
    public Card secondCard;
    /** The card views (CardView, CardView) in use; null before a pair is chosen. */
    public ObjectPair cardPair;

    public ObjectPair getCardPair() {
        return cardPair;
    }

    /** Moves the cards into pair: the views of the pair used before are emptied. */
    public void setCardPair(ObjectPair pair) {
        if (cardPair == pair) {
            return;
        }
        ObjectPair old = cardPair;
        cardPair = pair;
        if (old != null) {
            ((CardView) old.first).setCard(null);
            ((CardView) old.second).setCard(null);
        }
        if (pair != null) {
            ((CardView) pair.first).setCard(firstCard);
            ((CardView) pair.second).setCard(secondCard);
        }
    }
}
