package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Completes a subscription to the user's clubs list: when the server confirmed it, each club of
 * the answer goes to the listener as added and the call answers Boolean.TRUE; FALSE when it
 * refused, null when no answer came.
 */
public final class UserClubsListResponseHandler implements JagServiceBase.ReplyHandler {
    public final UserClubsListListener listener;
    public final int kind;

    public UserClubsListResponseHandler(UserClubsListListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        MessageWithList response = (MessageWithList) reply;
        if (!UserClubsEventHandler.isConfirmed(response.message)) {
            return Boolean.FALSE;
        }
        for (Object club : response.items) {
            listener.onClubAdded(new IClubInfo((ProtoMessage2) club));
        }
        return Boolean.TRUE;
    }
}
