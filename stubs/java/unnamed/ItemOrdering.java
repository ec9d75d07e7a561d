// Stand-in for Guava's Ordering: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Comparator;

public abstract class ItemOrdering implements Comparator {

    /** The same order reversed. */
    public ItemOrdering reverse() {
        final ItemOrdering forward = this;
        return new ItemOrdering() {
            @Override
            public int compare(Object left, Object right) {
                return forward.compare(right, left);
            }
        };
    }
}
