package unnamed;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentTask implements Runnable {

	public final int taskType;
	public final TournamentInfoListener owner;
	public final long tournamentId;

	public TournamentTask(final TournamentInfoListener owner, long tournamentId, int taskType) {
		super();
		this.taskType = taskType;
		this.owner = owner;
		this.tournamentId = tournamentId;
	}

	@Override
	public void run() {
		switch (taskType) {
			case 0: {
				final TournamentInfoListener listener = owner;
				final TournamentData tournamentInfo = (TournamentData) listener.tournamentInfo.data;
				boolean changed = false;
				final long tournamentId = this.tournamentId;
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
					listener.activity.onTournamentInfoChanged(listener.tournamentInfo);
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
				owner.tournamentInfo.userProfiles.remove(Long.valueOf(tournamentId));
				final UserKey winner = new UserKey(tournamentId);
				owner.sink.removeItem(winner);
				owner.activity.onUsersChanged();
				break;
			}

			case 4: {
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
				final TournamentWinner result = (TournamentWinner) owner.tournamentInfo.winners.get(tournamentId);
				if (result != null) {
					final WinnerEvent event = new WinnerEvent(result, null);
					owner.eventQueue.post(event);
					owner.tournamentInfo.winners.remove(Long.valueOf(result.id));
					final TournamentInfoActivity activity = owner.activity;
					if (!activity.handler.hasMessages(2)) {
						activity.handler.sendEmptyMessage(2);
					}
				}
				break;
			}
		}
	}

}
