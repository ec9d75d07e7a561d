package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads requests off the main thread and hands the results to their listeners on the main
 * thread. A request equal to one being loaded joins it instead of loading again. While paused,
 * new requests wait in pendingRequests and start on resume.
 */
public abstract class AsyncLoader {
    private static final Executor EXECUTOR = Executors.newFixedThreadPool(3, new java.util.concurrent.ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AsyncLoader");
            thread.setDaemon(true);
            return thread;
        }
    });

    // requests waiting for resume, by themselves
    public Map pendingRequests = new LinkedHashMap();
    // requests being loaded, by themselves
    public Map activeRequests = new HashMap();
    public boolean paused;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Loads the request; runs on a worker thread. Null when it failed. */
    public abstract Object loadInBackground(LoadRequest request);

    /** Hands the result to the request's listeners; runs on the main thread. */
    public abstract void deliverResult(LoadRequest request, Object result);

    /** The request equal to the given one that is waiting or being loaded, or null. */
    public final synchronized LoadRequest getFromCache(LoadRequest request) {
        LoadRequest found = (LoadRequest) activeRequests.get(request);
        return found != null ? found : (LoadRequest) pendingRequests.get(request);
    }

    /** Adds the listener to the request and loads it unless it is loaded already. */
    public final void startRequest(LoadRequest request, Object listener) {
        synchronized (this) {
            LoadRequest existing = getFromCache(request);
            LoadRequest target = existing != null ? existing : request;
            if (listener != null && !target.listeners.contains(listener)) {
                target.listeners.add(listener);
            }
            if (existing != null) {
                return;
            }
            if (paused) {
                pendingRequests.put(request, request);
                return;
            }
            activeRequests.put(request, request);
        }
        execute(request);
    }

    /**
     * Removes the listener (from every request when request is null); a request nobody waits for
     * any more is forgotten.
     */
    public final synchronized void cancelRequest(LoadRequest request, Object listener) {
        if (request == null) {
            for (Object waiting : new ArrayList(pendingRequests.keySet())) {
                cancelRequest((LoadRequest) waiting, listener);
            }
            for (Object loading : activeRequests.keySet()) {
                ((LoadRequest) loading).listeners.remove(listener);
            }
            return;
        }
        LoadRequest target = getFromCache(request);
        if (target != null) {
            target.listeners.remove(listener);
            if (target.listeners.isEmpty()) {
                pendingRequests.remove(target);
            }
        }
    }

    public final synchronized void pause() {
        paused = true;
    }

    /** Starts the requests that waited while paused. */
    public final void resume() {
        ArrayList<LoadRequest> waiting;
        synchronized (this) {
            paused = false;
            waiting = new ArrayList<LoadRequest>(pendingRequests.keySet());
            pendingRequests.clear();
            for (LoadRequest request : waiting) {
                activeRequests.put(request, request);
            }
        }
        for (LoadRequest request : waiting) {
            execute(request);
        }
    }

    /** Lock of the one-at-a-time path (DispatchRunnable6 kind 12): the loader itself. */
    public final Object lock = this;
    /** The request the one-at-a-time path is loading, or null. */
    public LoadRequest current;

    /** Loads the request on the calling thread; null when it failed. */
    public final Object loadResult(LoadRequest request) {
        current = request;
        try {
            return loadInBackground(request);
        } catch (Exception e) {
            Log.e("AsyncLoader", "can't load " + request, e);
            return null;
        }
    }

    /** Nothing was loaded for the current request: it is dropped and the next one starts. */
    public final void handleMissing() {
        synchronized (lock) {
            if (current != null) {
                activeRequests.remove(current);
            }
            current = null;
            processNext();
        }
    }

    /** Starts the oldest waiting request unless paused. */
    public final void processNext() {
        LoadRequest next;
        synchronized (this) {
            if (paused || pendingRequests.isEmpty()) {
                return;
            }
            next = (LoadRequest) pendingRequests.keySet().iterator().next();
            pendingRequests.remove(next);
            activeRequests.put(next, next);
        }
        execute(next);
    }

    private void execute(final LoadRequest request) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    result = loadInBackground(request);
                } catch (Exception e) {
                    Log.e("AsyncLoader", "can't load " + request, e);
                }
                final Object loaded = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (AsyncLoader.this) {
                            activeRequests.remove(request);
                        }
                        // nothing loaded: dropped, as the one-at-a-time path does (handleMissing)
                        if (loaded != null) {
                            deliverResult(request, loaded);
                        }
                    }
                });
            }
        });
    }
}
