package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.fragments.JmPurchaseBonusReceivedCongratulationsDialogFragment;

/**
 * A callback chosen by kind; target must have the type its kind casts it to.
 * Kind 5: the Facebook login of the login screen (target BaseLoginActivity).
 * Kind 20: the search for the bonus tournament ended (target
 * JmPurchaseBonusReceivedCongratulationsDialogFragment, result the tournament id or null): a found
 * tournament's info opens and the dialog closes.
 * Kind 6: gift changes of the cashier's gift row (target CashierAdapter): the offered gift is kept
 * and the gift frame shows only while one is offered.
 * Kind 18: page changes of the lobby's banner pager (target HomeAdsFragment): the title follows
 * the page and the automatic switch starts counting again.
 */
public final class MultiCallback implements FacebookCallback<LoginResult>, ViewPager.OnPageChangeListener,
        OperationCallback, EventAction, AdapterListener, GiftProgressListener {

    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(LoginResult result) {
        switch (kind) {
            case 5:
                // the strategy was stored when the Facebook button was pressed
                ((BaseLoginActivity) target).onConnectionConfigured();
                return;
            default:
                Log.w("MultiCallback", "unexpected Facebook result for kind " + kind);
        }
    }

    @Override
    public void onCancel() {
        if (kind == 5) {
            ((BaseLoginActivity) target).setProgressHidden(true);
        }
    }

    @Override
    public void onError(FacebookException error) {
        if (kind == 5) {
            BaseLoginActivity activity = (BaseLoginActivity) target;
            Log.w("MultiCallback", "Facebook login failed", error);
            AppUtils.makeStyledToast(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            activity.setProgressHidden(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 18) {
            HomeAdsFragment fragment = (HomeAdsFragment) target;
            fragment.updateTitle();
            fragment.scheduleNextBanner();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 19) {
            // A deep link's tournament search (target the activity that handles the link): the
            // found tournament opens, and the link activity ends either way.
            Activity activity = (Activity) target;
            if (result instanceof Long && (Long) result > 0L) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", ((Long) result).longValue());
                activity.startActivity(intent);
            }
            activity.finish();
        }
        if (kind == 20) {
            JmPurchaseBonusReceivedCongratulationsDialogFragment fragment =
                    (JmPurchaseBonusReceivedCongratulationsDialogFragment) target;
            Activity activity = fragment.getActivity();
            if (activity != null && result instanceof Long && (Long) result > 0L) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", ((Long) result).longValue());
                activity.startActivity(intent);
            }
            if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Kind 8, the club members list in edit mode (target ClubMembersListActivity): the select-all
     * toggle follows whether every row is checked and is off for an empty list; the button that
     * removes (accepts) the checked members works only while some row is checked.
     */
    @Override
    public void onSelectionStateChanged(int checkedCount, boolean allChecked, boolean empty) {
        if (kind == 8) {
            com.renlano.client.android.app.activities.ClubMembersListActivity activity =
                    (com.renlano.client.android.app.activities.ClubMembersListActivity) target;
            activity.ratingToggle.setEnabled(!empty);
            activity.ratingToggle.setChecked(allChecked);
            activity.inviteButton.setEnabled(checkedCount > 0);
        }
    }

    /**
     * Kind 19, the infocenter's decline: a friendship request (type 1) is rejected through the
     * messaging binder; a server notification (type 5) is marked read. Remote errors leave the
     * record as it is.
     */
    @Override
    public void handleNotification(ClientRecord record) {
        if (kind != 19) {
            return;
        }
        com.renlano.client.android.app.activities.InfocenterActivity activity =
                (com.renlano.client.android.app.activities.InfocenterActivity) target;
        try {
            switch (ArrayUtils.ordinalOf(record.count)) {
                case 1:
                    if (activity.infoService != null) {
                        activity.infoService.deleteById(record.timeoutMillis);
                    }
                    break;
                case 5:
                    if (activity.friendsService != null) {
                        activity.friendsService.readNotification(record.extras.getLong("notificationId"));
                    }
                    break;
                default:
                    break;
            }
        } catch (android.os.RemoteException e) {
            Log.w("MultiCallback", "Can't decline infocenter record " + record.id, e);
        }
    }

    @Override
    public void onGiftProgress(com.renlano.client.android.services.action.IGiftInfo giftInfo, boolean isAutoGift) {
        if (kind == 6) {
            CashierAdapter adapter = (CashierAdapter) target;
            adapter.giftInfo = giftInfo;
            if (adapter.giftReadyFrame != null) {
                adapter.giftReadyFrame.setVisibility(giftInfo != null ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
}
