package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

/**
 * Listener of one club's tournaments (ClubService.addClubTournamentListener): each tournament the
 * service reports becomes a row of the adapter, on the main thread.
 */
public final class TournamentDataSource extends Binder implements ClubTournamentListener {

    public final long clubId;
    public final TournamentListAdapter2 adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean subscribed = true;

    public TournamentDataSource(long clubId, TournamentListAdapter2 adapter) {
        this.clubId = clubId;
        this.adapter = adapter;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onClosed() {
        subscribed = false;
    }

    @Override
    public long getId() {
        return clubId;
    }

    @Override
    public boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public void onTournamentAdded(IClubTournamentInfo tournamentInfo) {
        onTournamentUpdated(tournamentInfo);
    }

    /** The removed tournament's row (each row keeps its tournament's id) leaves the list. */
    @Override
    public void onTournamentRemoved(final long tournamentId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = adapter.items.size() - 1; i >= 0; i--) {
                    if (((ClubTournamentItem) adapter.items.get(i)).tournamentId == tournamentId) {
                        adapter.items.remove(i);
                    }
                }
                adapter.refresh();
            }
        });
    }

    @Override
    public void onTournamentUpdated(IClubTournamentInfo tournamentInfo) {
        final ClubTournamentItem row = new ClubTournamentItem(tournamentInfo, adapter);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A listed tournament's row is replaced where it stands; a new one is added last.
                int i = adapter.items.size() - 1;
                while (i >= 0 && ((ClubTournamentItem) adapter.items.get(i)).tournamentId != row.tournamentId) {
                    i--;
                }
                if (i >= 0) {
                    adapter.items.set(i, row);
                } else {
                    adapter.items.add(row);
                }
                adapter.setLoading(false);
                adapter.refresh();
            }
        });
    }
}
