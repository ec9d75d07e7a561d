/*
 * Keeps listeners in a map keyed by class, with every access guarded by this object's monitor.
 * addListener pairs a listener with the Executor it is meant to run on, and always files it under
 * ClipProvider.class, whatever the listener's own type.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventDispatcher implements Broadcaster, Disposable {

    public final HashMap listenersByType;
    public final Clock clock;
    public ArrayDeque pendingQueue;

    public EventDispatcher() {
        Clock clock = Clock.INSTANCE;
        this.listenersByType = new HashMap();
        this.pendingQueue = new ArrayDeque();
        this.clock = clock;
    }

    public final void addListener(Executor executor, EventListener eventListener) {
        synchronized (this) {
            // Calling getClass() on a null executor throws NullPointerException before anything is
            // stored.
            executor.getClass();
            // The inner map is created on first use. Adding the same listener again replaces its
            // executor instead of adding a second entry.
            if (!this.listenersByType.containsKey(ClipProvider.class)) {
                this.listenersByType.put(ClipProvider.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ClipProvider.class)).put(eventListener, executor);
        }
    }
}
