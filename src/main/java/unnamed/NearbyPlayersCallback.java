package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.fragments.NearbyPlayersListFragment;

/**
 * Location listener of the nearby players list: each new own location is posted to the main
 * thread, where TaskRunner3 kind 21 recomputes the distances shown in the list.
 */
public final class NearbyPlayersCallback extends Binder implements LocationCallback {

    public final NearbyPlayersListFragment fragment;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public NearbyPlayersCallback(NearbyPlayersListFragment fragment) {
        this.fragment = fragment;
        attachInterface(this, LocationCallbackProxy.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onLocationChanged(int status, Location location) {
        if (location != null) {
            handler.post(new TaskRunner3(21, this, location));
        }
    }

    @Override
    public final void onLastLocationChanged(int status, Location location) {
        onLocationChanged(status, location);
    }
}
