package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * Kind 2: the last chips of a seat reached their pot, so the pots of the table bundle are shown.
 */
public final class SplitBetCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final TPGameFragment fragment;
    public final Bundle bundle;

    public SplitBetCallback(int kind, TPGameFragment fragment, Bundle bundle) {
        this.kind = kind;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 2 && fragment.tableHolder != null) {
            fragment.tableHolder.applyTableBundle(bundle);
        }
    }
}
