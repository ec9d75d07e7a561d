package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * The end of an operation run under a progress dialog, chosen by kind.
 * Kind 3: the app rating was sent (target RateAppDialog, flag: the user agreed to rate on the
 * market): the market page opens when agreed, and the rating dialog closes.
 * Kind 4: a tournament registration (flag true) or its cancelling ended (target the tournament
 * screen): the screen tells the result and shows the tournament again.
 */
public final class FlagFactory implements OperationCallback {

    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagFactory(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public boolean isSilent() {
        return kind == 3;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 3: {
                RateAppDialog dialog = (RateAppDialog) target;
                // the prompt closes as its button is pressed, so it may have left its screen by now
                Activity activity = dialog.getActivity() != null ? dialog.getActivity() : dialog.pendingActivity;
                if (flag && activity != null) {
                    Intent market = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName()));
                    market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(market);
                    } catch (ActivityNotFoundException e) {
                        AppUtils.openUrl(activity,
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    }
                }
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 4: {
                TournamentInfoActivity activity = (TournamentInfoActivity) target;
                activity.showRegistrationResult((ITournamentRegistrationResponse) result,
                        flag ? R.string.tournament_registration_success : R.string.tournament_registration_cancel_success,
                        flag ? R.string.tournament_registration_error : R.string.tournament_registration_cancel_error);
                activity.scheduleRefresh();
                return;
            }
            default:
        }
    }
}
