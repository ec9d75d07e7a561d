// Stand-in for Guava's natural ordering with nulls first: only the members the app's kind-switch classes call.
package unnamed;

public final class NaturalOrderings {
    /** Natural order with nulls before every value. */
    public static final ItemOrdering NULLS_FIRST = new ItemOrdering() {
        @Override
        public int compare(Object left, Object right) {
            if (left == right) {
                return 0;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            return ((Comparable) left).compareTo(right);
        }
    };

    private NaturalOrderings() {
    }
}
