/*
 * Serves a Binder interface for career and location requests, answering in-process callers through
 * the GeoCareerService methods and remote callers through onTransact. onTransact unpacks each
 * call's arguments, invokes the matching logic, and writes the result back. Career queries wrap a
 * request in a ProfileMessage2 with one slot flag set and send it through the shared
 * GeoCareerServiceImpl, returning null when the channel is busy or no reply arrives. Location
 * features work on the service's GameButtonsPanel, whose callbacks list holds the registered
 * listeners and whose hintView holds the last known location.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IOperationResult;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

import java.util.ArrayList;

public final class GeoCareerServiceStub extends Binder implements GeoCareerService
{
    public static final int NO_FLAGS = 0;
    /**
     * Shared backing service: its sendRequest carries every career request, and its panel holds
     * the location state that all listener calls read and change.
     */
    public final GeoCareerServiceImpl service;

    public GeoCareerServiceStub(GeoCareerServiceImpl service)
    {
        this.service = service;
        // attachInterface ties this object to the descriptor, so a queryLocalInterface call in the
        // same process returns it directly instead of a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.career.aidl.IGeoCareerService");
    }

    @Override
    public final IUsersNearbyResponse getUsersNearby() {
        IUsersNearbyResponse response = null;
        try {
            // keeps the checked catch clause below legal
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            GeoCareerServiceImpl appServiceHolder = this.service;
            ListMessage request = new ListMessage(14);
            // getClass() only dereferences the holder, so a null service fails with
            // NullPointerException before any message is built.
            appServiceHolder.getClass();

            ProfileMessage2 message = new ProfileMessage2();
            // hasField7 marks the avatar slot as the one carrying the request.
            message.hasField7 = true;
            message.avatar = request;

            // sendRequest takes the expected reply class; a null reply leaves response null, which
            // callers receive as "no data".
            ItemListMessage usersNearby = (ItemListMessage) appServiceHolder.sendRequest(message, ItemListMessage.class);
            if (usersNearby != null) {
                response = new IUsersNearbyResponse(usersNearby);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("so0", "Can\'t request user nearby");
        }

        return response;
    }

    @Override
    public final ICareerTopResponse getCareerTop(boolean top) {
        ICareerTopResponse response = null;
        try {
            // keeps the checked catch clause below legal
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            GeoCareerServiceImpl appServiceHolder = this.service;
            CareerTopRequest request = new CareerTopRequest();
            request.hasTop = true;
            request.top = top;

            appServiceHolder.getClass();
            ProfileMessage2 message = new ProfileMessage2();
            // The career-top request travels in the extras slot, marked by hasField9.
            message.hasField9 = true;
            message.extras = request;

            CareerTopMessage careerTop = (CareerTopMessage) appServiceHolder.sendRequest(message, CareerTopMessage.class);
            if (careerTop != null) {
                response = new ICareerTopResponse(careerTop);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("so0", "Can\'t request the career\'s top");
        }

        return response;
    }

    @Override
    public final void registerLocationListener(LocationCallback listener)
    {
        GameButtonsPanel panel = this.service.panel;
        ArrayList callbacks = panel.callbacks;
        // The equals-based check ignores duplicate registrations, so a listener receives the
        // initial callback once.
        if(!callbacks.contains(listener)) {
            callbacks.add(listener);
            try {
                // A new listener gets the panel's current state and a copy of the last location
                // (null if none) right away, without waiting for the next change. A
                // RemoteException from this call is dropped and the listener stays registered.
                listener.onLastLocationChanged(panel.state, panel.hintView != null ? new Location(((Location)panel.hintView)) : null);
            }
            catch(RemoteException e) {
            }
        }
    }

    @Override
    public final void unregisterLocationListener(LocationCallback listener)
    {
        // Removal also uses equals; a listener that is not in the list is ignored.
        this.service.panel.callbacks.remove(listener);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION (1 to 0xFFFFFF) carry
        // the interface token, so system codes skip enforceInterface, which throws
        // SecurityException on a mismatch.
        if(code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.career.aidl.IGeoCareerService");
        }

        // This is IBinder.INTERFACE_TRANSACTION, the descriptor query; it is answered with the
        // descriptor string alone.
        if(code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            return true;
        }

        LocationCallback listener = null;
        Location location = null;
        switch(code) {
            case 1: {
                // Code 1 runs a prepare-career request inline, with no matching GeoCareerService
                // method. It sends the status slot and turns the reply's result into an
                // IOperationResult, which stays null when the channel is busy or no reply arrives.
                IOperationResult result = null;
                try {
                    // keeps the checked catch clause below legal
                    if (false) {
                        throw (JagServiceBase.ChannelBusyException) null;
                    }
                    GeoCareerServiceImpl appServiceHolder = this.service;
                    ListMessage request = new ListMessage(13);
                    appServiceHolder.getClass();

                    ProfileMessage2 message = new ProfileMessage2();
                    message.hasField5 = true;
                    message.status = request;

                    PrepareCareerMessage prepareMessage = (PrepareCareerMessage) appServiceHolder.sendRequest(message, PrepareCareerMessage.class);
                    if(prepareMessage != null) {
                        result = new IOperationResult(prepareMessage.result);
                    }
                }
                catch(JagServiceBase.ChannelBusyException e) {
                    Log.w("so0", "Can\'t finish prepare user\'s career");
                }

                // Each handled case writes the no-exception header before any result, because the
                // caller reads that header first.
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }
            case 2: {
                IUsersNearbyResponse response = this.getUsersNearby();
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }
            case 3: {
                // The boolean arrives as an int; any non-zero value means true.
                ICareerTopResponse response = this.getCareerTop(data.readInt() != 0);
                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }
            case 4: {
                // Each nullable argument is preceded by an int flag, where non-zero means the
                // object follows. The location is read before the receiver's flag, and this order
                // must match the order the caller writes.
                Location newLocation = data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null;
                this.reportLocation(newLocation, data.readInt() != 0 ? ResultReceiver.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                break;
            }
            case 5: {
                // An in-process caller's own LocationCallback is found through
                // queryLocalInterface; a remote binder is wrapped in a new LocationCallbackProxy
                // that holds it.
                IBinder binder = data.readStrongBinder();
                if(binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.career.UserLocationStatusListener");
                    if(iface != null && iface instanceof LocationCallback) {
                        listener = (LocationCallback)iface;
                    }
                    else {
                        LocationCallbackProxy proxy = new LocationCallbackProxy();
                        listener = proxy;
                        proxy.binder = binder;
                    }
                }

                this.registerLocationListener(listener);
                reply.writeNoException();
                break;
            }
            case 6: {
                // The listener is resolved the same way as for registration before it is removed.
                IBinder binder = data.readStrongBinder();
                if(binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.career" +
                            ".UserLocationStatusListener");
                    if(iface != null && iface instanceof LocationCallback) {
                        listener = (LocationCallback)iface;
                    }
                    else {
                        LocationCallbackProxy proxy = new LocationCallbackProxy();
                        listener = proxy;
                        proxy.binder = binder;
                    }
                }

                this.unregisterLocationListener(listener);
                reply.writeNoException();
                break;
            }
            case 7: {
                // Code 7 returns a copy of the panel's last location, or null when none has been
                // recorded.
                GameButtonsPanel panel = this.service.panel;
                if(panel.hintView != null) {
                    location = new Location(((Location)panel.hintView));
                }

                reply.writeNoException();
                ViewUtils.writeTypedObject(reply, location, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            default: {
                // Unknown codes go to Binder.onTransact, which handles the remaining system
                // transactions and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }

        return true;
    }

    @Override
	public final IBinder asBinder() {
        return this;
    }

    @Override
	public final void reportLocation(Location location, ResultReceiver statusReceiver) {
        // The location and the status receiver are handed to the panel as given; either may be
        // null when the caller's presence flag was zero.
        this.service.panel.sendLocation(location, statusReceiver);
    }
}
