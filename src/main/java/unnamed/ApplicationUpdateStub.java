/*
 * Answers one remote Binder call by fetching application update details from the server for
 * another process. getApplicationUpdate first checks the client connection, then asks the service
 * registered under id 1 for a list of integers. Only when that list contains 6 does it send an
 * update request describing this client: app name, version name, platform and client id.
 * onTransact turns the result into a reply parcel, with a leading flag that says whether a
 * response follows. Both steps go through the shared ProtoRequest, which supplies the AppService,
 * its connection and the request channel.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class ApplicationUpdateStub
        extends Binder
        implements IApplicationUpdateService {

    public final static int UNUSED_FLAG = 0;
    public final ProtoRequest service;

    public ApplicationUpdateStub(ProtoRequest service) {
        this.service = service;
        // Registering under this descriptor lets in-process callers get this object back from
        // queryLocalInterface, so they skip parceling; the string must match the one checked in
        // onTransact.
        this.attachInterface(this, "com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
    }

    @Override
    public IApplicationUpdateResponse getApplicationUpdate() {
        // Stays null whenever a step fails or is skipped; onTransact then writes the 0 flag and no
        // body.
        IApplicationUpdateResponse appUpdate = null;
        ProtoRequest service = this.service;
        ClientConnectionBinder connectionService = service.appService.clientConnection;
        boolean isConnected;
        if (connectionService != null) {
            // connects and authenticates when not connected yet
            isConnected = connectionService.isConnected();
        } else {
            isConnected = false;
        }
        if (isConnected) {
            AppService appService = service.appService;
            ServicesManager navigationService = (ServicesManager) appService.serviceRegistry.getService(1);
            ListMessage tagsList = new ListMessage(25);
            IntListMessage response = null;
            try {
                ProfileUpdateMessage requestMessage = new ProfileUpdateMessage();
                requestMessage.hasTags = true;
                requestMessage.tags = tagsList;
                // A ChannelBusyException is swallowed, which leaves response null, so the update
                // request below is skipped and the method returns null.
                response = (IntListMessage) navigationService.sendRequest(requestMessage, IntListMessage.class);
            } catch (JagServiceBase.ChannelBusyException e) {
            }
            // A null reply and a reply without 6 are handled the same way: no update request is
            // made.
            if ((response != null) && (response.values.contains(6))) {
                try {
                    // Describe this client for the update request
                    Context context = appService.getBaseContext();
                    String appName = AppUtils.getAppNameId(context);
                    String app_version = AppUtils.getVersionName(context);
                    String platform = context.getString(R.string.app_platform);
                    String clientId = IConnectionConfiguration.getInstance(service.getBaseApplication()).getClientId();

                    PlainAuthRequest plainAuthRequest = new PlainAuthRequest(0);
                    plainAuthRequest.hasAppName = true;
                    plainAuthRequest.appName = appName;
                    plainAuthRequest.hasVersionName = true;
                    plainAuthRequest.versionName = app_version;
                    plainAuthRequest.hasPlatform = true;
                    plainAuthRequest.platform = platform;
                    plainAuthRequest.hasClientId = true;
                    plainAuthRequest.clientId = clientId;

                    ApplicationUpdateRequest requestMessage = new ApplicationUpdateRequest();
                    requestMessage.hasPlainAuth = true;
                    requestMessage.plainAuth = plainAuthRequest;

                    // The update request goes through the ProtoRequest itself, not the navigation
                    // service used for the tag query; a null reply leaves appUpdate null.
                    ApplicationUpdateResponseMessage responseMessage = (ApplicationUpdateResponseMessage)
                            service.sendRequest(requestMessage, ApplicationUpdateResponseMessage.class);
                    if (responseMessage != null) {
                        appUpdate = new IApplicationUpdateResponse(responseMessage);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    // On a busy channel the method logs the warning and returns null, so callers
                    // cannot tell this case from "no update".
                    Log.w("", "Can't request application update information");
                }
            }
        }
        return appUpdate;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 1 to 16777215 are the Binder range for user calls, so callers must write the
        // matching interface token first, or enforceInterface throws SecurityException; system
        // codes such as INTERFACE_TRANSACTION skip the check.
        if ((code >= 1) && (code <= 16777215)) {
            data.enforceInterface("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
        }
        switch (code) {
            case 1:
                IApplicationUpdateResponse response = this.getApplicationUpdate();
                // The reply layout is: an exception header, then an int flag (1 or 0), then the
                // parcelable body only when the flag is 1. The client proxy must read in the same
                // order.
                reply.writeNoException();
                if (response != null) {
                    reply.writeInt(1);
                    response.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
                return true;
            default:
                // Unknown codes fall back to Binder's default handling, which covers the standard
                // system transactions.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
