package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;

/**
 * The button listener of several app dialogs; kind picks the action and what target is.
 * Kind 0: the nearby players' info dialog, close (target the Fragment). Kind 1: the same dialog,
 * open the settings. Kind 5: the invite-friends dialog, share the invitation (target the
 * AppServiceDialogFragment). Kind 6: the JM purchase bonus dialog, open the cashier's JM tab.
 * Kind 9: the set-avatar prompt, open the user's own profile, where the avatar is set (target the
 * AppServiceDialogFragment).
 * Kind 14: the welcome dialog, close it (target the DialogFragment).
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /** The referrer of invitations shared from the invite-friends dialog (already URL-encoded). */
    public static final String INVITE_DIALOG_REFERRER = "&referrer=utm_source%3Dshare%26utm_medium%3Dinvite_dialog";

    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                Activity activity = ((Fragment) target).getActivity();
                dialog.dismiss();
                if (activity != null) {
                    activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
                }
                break;
            }
            case 5: {
                AppServiceDialogFragment fragment = (AppServiceDialogFragment) target;
                Activity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    BaseActivity base = (BaseActivity) activity;
                    AppUtils.shareInvite(base, base.getPlayerId(), base.app.getRequestState().nick,
                            INVITE_DIALOG_REFERRER, null);
                }
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 6: {
                DialogFragment fragment = (DialogFragment) target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
                }
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 9: {
                AppServiceDialogFragment fragment = (AppServiceDialogFragment) target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
                    intent.putExtra("userId", fragment.getUserId());
                    activity.startActivity(intent);
                }
                fragment.dismissAllowingStateLoss();
                break;
            }
            default:
                ((DialogFragment) target).dismissAllowingStateLoss();
                break;
        }
    }
}
