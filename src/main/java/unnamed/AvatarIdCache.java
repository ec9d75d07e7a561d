package unnamed;

import java.util.HashMap;

/**
 * For users whose avatar is a shared picture: the cache key of that picture (the negated avatar
 * id), by user id.
 */
public final class AvatarIdCache {
    private final HashMap<Long, Long> keys = new HashMap<>();

    public synchronized void put(long userId, Long key) {
        keys.put(userId, key);
    }

    public synchronized Long get(long userId) {
        return keys.get(userId);
    }

    public synchronized void remove(long userId) {
        keys.remove(userId);
    }
}
