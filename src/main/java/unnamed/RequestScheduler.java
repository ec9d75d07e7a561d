/*
 * Runs a batch of requests under a concurrency cap and keeps the result of the best-ranked
 * request, where rank is the position in the batch and lower is better. Callers check hasCapacity,
 * take work with takeNext, and report back with offerResult when there is a result or release when
 * there is none. Requests sharing a non-empty key never run at the same time. Once no pending or
 * running request can beat the best result, finish hands the result to completion, or a zzejt
 * exception if there is none. All methods synchronize on the scheduler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzejt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RequestScheduler {
    public final int maxActiveRequests;
    /**
     * Requests handed out by takeNext and not yet reported through offerResult or release.
     */
    public final ArrayList activeRequests;
    public final SchedulerListener listener;
    public final HashMap requestPriority;
    public RequestResult bestResult;
    /**
     * Starts at Integer.MAX_VALUE so the first result offered is always accepted.
     */
    public int bestPriority;
    public ScheduledRequest bestRequest;
    public final ResultSink completion;
    public final ArrayList pendingRequests;
    /**
     * Keys of running requests; empty or null keys are never added and so never block anything.
     */
    public final HashSet activeRequestKeys;
    public final String tag;

    public RequestScheduler(final RequestBatch batch, final SchedulerListener listener, final ResultSink completion) {
        this.requestPriority = new HashMap();
        this.pendingRequests = new ArrayList();
        this.activeRequests = new ArrayList();
        this.activeRequestKeys = new HashSet();
        this.bestPriority = Integer.MAX_VALUE;
        this.maxActiveRequests = ((RequestSettings) batch.config.settings).maxConcurrentRequests;
        this.listener = listener;
        this.completion = completion;
        this.tag = TagFactory.create(batch);
        final List requests = (List) batch.config.requests;
        // A request's priority is its position in the batch; lower is better.
        for (int i = 0; i < requests.size(); ++i) {
            this.requestPriority.put(requests.get(i), i);
        }
        this.pendingRequests.addAll(requests);
    }

    public final synchronized ScheduledRequest takeNext() {
        // Scans in batch order: with pending [A(k1), B(k1), C(k2)] and k1 already running, B is
        // skipped and C is returned. Returns null when every pending request is blocked or none
        // are left.
        for (int i = 0; i < this.pendingRequests.size(); ++i) {
            final ScheduledRequest scheduledRequest = (ScheduledRequest) this.pendingRequests.get(i);
            final String key = scheduledRequest.key;
            if (this.activeRequestKeys.contains(key)) {
                continue;
            }
            if (!TextUtils.isEmpty(key)) {
                this.activeRequestKeys.add(key);
            }
            this.activeRequests.add(scheduledRequest);
            return (ScheduledRequest) this.pendingRequests.remove(i);
        }
        return null;
    }

    public final synchronized void release(final ScheduledRequest scheduledRequest) {
        this.activeRequests.remove(scheduledRequest);
        this.activeRequestKeys.remove(scheduledRequest.key);
        // A request ending without a result can still end the batch: if nothing pending or running
        // outranks the current best, finish runs now, with the best result or with the exception.
        if (!this.isComplete() && !this.hasAnyHigherPriority()) {
            this.finish();
        }
    }

    public final synchronized void offerResult(final RequestResult t, final ScheduledRequest scheduledRequest) {
        this.activeRequests.remove(scheduledRequest);
        // A result arriving after completion is not recorded; its execute() is called instead.
        if (this.isComplete()) {
            t.execute();
            return;
        }
        final Integer n = (Integer) this.requestPriority.get(scheduledRequest);
        int intValue;
        if (n != null) {
            intValue = n;
        }
        else {
            intValue = Integer.MAX_VALUE;
        }
        // A worse result is discarded: if the best is at index 1, a result from index 3 is
        // dropped.
        if (intValue > this.bestPriority) {
            this.listener.discard(scheduledRequest);
            return;
        }
        // An equal or better result replaces the stored one, and the replaced request is passed to
        // discard.
        if (this.bestResult != null) {
            this.listener.discard(this.bestRequest);
        }
        this.bestPriority = intValue;
        this.bestResult = t;
        this.bestRequest = scheduledRequest;
        // The batch can end early: with a result from index 0, finish runs even while index 1 is
        // still running.
        if (!this.hasAnyHigherPriority()) {
            this.finish();
        }
    }

    public final synchronized boolean isComplete() {
        return this.completion.isDone();
    }

    public final synchronized boolean hasCapacity() {
        // hasPending(false) ignores pending requests whose key is running, since takeNext could
        // not start them.
        return !this.isComplete() && this.activeRequests.size() < this.maxActiveRequests && this.hasPending(false);
    }

    public final synchronized void finish() {
        this.listener.complete(this.bestRequest);
        if (this.bestResult != null) {
            this.completion.set(this.bestResult);
            return;
        }
        this.completion.setException(new zzejt(3, this.tag));
    }

    public final synchronized boolean hasPending(final boolean includeActiveKeys) {
        for (final ScheduledRequest scheduledRequest : (ArrayList<ScheduledRequest>) this.pendingRequests) {
            final Integer n = (Integer) this.requestPriority.get(scheduledRequest);
            int intValue;
            if (n != null) {
                intValue = n;
            }
            else {
                intValue = Integer.MAX_VALUE;
            }
            // The first request considered decides the answer: lower than the best gives true,
            // higher gives false, and only an equal rank moves the scan on.
            if (includeActiveKeys || !this.activeRequestKeys.contains(scheduledRequest.key)) {
                if (intValue < this.bestPriority) {
                    return true;
                }
                if (intValue > this.bestPriority) {
                    return false;
                }
                continue;
            }
        }
        return false;
    }

    public final synchronized boolean hasActiveHigherPriority() {
        // True if any running request ranks better than the best result and could still replace
        // it.
        for (final ScheduledRequest scheduledRequest : (ArrayList<ScheduledRequest>) this.activeRequests) {
            final Integer n = (Integer) this.requestPriority.get(scheduledRequest);
            int intValue;
            if (n != null) {
                intValue = n;
            }
            else {
                intValue = Integer.MAX_VALUE;
            }
            if (intValue < this.bestPriority) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean hasAnyHigherPriority() {
        return this.hasPending(true) || this.hasActiveHigherPriority();
    }
}
