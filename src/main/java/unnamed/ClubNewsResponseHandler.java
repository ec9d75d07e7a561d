package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.ArrayList;

/**
 * Completes a club news subscription: when the server confirmed it, the news threads of the answer
 * go to the listener and the call answers Boolean.TRUE; FALSE when it refused, null when no answer
 * came.
 */
public final class ClubNewsResponseHandler implements JagServiceBase.ReplyHandler {
    public final ClubNewsService listener;
    public final int kind;

    public ClubNewsResponseHandler(ClubNewsService listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        ProtoMessage12 response = (ProtoMessage12) reply;
        if (!UserClubsEventHandler.isConfirmed(response.value)) {
            return Boolean.FALSE;
        }
        ArrayList news = new ArrayList(response.items.size());
        for (Object thread : response.items) {
            news.add(new IClubNewsThread((ProtoMessage2) thread));
        }
        listener.publishNews(news);
        return Boolean.TRUE;
    }
}
