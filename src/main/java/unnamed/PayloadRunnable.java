package unnamed;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Runs a payload on the UI thread, chosen by kind. Kind 8: the active tables listed by the game
 * service reach the GameplayActivity of the stub that received them.
 */
public final class PayloadRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public PayloadRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                ActiveTablesListListenerStub stub = (ActiveTablesListListenerStub) owner;
                ((GameplayActivity) stub.host).onTablesLoaded((Table[]) payload);
                break;
            }
            default:
                throw new IllegalStateException("unknown payload kind " + kind);
        }
    }
}
