/*
 * Forwards ad lifecycle callbacks to a replaceable delegate, reading and calling it under a
 * private lock; with no delegate set, the event is dropped. Before forwarding a load success or
 * failure, it asks the owner's ad manager for its video controller and stores the result, or null,
 * in the owner's video holder.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Intercepts lifecycle events
 */
public final class DelegatingAdListener extends AdEventListener {
    /**
     * Held for every read and call of delegate, so a thread that replaces delegate while holding
     * it waits until an in-progress callback returns.
     */
    public final Object lock;
    public AdEventListener delegate;
    public final AdViewState owner;

    public DelegatingAdListener(final AdViewState owner) {
        this.owner = owner;
        this.lock = new Object();
    }

    @Override
    public final void onAdClosed() {
        synchronized(lock) {
            if(delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(final ResponseError error) {
        VideoControllerInfo controller = null;

        // The holder is updated outside the lock; if the ad manager is null or the remote call
        // fails, the holder gets null, so no controller from an earlier load stays in place.
        final VideoControllerHolder parent = (VideoControllerHolder) owner.videoHolder;
        final AdManagerHandle videoController = (AdManagerHandle) owner.adManager;
        if (videoController != null) {
            try {
                controller = videoController.getVideoController();
            } catch (RemoteException e) {
                IntentFactory.logError("#007 Could not call remote method.", e);
            }
        }
        parent.setVideoController(controller);

        synchronized(lock) {
            if(delegate != null) {
                delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized(lock) {
            if(delegate != null) {
                delegate.onAdImpression();
            }
        }
    }
    @Override
    public final void onAdLoaded() {
        // Same refresh as on failure, so the holder reflects this load's controller before the
        // delegate hears of it.
        VideoControllerInfo controller = null;
        final VideoControllerHolder parent = (VideoControllerHolder) this.owner.videoHolder;
        final AdManagerHandle videoController = (AdManagerHandle) this.owner.adManager;
        if (videoController != null) {
            try {
                controller = videoController.getVideoController();
            } catch(RemoteException e) {
                IntentFactory.logError("#007 Could not call remote method.", ((Throwable) e));
            }
        }
        parent.setVideoController(((VideoControllerInfo) controller));
        synchronized(this.lock) {
            if(this.delegate != null) {
                this.delegate.onAdLoaded();
            }

        }
    }

    @Override
    public final void onAdClicked() {
        synchronized(this.lock) {
            if(this.delegate != null) {
                this.delegate.onAdClicked();
            }

        }
    }

    @Override
    public final void onAdOpened() {
        synchronized(this.lock) {
            if(this.delegate != null) {
                this.delegate.onAdOpened();
            }

        }
    }
}
