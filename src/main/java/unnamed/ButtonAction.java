package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * A table button's request, run off the main thread (TPGameFragment.post): action 1 stands the
 * human up from the table, action 0 brings him back from sitting out.
 */
public final class ButtonAction implements Runnable {
    public final GameButtonsPanel panel;
    public final GameService service;
    public final int action;

    public ButtonAction(GameButtonsPanel panel, GameService service, int action) {
        this.panel = panel;
        this.service = service;
        this.action = action;
    }

    @Override
    public void run() {
        TPGameFragment fragment = (TPGameFragment) panel.fragment;
        if (action == 1) {
            try {
                service.standUp(fragment.tableId);
            } catch (RemoteException e) {
                // the service is gone, and the seat with it
            }
        } else {
            fragment.tableHolder.sendFlag("sitOut", false);
        }
    }
}
