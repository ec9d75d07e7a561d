package unnamed;

import android.location.Location;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;

import java.util.ArrayList;

/**
 * The user's location as the geo career service knows it, the stage of its delivery to the
 * server, and the listeners told of both.
 */
public final class GeoCareerState {

    /** No location sent to the server yet. */
    public static final int STAGE_UNKNOWN = 1;
    /** A location is on its way to the server. */
    public static final int STAGE_SENDING = 2;
    /** The server has the last location. */
    public static final int STAGE_SENT = 3;
    /** The last location could not be delivered. */
    public static final int STAGE_FAILED = 4;

    public GeoCareerServiceImpl service;
    public UserProfileServiceImpl profileService;
    public int stage;
    /** The LocationCallback listeners. */
    public ArrayList entries;
    /** The last location reported, or null. */
    public Location location;

    /**
     * Keeps a new location, tells the listeners, and sends it to the server on a worker thread.
     * The receiver, when given, gets 1 when the server took the location and 0 when not.
     */
    public final void sendLocation(final Location newLocation, final ResultReceiver statusReceiver) {
        synchronized (this) {
            location = newLocation != null ? new Location(newLocation) : null;
        }
        if (newLocation == null) {
            setStage(STAGE_UNKNOWN);
            if (statusReceiver != null) {
                statusReceiver.send(0, null);
            }
            return;
        }
        setStage(STAGE_SENDING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean delivered = false;
                try {
                    DoubleFieldMessage position = new DoubleFieldMessage();
                    position.hasX = true;
                    position.x = newLocation.getLatitude();
                    position.hasY = true;
                    position.y = newLocation.getLongitude();
                    ProfileMessage2 message = new ProfileMessage2();
                    message.hasField3 = true;
                    message.account = position;
                    delivered = service.sendRequest(message, UpdateGeolocationResponseMessage.class) != null;
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("so0", "Can't send the user's location");
                }
                setStage(delivered ? STAGE_SENT : STAGE_FAILED);
                if (statusReceiver != null) {
                    statusReceiver.send(delivered ? 1 : 0, null);
                }
            }
        }, "GeoCareerLocation").start();
    }

    /**
     * Changes the stage and tells every listener the stage with a copy of the location.
     */
    public final void setStage(int newStage) {
        ArrayList listeners;
        Location current;
        synchronized (this) {
            stage = newStage;
            current = location != null ? new Location(location) : null;
            listeners = new ArrayList(entries);
        }
        for (Object item : listeners) {
            try {
                ((LocationCallback) item).onLocationChanged(newStage, current);
            } catch (RemoteException e) {
                synchronized (this) {
                    entries.remove(item);
                }
            }
        }
    }
}
