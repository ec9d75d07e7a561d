// Stand-in for the media player's immutable list (Guava copy): only the type the app's code names.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class BetLimit extends AbstractList {
    private final List items;

    public BetLimit(Object[] items, int count) {
        this.items = Arrays.asList(Arrays.copyOf(items, count));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
