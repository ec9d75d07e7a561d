/*
 * Gets a device location through a connected API client and hands it to a GameButtonsPanel. When
 * the client connects and updatesActive is set, onConnected either queues location updates, if the
 * GPS or network provider is on, or else asks once for the last known location and blocks up to 30
 * seconds for it. The one-time query always reports through onLocation, which stops updates once a
 * location arrives, stores it and gives the panel a copy, or state 7 when there is none.
 * stopLocationUpdates clears the client's listeners and pending results under the client's lock,
 * then drops the client field.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.renlano.client.android.app.BaseApplication;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class LocationTracker implements ApiConnectionCallbacks, ApiConnectionFailedListener {
    /**
     * Receives each reported location; when it is null, onLocation reports nothing.
     */
    public GameButtonsPanel listener;
    public Location lastLocation;
    public BaseApplication application;
    public ApiClient client;
    public LocationRequest locationRequest;
    /**
     * True while updates are wanted; onConnected does nothing unless it is set.
     */
    public boolean updatesActive;

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspended connection ends tracking the same way as a deliberate stop.
        stopLocationUpdates();
    }

    public final void onLocation(Location location) {
        // Updates are stopped as soon as a location arrives while they run.
        if (updatesActive) {
            if (client != null && client.isConnected()) {
                stopLocationUpdates();
            }
        }

        Objects.toString(location);
        lastLocation = location;
        GameButtonsPanel listener = this.listener;
        if (listener != null) {
            Location refl;
            // The panel gets a copy made with the Location copy constructor, so its changes do not
            // reach lastLocation; refl is null exactly when the incoming location was null.
            if (lastLocation != null) {
                refl = new Location(lastLocation);
            } else {
                refl = null;
            }
            if (refl != null) {
                listener.sendLocation(refl, null);
            } else {
                // No location is available, so the panel is given state 7 instead.
                listener.setState(7);
            }
        }
    }

    public final void stopLocationUpdates() {
        if (updatesActive) {
            // Cleared before teardown so a repeated call returns at once.
            updatesActive = false;
            if (client != null) {
                if (client.isConnected()) {
                    ApiClient client = this.client;

                    ReentrantLock lock = client.lock;
                    // All teardown below runs under the client's own lock; the finally block
                    // releases it even if a step throws.
                    lock.lock();

                    try {
                        client.manager.flush();
                        ConnectionHolder connection = client.connection;
                        if (connection != null) {
                            connection.disconnect();
                        }
                        // Each listener holder loses its listener and callback before the set is
                        // emptied, so holders kept elsewhere no longer point at them.
                        Set listeners = client.listenerSet.set;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            ListenerHolder2 holder = (ListenerHolder2) iterator.next();
                            holder.listener = null;
                            holder.callback = null;
                        }
                        listeners.clear();
                        LinkedList pending = client.pendingResults;

                        // Each pending result has its o reference set to null and a0 called before
                        // the list is cleared.
                        Iterator pendingIterator = pending.iterator();
                        while (pendingIterator.hasNext()) {
                            BasePendingResult result = (PendingResult) pendingIterator.next();
                            result.o.set(null);
                            result.a0();
                        }
                        pending.clear();
                        // The client is released, and its cleanup state disabled with its
                        // generation bumped, only if a connection is still present.
                        if (client.connection != null) {
                            client.releaseClient();

                            CleanupState state = client.cleanupState;

                            state.enabled = false;
                            state.generation.incrementAndGet();
                        }
                    } finally {
                        lock.unlock();
                    }
                }

                // This clears the field, not the local declared above, so later calls see no
                // client.
                client = null;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Objects.toString(result);
        result.C();
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        Location location;
        if (updatesActive) {
            LocationManager locationManager = (LocationManager)application.getSystemService("location");

            boolean gpsEnabled = false;
            // A provider query that throws counts as that provider being off.
            try {
                gpsEnabled = locationManager.isProviderEnabled("gps");
            } catch (Exception ex) {
                /* ignore */
            }

            boolean networkEnabled = false;
            try {
                networkEnabled = locationManager.isProviderEnabled("network");
            } catch (Exception ex) {
                /* ignore */
            }

            // The listener holder is bound to the calling thread's looper, so this path needs a
            // thread that has one.
            if (gpsEnabled || networkEnabled) {
                ApiClient client = this.client;

                Looper looper = Looper.myLooper();
                Checks.checkNotNull(looper, "invalid null looper");
                String className = LocationTracker.class.getSimpleName();
                ListenerHolder2 listener = new ListenerHolder2(looper, this, className);
                client.enqueue(new LocationUpdatesOp(client, listener, locationRequest));
            } else {
                // Neither provider is on, so fall back to a single last-known-location query.
                ApiClient client = this.client;

                Checks.checkArgument("GoogleApiClient parameter is required.", client != null);
                ApiKey apiKey = LocationApiHolder.API_KEY;
                android.util.ArrayMap apis = client.apis;

                // The location API must have been added when the client was built; its client
                // object is looked up by API_KEY.
                Result apiResult = (Result) apis.getOrDefault(apiKey, null);
                Checks.checkNotNull(apiResult, "Appropriate Api was not requested.");
                LocationClient locationClient = (LocationClient) apiResult;
                AtomicReference locationRef = new AtomicReference<>();
                CountDownLatch countDownLatch = new CountDownLatch(1);
                TaskCompletionSource2 taskCompletionSource = new TaskCompletionSource2();

                try {
                    LastLocationRequest request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null, null);
                    locationClient.requestLastLocation(request, taskCompletionSource);
                } catch (Exception ex) {
                    // If the request cannot even be issued, the panel is told straight away that
                    // no location is available.
                    location = null;
                    onLocation(location);
                    return;
                }

                // The completion callback gets the same reference and latch that the wait below
                // reads.
                CompletionCallback completionCallback = new CompletionCallback(11, locationRef, countDownLatch);
                taskCompletionSource.task.addOnCompleteListener(completionCallback);

                // await loop
                location = null;
                boolean interrupted = false;
                boolean completed;
                try {
                    // This blocks the calling thread for up to 30 seconds.
                    TimeUnit units = TimeUnit.SECONDS;
                    long waitTime = units.toNanos(30L);
                    // The deadline is fixed once, so an interrupt resumes waiting only for what is
                    // left: interrupted 10 s in, waitTime drops to about 20 s; past the deadline,
                    // await returns false at once.
                    long endTime = System.nanoTime() + waitTime;

                    while(true) {
                        try {
                            completed = countDownLatch.await(waitTime, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            waitTime = endTime - System.nanoTime();
                        }
                    }
                } finally {
                    // The interrupt is held back during the wait and restored here so callers can
                    // still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }

                // A timeout leaves location null, which onLocation reports as state 7.
                if (completed) {
                    location = (Location) locationRef.get();
                }
                onLocation(location);
            }
        }
    }
}
