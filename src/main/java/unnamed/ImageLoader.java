package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Pictures of the photo service that are shown in views (ImageLoadRequest): requests being loaded
 * and waiting ones, the cache they go to, and the queue that reports views gone before their
 * picture came.
 */
public final class ImageLoader {
    public HashMap activeRequests;
    public LinkedHashMap pendingRequests;
    public DataServiceHolder service;
    public ImageCache cache;
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    /** Drops the requests whose view was collected. */
    public void purgeCollected() {
        Object reference;
        while ((reference = referenceQueue.poll()) != null) {
            synchronized (this) {
                if (activeRequests != null) {
                    activeRequests.values().remove(reference);
                }
                if (pendingRequests != null) {
                    pendingRequests.values().remove(reference);
                }
            }
        }
    }
}
