package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An action bound to one target, chosen by kind. Kind 4 completes the friends feed subscription:
 * the reply's records go to the FriendsFeedListener held as target, and the call answers
 * Boolean.TRUE (null when no reply came).
 */
public final class FriendsFeedSubscribeAction implements JagServiceBase.ReplyHandler {
    public final Object target;
    public final int kind;

    public FriendsFeedSubscribeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object onReply(ProtoMessage2 reply) throws RemoteException {
        if (reply == null) {
            return null;
        }
        FriendsFeedSubscribeResponse response = (FriendsFeedSubscribeResponse) reply;
        ArrayList records = new ArrayList();
        for (Iterator it = response.items.iterator(); it.hasNext();) {
            records.add(new IUserFeedRecord((ProtoMessage2) it.next()));
        }
        ((FriendsFeedListener) target).onFeedRecordsReceived(records);
        return Boolean.TRUE;
    }

    /** A drag of a TouchImageView (kind 2): moves the image, kept in bounds. */
    public final void onDrag(float dx, float dy) {
        com.renlano.client.android.app.views.TouchImageView view = (com.renlano.client.android.app.views.TouchImageView) target;
        view.matrix.postTranslate(dx, dy);
        view.matrix.mapRect(view.displayRect, view.originalRect);
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
        view.invalidate();
    }

    /**
     * Runs the action for a string argument (the tutorial pass of the active tables screen); no
     * kind written so far acts on a string, so the argument is dropped.
     */
    public final void apply(String value) {
    }
}
