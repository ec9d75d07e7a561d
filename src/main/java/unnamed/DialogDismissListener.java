package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.views.TPTableIconButton;
import com.renlano.client.android.app.views.TPTableIconView;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Click listener chosen by kind. Kind 5: the table settings button shows the settings popup.
 * Kind 6: the active tables button opens the first active table. Kind 7: a table icon opens the
 * table of its slot (the first active table when it follows every slot); a free icon does nothing.
 * Kind 10: the tournament screen's registration button registers (type 1), cancels the
 * registration (type 2) or opens the user's table in the tournament (type 3).
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public DialogDismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The dialog this listener closes; null for the click kinds. */
    public android.app.Dialog dialog;

    /** A listener that closes the given dialog when {@link #dismissDialog} is called. */
    public DialogDismissListener(Object owner, android.app.Dialog dialog) {
        this(owner, 0);
        this.dialog = dialog;
    }

    /** Closes the dialog if it is still shown. */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((TableSettingsPopup) owner).show();
                break;
            case 6: {
                TPTableIconButton button = (TPTableIconButton) owner;
                openActiveTable(button.getContext(), firstActiveIndex(button.tableWatcher));
                break;
            }
            case 7: {
                TPTableIconView icon = (TPTableIconView) owner;
                if (icon.free) {
                    break;
                }
                int index = icon.activeTableIndex >= 0 ? icon.activeTableIndex : firstActiveIndex(icon.tableWatcher);
                openActiveTable(icon.getContext(), index);
                break;
            }
            case 10: {
                TournamentInfoActivity activity = (TournamentInfoActivity) owner;
                int type = activity.registrationButton.buttonType;
                if (type == 1 || type == 2) {
                    activity.startRegistrationProgress(type == 1);
                } else if (type == 3 && activity.service != null) {
                    try {
                        final ITournamentService tournaments = activity.service.getTournamentService();
                        final long tournamentId = activity.tournamentId;
                        ITournamentInfo info = activity.tournamentInfoView.tournamentInfo;
                        final long tableId = info != null ? ((TournamentData) info.message).tableId : 0L;
                        if (tournaments != null) {
                            // Once the server lets the user in, his table of the tournament opens.
                            activity.executeOnAppService(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ITournamentRegistrationResponse answer = tournaments.registerTournament(
                                                RegistrationActions.ENTER, tournamentId, 0L);
                                        if (answer != null && tableId != 0L
                                                && TournamentManager.isSuccess(((ProtoRecordMicro) answer.message).payload)) {
                                            activity.runOnUiThread(new DispatchRunnable(activity, tableId, 11));
                                        }
                                    } catch (RemoteException e) {
                                        // no table opens; the user can press the button again
                                    }
                                }
                            });
                        }
                    } catch (RemoteException e) {
                        // the service is going away; the button stays as it is
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /** The first slot holding a table, or -1. */
    private static int firstActiveIndex(ActiveTablesList watcher) {
        Table[] tables = watcher != null ? (Table[]) watcher.tables : null;
        if (tables != null) {
            for (int i = 0; i < tables.length; i++) {
                if (tables[i] != null) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static void openActiveTable(Context context, int index) {
        if (index < 0) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
        intent.putExtra("activeTableIndex", index);
        context.startActivity(intent);
    }
}
