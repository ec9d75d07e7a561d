/*
 * Runs on the handler after activate and rechecks the listener, the last location and the lock at
 * that moment, so a deactivate or lock in between suppresses the replay.
 */
package com.renlano.client.android.app.activities;

/**
 * Delivers the last long-pressed location to the current listener.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final HandlerLocationSource source;

    public LocationUpdateRunnable(HandlerLocationSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        HandlerLocationSource s = source;
        if (s.listener != null && s.lastLocation != null && !s.locked) {
            s.listener.onLocationChanged(s.lastLocation);
        }
    }
}
