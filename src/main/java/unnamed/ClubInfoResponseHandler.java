package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clubs.IClubInfo;

import java.util.HashMap;

/**
 * Completes a club info subscription: when the server confirmed it and sent the club's info, the
 * info is kept in the club info cache under the listener's club id and handed to the listener, and
 * the call answers Boolean.TRUE; FALSE when it refused, null when no answer came.
 */
public final class ClubInfoResponseHandler implements JagServiceBase.ReplyHandler {
    public final int kind;
    public final ClubsServiceStub stub;
    public final IClubManager listener;

    public ClubInfoResponseHandler(int kind, ClubsServiceStub stub, IClubManager listener) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        ProtoMessage20 response = (ProtoMessage20) reply;
        if (!UserClubsEventHandler.isConfirmed(response.value)) {
            return Boolean.FALSE;
        }
        if (response.hasSecondValue) {
            IClubInfo info = new IClubInfo(response.secondValue);
            long clubId = listener.getVersion();
            ClubGoodsEventHandler clubInfoListeners = stub.service.clubInfoListeners;
            synchronized (clubInfoListeners) {
                ((HashMap) clubInfoListeners.state).put(clubId, info);
            }
            listener.addClub(info);
        }
        return Boolean.TRUE;
    }
}
