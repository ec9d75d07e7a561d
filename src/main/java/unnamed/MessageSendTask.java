package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * Sends the typed text to the open chat off the main thread (kind 0), then clears the editor when
 * the editor still holds that text.
 */
public final class MessageSendTask implements Runnable {

    public final ChatsActivity activity;
    public final IStorageService service;
    public final ChatContact chat;
    public final String text;
    public final int kind;

    public MessageSendTask(ChatsActivity activity, IStorageService service, ChatContact chat, String text, int kind) {
        this.activity = activity;
        this.service = service;
        this.chat = chat;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.putString(chat.jid, text);
        } catch (RemoteException e) {
            Log.w("re1", "Can't send the message to " + chat.jid, e);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text.equals(activity.messageEditor.getText().toString())) {
                    activity.messageEditor.getText().clear();
                }
            }
        });
    }
}
