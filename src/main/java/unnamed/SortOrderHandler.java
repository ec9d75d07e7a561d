package unnamed;

import java.util.HashMap;

/**
 * The selection a list starts with (every row shown). For tournaments it also holds the order of
 * the tournament states: rows sort by the number stateOrder gives their state.
 */
public final class SortOrderHandler extends SelectableItem {
    public final Object owner;
    public HashMap stateOrder;

    public SortOrderHandler() {
        this.owner = null;
    }

    public SortOrderHandler(Object owner) {
        this.owner = owner;
    }

    /** The rank of a state; states missing from stateOrder sort last. */
    public final int orderOf(Object state) {
        Object order = stateOrder != null ? stateOrder.get(state) : null;
        return order instanceof Integer ? (Integer) order : Integer.MAX_VALUE;
    }

    /** Compares two states by their rank. */
    public final int compareStates(Object first, Object second) {
        return AppUtils.compareInts(orderOf(first), orderOf(second));
    }
}
