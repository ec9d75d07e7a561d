package unnamed;

import com.renlano.client.android.app.views.TPShootOutRoundView;

/**
 * The shoot-out moved to another round (kind 1: level is the round): every round tile is redrawn,
 * since the round being played decides each tile's state.
 */
public final class LevelChangedRunnable implements Runnable {
    public final LocalTournamentListener listener;
    public final long nextLevelTime;
    public final int level;
    public final int kind;

    public LevelChangedRunnable(LocalTournamentListener listener, long nextLevelTime, int level, int kind) {
        this.listener = listener;
        this.nextLevelTime = nextLevelTime;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (listener.shootOutProgresses == null) {
            return;
        }
        for (TPShootOutRoundView view : listener.roundViews) {
            listener.updateRoundView(view.roundNumber);
        }
    }
}
