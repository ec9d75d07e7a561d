package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Clicks on the rows of the tournament screen's lists and on the items of the jackpot wheel.
 * With a TPTournamentsListActivity owner (value 3) a row opens the tournament's screen.
 * With a TournamentInfoActivity owner, value 0 is the players list (opens the player's profile)
 * and 1 the tables list (opens the table). With a JackpotWheelActivity owner, value is the index
 * of the item whose button was pressed: it becomes the wheel's item, whose wheel is shown while it
 * has spins; when it has no spins left the purchase of spins is offered.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final Object owner;
    public final int value;

    public ItemClickListener(Object owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner instanceof TPTournamentsListActivity) {
            // a row of the tournaments list opens that tournament's screen
            Object row = parent.getItemAtPosition(position);
            if (row instanceof TournamentItem) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", ((TournamentItem) row).tournamentId);
                ((TPTournamentsListActivity) owner).startActivity(intent);
            }
            return;
        }
        if (!(owner instanceof TournamentInfoActivity)) {
            return;
        }
        TournamentInfoActivity activity = (TournamentInfoActivity) owner;
        Object item = parent.getItemAtPosition(position);
        // The lists hold row wrappers: the member or the table is inside.
        if (item instanceof WinnerRow) {
            item = ((WinnerRow) item).member;
        } else if (item instanceof UserKey) {
            item = ((UserKey) item).source;
        }
        if (value == 0 && item instanceof TournamentWinner) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", (long) ((TournamentWinner) item).userId);
            activity.startActivity(intent);
        } else if (value == 1 && item instanceof UserProfile && activity.service != null) {
            try {
                activity.joinTableTask = JoinTableTask.execute(activity.joinTableTask, ((UserProfile) item).id,
                        activity, activity.service.getGameService(), null, false);
            } catch (RemoteException e) {
                Log.w("TournamentInfoActivity", "Can't open the tournament table", e);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (!(owner instanceof JackpotWheelActivity)) {
            return;
        }
        JackpotWheelActivity activity = (JackpotWheelActivity) owner;
        activity.selectedIndex = value;
        activity.updateWheelHeader();
        activity.updateBuySpins();
        if (!activity.hasSpinsAvailable()) {
            activity.notifyBuyFragment(value);
        } else {
            activity.finishSpin();
        }
    }
}
