package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.views.TPTournamentInfoView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A tournament action run off the caller's callback, chosen by kind:
 * 0 invites a picked user (id, nick) to the game fragment's table and tells how it went;
 * 1 shows the text the server sent with a tournament update (posted by the tournament service);
 * 2 opens the rebuy or add-on dialog of the tournament shown by a tournament info view.
 */
public final class TournamentEventTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long id;

    /** Kind 0: owner is the GameFragment, second the activity, third the nick. */
    public TournamentEventTask(GameFragment fragment, long userId, Activity activity, String nick, int kind) {
        this(kind, fragment, userId, null, activity, nick);
    }

    /** Kind 1: the tournament's info and the text of the update. */
    public TournamentEventTask(TournamentNotifier notifier, long tournamentId, ITournamentInfo info, String text, int kind) {
        this(kind, notifier, tournamentId, info, text, null);
    }

    /** Kind 2: the view, the tournament service and the action asked for. */
    public TournamentEventTask(TPTournamentInfoView view, ITournamentService service, PlayerActionType action,
            BaseActivity activity, int kind) {
        this(kind, view, 0L, service, action, activity);
    }

    private TournamentEventTask(int kind, Object owner, long id, Object first, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                inviteToTable();
                return;
            case 1:
                showUpdateText();
                return;
            default:
                openRebuyOrAddonDialog();
        }
    }

    private void inviteToTable() {
        GameFragment fragment = (GameFragment) owner;
        final Activity activity = (Activity) second;
        final String nick = (String) third;
        IInvitationResponse response = null;
        try {
            if (fragment.tableService != null) {
                response = fragment.tableService.requestInvitation(fragment.tableId, id);
            }
        } catch (RemoteException e) {
            Log.w("TournamentEventTask", "Can't invite user #" + id + " to table #" + fragment.tableId, e);
        }
        if (activity == null) {
            return;
        }
        if (response != null) {
            // the answer's result, told as the first commit's dispatcher does
            activity.runOnUiThread(new RunnableDispatcher(response, activity, nick, 7));
            return;
        }
        final String text = activity.getString(R.string.invite_user_to_table_error, nick, "");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.makeStyledToast(activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showUpdateText() {
        String text = (String) second;
        if (StringUtils.isEmpty(text)) {
            return;
        }
        TournamentManager manager = (TournamentManager) ((TournamentNotifier) owner).owner;
        AppUtils.makeStyledToast(manager.appService, text, Toast.LENGTH_LONG).show();
    }

    private void openRebuyOrAddonDialog() {
        TPTournamentInfoView view = (TPTournamentInfoView) owner;
        PlayerActionType action = (PlayerActionType) second;
        BaseActivity activity = (BaseActivity) third;
        ITournamentInfo info = view.tournamentInfo;
        if (info == null || activity == null) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_MAKE_ADDON_OR_REBUY_DIALOG");
        intent.putExtra("tournamentInfo", info);
        intent.putExtra("dialogType", action == PlayerActionType.ADDON
                ? AddonOrRebuyDialogType.ADDON : AddonOrRebuyDialogType.REBUY);
        activity.startActivity(intent);
    }
}
