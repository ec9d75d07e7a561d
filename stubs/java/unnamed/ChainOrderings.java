// Stand-in for Guava's natural orderings: only the members the app's kind-switch classes call.
package unnamed;

public final class ChainOrderings {
    /** Natural order of Comparable values. */
    public static final ItemOrdering DEFAULT_ORDER = new ItemOrdering() {
        @Override
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo(right);
        }
    };

    /** Natural order with nulls after every value. */
    public static final ItemOrdering NULLS_LAST = new ItemOrdering() {
        @Override
        public int compare(Object left, Object right) {
            if (left == right) {
                return 0;
            }
            if (left == null) {
                return 1;
            }
            if (right == null) {
                return -1;
            }
            return ((Comparable) left).compareTo(right);
        }
    };

    private ChainOrderings() {
    }
}
