/*
 * Runnable that applies one tournament update, with the constructor used deciding the path. With a
 * fragment, it subscribes or unsubscribes the table's listener through the service. With a table
 * listener, it marks the tournament finished or finishing. Otherwise taskType picks an update to
 * the owner's tournament data and lists. Each constructor fills one of owner, tableListener and
 * fragment and nulls the other two, and run checks fragment first, then tableListener.
 */
package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

public final class TournamentTask implements Runnable {

	public final int taskType;
	public final TournamentInfoListener owner;
	public final long tournamentId;

	public TournamentTask(final TournamentInfoListener owner, long tournamentId, int taskType) {
		super();
		this.taskType = taskType;
		this.owner = owner;
		this.tournamentId = tournamentId;
		this.fragment = null;
		this.service = null;
		this.tableListener = null;
	}

	/** The listener of a tournament table, for the table's own tasks (see runForTable). */
	public final TournamentStateListener tableListener;

	/** At a tournament table: 0 the tournament ended, 1 it is finishing (results being settled). */
	public TournamentTask(final TournamentStateListener tableListener, int taskType) {
		this.taskType = taskType;
		this.owner = null;
		this.tournamentId = tableListener.tournamentId;
		this.fragment = null;
		this.service = null;
		this.tableListener = tableListener;
	}

	/** At a tournament table: 0 subscribes the table's tournament listener, 1 drops it. */
	public final TPGameFragment fragment;
	public final ITournamentService service;

	public TournamentTask(final TPGameFragment fragment, ITournamentService service, int taskType) {
		this.taskType = taskType;
		this.owner = null;
		this.tournamentId = fragment.tournamentId;
		this.fragment = fragment;
		this.service = service;
		this.tableListener = null;
	}

	private void runForTable() {
		// Any taskType other than 0 means finishing.
		TournamentState state = taskType == 0 ? TournamentState.FINISHED : TournamentState.WAIT_FINISH;
		// A finishing notice that comes after the end is stale; so is one for a table already left.
		if (state == TournamentState.WAIT_FINISH && tableListener.registrationState == TournamentState.FINISHED
				|| !tableListener.fragment.isActive()) {
			return;
		}
		// The stored tournament message gets the new state before the listener is updated, so the
		// two agree.
		if (tableListener.tournamentInfo != null) {
			TournamentData data = (TournamentData) tableListener.tournamentInfo.message;
			data.state = state;
			data.hasState = true;
		}
		tableListener.setRegistrationState(state, 0L);
	}

	private void runAtTable() {
		TournamentStateListener listener = fragment.tournamentHolder;
		// Does nothing when there is no service or the fragment has no listener.
		if (service == null || listener == null) {
			return;
		}
		try {
			if (taskType == 0) {
				service.subscribeTournamentEvents(listener);
			} else {
				service.unsubscribeTournamentEvents(listener);
			}
		} catch (android.os.RemoteException e) {
			// A failed remote call is logged and not retried.
			android.util.Log.w("TournamentTask", "Can't change the table's tournament subscription", e);
		}
	}

	@Override
	public void run() {
		if (fragment != null) {
			runAtTable();
			return;
		}
		if (tableListener != null) {
			runForTable();
			return;
		}
		switch (taskType) {
			case 0: {
				final TournamentInfoListener listener = owner;
				final TournamentData tournamentInfo = (TournamentData) listener.tournamentInfo.message;
				boolean changed = false;
				final long tournamentId = this.tournamentId;
				// A positive id selects that tournament, and zero or a negative id clears the
				// selection. Example: with selected true, selectedId 7 and tournamentId 7, nothing
				// changes, so no refresh is scheduled.
				if (tournamentId > 0L) {
					if (!tournamentInfo.selected || tournamentInfo.selectedId != tournamentId) {
						changed = true;
					}
					if (changed) {
						tournamentInfo.selected = true;
						tournamentInfo.selectedId = tournamentId;
					}
				} else {
					changed = tournamentInfo.selected;
					if (changed) {
						tournamentInfo.selected = false;
						tournamentInfo.selectedId = 0L;
					}
				}
				if (changed) {
					listener.applyTournamentInfo(tournamentInfo);
					listener.activity.scheduleRefresh();
				}
				break;
			}

			case 1:
				owner.updatePlace(1, tournamentId);
				break;

			case 2:
				owner.updatePlace(2, tournamentId);
				break;

			case 3: {
				// extraInfos is keyed by Integer, so the id is narrowed to int for the lookup.
				owner.tournamentInfo.extraInfos.remove(Integer.valueOf((int) tournamentId));
				final UserKey winner = new UserKey(tournamentId);
				owner.sink.removeItem(winner);
				owner.activity.scheduleRefresh();
				break;
			}

			case 4: {
				// Finds the sink entry equal to a new UserKey for this id; only a profile that is
				// pending is cleared and stored.
				final UserKey userStatusKey = (UserKey) ListUtils.findEqual(owner.sink, new UserKey(tournamentId));
				final UserProfile userStatus = userStatusKey != null ? userStatusKey.source : null;
				if (userStatus != null && userStatus.pending) {
					userStatus.pending = false;
					userStatus.pendingValue = 0L;
					owner.storeRebuyInfo(userStatus);
				}
				break;
			}

			default: {
				// Covers every taskType other than 0 to 4. If a member entry exists for the id,
				// its row leaves the event queue, the entry is removed from members by its own
				// userId, and a refresh is scheduled.
				final TournamentWinner result = (TournamentWinner) owner.tournamentInfo.members.get(Integer.valueOf((int) tournamentId));
				if (result != null) {
					final WinnerRow event = new WinnerRow(result, null);
					owner.eventQueue.removeItem(event);
					owner.tournamentInfo.members.remove(Integer.valueOf(result.userId));
					owner.activity.scheduleRefresh();
				}
				break;
			}
		}
	}

}
