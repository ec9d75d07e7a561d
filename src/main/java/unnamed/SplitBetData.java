package unnamed;

import java.io.Serializable;

/**
 * One piece of a seat's bet as the pots are built: either chips moved into pot potIndex
 * (T_MOVE_TO_POT) or chips handed back to the seat's stack (T_RETURN).
 */
public final class SplitBetData implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int T_RETURN = 1;
    public static final int T_MOVE_TO_POT = 2;

    public final int type;
    /** Index of the receiving pot; -1 for a return. */
    public final int potIndex;
    public final long amount;

    /** Chips returned to the seat's stack. */
    public SplitBetData(long amount) {
        this.type = T_RETURN;
        this.potIndex = -1;
        this.amount = amount;
    }

    /** Chips moved into the pot with the given index. */
    public SplitBetData(int potIndex, long amount) {
        this.type = T_MOVE_TO_POT;
        this.potIndex = potIndex;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "SplitBetData[" + (type == T_MOVE_TO_POT ? "pot " + potIndex : "return") + " " + amount + "]";
    }
}
