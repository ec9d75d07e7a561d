package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.activities.TPActiveTablesActivity;
import com.renlano.client.android.views.TutorialView;

/**
 * Told when a tutorial hint of the tables screen has animated out: the hint is hidden so it no
 * longer takes touches. kind 1 is the table-switch hint.
 */
public final class TutorialOutListener extends AnimatorListenerAdapter {
    public final int kind;
    public final TPActiveTablesActivity activity;
    public final TutorialView view;

    public TutorialOutListener(int kind, TPActiveTablesActivity activity, TutorialView view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
