package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renlano.client.android.app.activities.GameAdsDialogFragment;

/**
 * A tap on a game of the "more games" grid (kind 3, target the GameAdsDialogFragment): the game's
 * store page opens (its address is the row's tag) and the dialog closes.
 */
public final class GameAdsItemClickListener implements View.OnClickListener {
    public final GameAdsDialogFragment fragment;
    public final int kind;

    public GameAdsItemClickListener(GameAdsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object link = view.getTag();
        Activity activity = fragment.getActivity();
        if (activity == null || !(link instanceof String)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link)));
        } catch (ActivityNotFoundException e) {
            return;
        }
        fragment.dismissAllowingStateLoss();
    }
}
