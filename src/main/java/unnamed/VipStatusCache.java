package unnamed;

import android.util.LruCache;

import com.renlano.client.android.services.vip.IVipStatus;

/**
 * The VIP statuses the service knows, by user id (the last 100 users). A user asked for but not
 * known yet is remembered in requests until his status arrives.
 */
public final class VipStatusCache {
    public VipRequestQueue requests;
    public VipStatusLoader service;
    /** IVipStatus by user id (Long). */
    public LruCache cache;

    /**
     * The known status of a user, or null; an unknown user is queued for a request.
     */
    public final IVipStatus get(long userId) {
        IVipStatus status = (IVipStatus) cache.get(Long.valueOf(userId));
        if (status == null) {
            requests.add(userId);
        }
        return status;
    }

    /**
     * Keeps a user's status and takes him off the queue.
     */
    public final void put(long userId, IVipStatus status) {
        cache.put(Long.valueOf(userId), status);
        requests.remove(userId);
    }
}
