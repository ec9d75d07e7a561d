/*
 * Receives tournament events and posts each one to the activity's UI thread as a dedicated
 * Runnable, so the listener does no view work on the calling thread. It also holds the tournament
 * list, the shoot-out progress list and the current tournament. updateRoundView uses them to set a
 * round view's state, fee, blocked flag and free flag. updateRoundView and findTournamentByRound
 * loop over these lists directly, so both lists must be set before either method runs.
 */
package unnamed;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.views.TPShootOutRoundView;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;

public final class LocalTournamentListener extends TournamentEventsListenerStub {
    public final TPTournamentsListActivity activity;
    public ArrayList<ITournamentInfo> tournaments;
    public ArrayList<IShootOutProgress> shootOutProgresses;
    public ITournamentInfo tournamentInfo;
    public final ArrayList<TPShootOutRoundView> roundViews;

    public LocalTournamentListener(
            TPTournamentsListActivity activity,
            ArrayList<TPShootOutRoundView> roundViews) {
        this.activity = activity;
        this.roundViews = roundViews;
    }

    @Override
    public void onTournamentsUpdated(ArrayList addedOrUpdatedTournaments,
            ArrayList deletedTournaments) {
        // The trailing integer given to each Runnable is passed through as is; the Runnable
        // classes decide what it selects.
        activity.runOnUiThread(new MultiTaskRunnable2(this, addedOrUpdatedTournaments, deletedTournaments, 17));
    }

    @Override
    public void onShootOutProgress(IShootOutProgress progress) {
        activity.runOnUiThread(new ShootOutRunnable(6, this, progress, false));
    }

    @Override
    public void onLevelChanged(int level, long nextLevelTime) {
        activity.runOnUiThread(new LevelChangedRunnable(this, nextLevelTime, level, 1));
    }

    /**
     * Handles only the first progress entry whose source equals round, and only the first view
     * with that round number. If there is no match, or no view, nothing changes.
     */
    public void updateRoundView(int round) {
        int tournamentRound;
        if (this.tournamentInfo != null) {
            tournamentRound = TournamentUtils.getIntParameter(this.tournamentInfo, "shootoutround").intValue();
        } else {
            // Using -1 when there is no current tournament makes the case-0 comparison below fail
            // for any non-negative round.
            tournamentRound = -1;
        }
        for (IShootOutProgress progress : this.shootOutProgresses) {
            TypedValueMessage shootOutProgress = (TypedValueMessage) progress.message;
            int sourceRound = shootOutProgress.source;
            if (sourceRound == round) {
                TPShootOutRoundView foundRoundView = null;
                for (TPShootOutRoundView roundView : this.roundViews) {
                    if (roundView.roundNumber == sourceRound) {
                        foundRoundView = roundView;
                        break;
                    }
                }
                if (foundRoundView != null) {
                    RoundState state = null;
                    int roundMode = shootOutProgress.mode;
                    // The switch uses the mapped ordinal, while the blocked and free flags below
                    // compare the raw mode. Example: ordinal 1 gives WON. Any ordinal not listed,
                    // and case 0 for a round that is not the current one, leave state null, and
                    // null is still passed to setState.
                    switch (ArrayUtils.ordinal(roundMode)) {
                        case 0:
                            if (tournamentRound == sourceRound) {
                                TournamentData tournamentData = (TournamentData) tournamentInfo.message;
                                RegistrationState registrationState = tournamentData.registration;
                                if (registrationState == RegistrationState.MEMBER_PLAY_TOURNAMENT) {
                                    state = RoundState.PLAYING;
                                } else if (registrationState == RegistrationState.CONFIRM_REGISTRATION) {
                                    state = RoundState.WAITING_FOR_PLAY;
                                    int membersCount = tournamentData.membersCount;
                                    foundRoundView.setMembersCount(membersCount, TournamentUtils.getMaxMembers(new ArrayList(tournamentInfo.pointsRecords.values())));
                                } else {
                                    state = foundRoundView.state;
                                }
                            }
                            break;

                        case 1:
                            state = RoundState.WON;
                            break;

                        case 2:
                            state = RoundState.SKIPPED;
                            break;

                        case 3:
                        case 4:
                        case 5:
                            state = RoundState.AVAILABLE_FOR_PLAY;
                            // The fee is set only if a tournament with this shoot-out round
                            // exists; otherwise the view keeps its previous fee.
                            ITournamentInfo tournamentRoundInfo = findTournamentByRound(sourceRound);
                            if (tournamentRoundInfo != null) {
                                foundRoundView.setFee(TournamentUtils.getFeeType(tournamentRoundInfo),
                                        TournamentUtils.getIntParameter(tournamentRoundInfo, "feecash").intValue());
                            }
                            break;
                    }

                    foundRoundView.setBlocked(roundMode == 5);
                    foundRoundView.setState(state);
                    foundRoundView.setAvailableForFree(roundMode == 6);
                }
                break;
            }
        }
    }

    /**
     * Returns the first tournament whose "shootoutround" parameter equals round, or null. Because
     * the round is boxed and compared with equals, a null parameter never matches.
     */
    public ITournamentInfo findTournamentByRound(int round) {
        for (ITournamentInfo tournamentInfo : this.tournaments) {
            Integer sround = round;
            if (sround.equals(TournamentUtils.getIntParameter(tournamentInfo, "shootoutround"))) {
                return tournamentInfo;
            }
        }
        return null;
    }

    public boolean isCurrentTournament(long id) {
        return (tournamentInfo != null) && (tournamentInfo.getTournamentId() == id);
    }

    @Override
    public void onPlayerJoined(long tournamentId, long playerId) {
        activity.runOnUiThread(new PlayerJoinedRunnable(this, tournamentId, playerId, 0));
    }

    @Override
    public void onPlayerMoved(int tableId, long tournamentId, long playerId) {
        activity.runOnUiThread(new PlayerMovedRunnable(this, tournamentId, tableId, playerId, 0));
    }

    @Override
    public void onScoreChanged(int tableId, int score, long playerId) {
        activity.runOnUiThread(new ScoreChangedRunnable(this, playerId, tableId, score, 0));
    }

    @Override
    public long getLastUpdateTime() {
        // Reports the current tournament's id, or 0 when no tournament is set.
        return this.tournamentInfo == null ? 0 : tournamentInfo.getTournamentId();
    }
}
