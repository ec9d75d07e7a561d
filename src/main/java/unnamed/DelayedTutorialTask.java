package unnamed;

import com.renlano.client.android.app.activities.TPActiveTablesActivity;

/**
 * Kind 13: a tutorial hint of the tables screen shown some time after a party started, if it is
 * still pending then and the screen is still open; it is then marked shown.
 */
public final class DelayedTutorialTask implements Runnable {
    public final TPActiveTablesActivity activity;
    public final TutorialState tutorialState;
    public final String tutorialId;
    public final int kind;

    public DelayedTutorialTask(TPActiveTablesActivity activity, TutorialState tutorialState, String tutorialId, int kind) {
        this.activity = activity;
        this.tutorialState = tutorialState;
        this.tutorialId = tutorialId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 13 || activity.isFinishing() || !tutorialState.shouldShow(tutorialId)) {
            return;
        }
        tutorialState.markShown(tutorialId);
        activity.showNextTutorialHint();
    }
}
