package unnamed;

import java.util.LinkedHashSet;

/**
 * User ids whose VIP status was asked for and is not known yet, in the order they were asked.
 */
public final class VipRequestQueue {
    private final LinkedHashSet<Long> userIds = new LinkedHashSet<>();

    public synchronized void add(long userId) {
        userIds.add(Long.valueOf(userId));
    }

    public synchronized void remove(long userId) {
        userIds.remove(Long.valueOf(userId));
    }

    /**
     * Takes the oldest waiting user id off the queue; 0 when the queue is empty.
     */
    public synchronized long poll() {
        if (userIds.isEmpty()) {
            return 0L;
        }
        Long first = userIds.iterator().next();
        userIds.remove(first);
        return first.longValue();
    }

    public synchronized boolean isEmpty() {
        return userIds.isEmpty();
    }
}
