package unnamed;

import java.util.List;

/**
 * A thread waiting for the items of a load: it waits on lock until items is set.
 */
public final class ListResultWaiter {
    public final Object lock = new Object();
    public List items;
}
