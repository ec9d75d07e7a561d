/*
 * Runnable that asks the owner's GameService for an invitation response. When one comes back, it
 * posts a RunnableDispatcher (tag 15), carrying the response and the message, onto the host
 * activity's UI thread. Nothing is posted when the service is null or returns null, and a
 * RemoteException is dropped.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

public final class InvitationResponseTask implements Runnable {
    public final long invitationId;
    public final CallbackOwner owner;
    public final long sessionId;

    public final String message;

    public InvitationResponseTask(CallbackOwner dispatcher, long sessionId, long invitationId, String error) {
        this.owner = dispatcher;
        // The second argument, named sessionId, is stored as invitationId and the third as
        // sessionId; run passes invitationId to requestInvitation first.
        this.invitationId = sessionId;
        this.sessionId = invitationId;
        this.message = error;
    }

    @Override
    public final void run() {
        long invitation = this.invitationId;
        long session = this.sessionId;
        String text = this.message;
        CallbackOwner callbackOwner = this.owner;
        GameService gameService = (GameService) callbackOwner.gameService;
        if (gameService != null) {
            try {
                IInvitationResponse response = gameService.requestInvitation(invitation, session);
                if (response != null) {
                    ((BaseAppServiceActivity) callbackOwner.host).runOnUiThread(new RunnableDispatcher(callbackOwner, response, text, 15));
                }
            } catch (RemoteException ignored) {
            }
        }
    }
}
