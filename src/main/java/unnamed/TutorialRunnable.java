package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * Work run on a game screen when one of its animations ends. Kind 0: the board was cleared after
 * a hand, so the winner highlights go too. Kind 2: the tutorial hint finished bobbing and is
 * hidden.
 */
public final class TutorialRunnable implements Runnable {
    public final TPGameFragment fragment;
    public final int kind;

    public TutorialRunnable(TPGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.resetWinnerSelection(true);
                break;
            case 2:
                if (fragment.tutorialView != null) {
                    fragment.tutorialView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
