package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Completes a tables list subscription (kind 5): once the server answered, the listener joins the
 * game service's tables list listeners, starts from an empty list (the tables then arrive as
 * events) and the call answers Boolean.TRUE; null when no answer came.
 */
public final class TableEventsSubscriber implements JagServiceBase.ReplyHandler {
    public final int kind;
    public final GameServiceStub stub;
    public final TableEventsListener listener;

    public TableEventsSubscriber(int kind, GameServiceStub stub, TableEventsListener listener) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        stub.service.tableListListeners.register(listener);
        listener.onCleared();
        return Boolean.TRUE;
    }
}
