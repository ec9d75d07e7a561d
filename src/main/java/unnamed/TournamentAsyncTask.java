/*
 * AsyncTask that drives the tournaments list screen in one of two modes. Mode 0 subscribes the
 * activity's tournament events listener in the background, behind a non-cancelable ProgressDialog.
 * Any other mode drops the current tournament-list subscription, publishes progress 1 and
 * subscribes a new list listener bound to the list's adapter, behind an AlertDialogController
 * loading message. For mode 1, that progress clears the adapter and reapplies the filter. The
 * dialog is created in onPreExecute and dismissed in onPostExecute on the UI thread, and both
 * steps are skipped while the activity is finishing.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.base.R;

import java.util.List;
import java.util.Objects;

public final class TournamentAsyncTask extends AsyncTask {
    public final TPTournamentsListActivity activity;
    /**
     * Set in onPreExecute to a ProgressDialog in mode 0 or an AlertDialogController otherwise, and
     * read in onPostExecute. It stays null if the activity was finishing or the constructor threw.
     */
    public Dialog dialog;
    public final int mode;

    public TournamentAsyncTask(TPTournamentsListActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        TPTournamentsListActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    AppService2 appService = activity.service;
                    if (appService != null) {
                        // Mode 0 casts the arguments to a TournamentEventsListener array and
                        // subscribes its first element. With no service bound, nothing is
                        // subscribed.
                        appService.getTournamentService().subscribeEventsListener(activity.tournamentKind, activity.kindSelected, ((TournamentEventsListener[]) objArr)[0]);
                    }
                    return null;
                } catch (RemoteException e) {
                    return null;
                }
            default:
                ListView tournamentsListView = activity.getTournamentsListView();
                try {
                    AppService2 appService = activity.service;
                    if (appService != null) {
                        // The old list subscription is removed first. Progress 1 then asks the UI
                        // thread to clear the adapter and reapply the filter. A stub bound to the
                        // activity and that same adapter is then subscribed with the first List
                        // argument.
                        appService.getTournamentService().unsubscribeTournamentList();
                        publishProgress(new Integer[]{1});
                        appService.getTournamentService().subscribeTournamentList(new TournamentListEventsListenerStub(activity, (TournamentListAdapter) tournamentsListView.getAdapter()), activity.tournamentKind, activity.kindSelected, ((List[]) objArr)[0]);
                        ComboComparator labels = TPTournamentsListActivity.tournamentKindLabels;
                        Objects.toString(activity);
                        // Progress 2 has no visible effect, because onProgressUpdate acts only on
                        // 1.
                        publishProgress(new Integer[]{2});
                    }
                    return null;
                } catch (RemoteException e) {
                    return null;
                }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0: {
                Void result = (Void) obj;
                // The dialog is dismissed only while the activity is not finishing, and any
                // exception from dismiss is ignored.
                if (!this.activity.isFinishing()) {
                    Dialog dialog = (ProgressDialog) this.dialog;
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
            default: {
                Void result = (Void) obj;
                if (!this.activity.isFinishing()) {
                    Dialog dialog = (AlertDialogController) this.dialog;
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground. Any exception while building or showing the
        // dialog is swallowed, and the task then runs without a visible dialog.
        switch (this.mode) {
            case 0: {
                TPTournamentsListActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    try {
                        ProgressDialog progressDialog = new ProgressDialog(activity);
                        this.dialog = progressDialog;
                        // Style 0 is ProgressDialog.STYLE_SPINNER. With cancelable off, the back
                        // key cannot close the dialog, so it stays until onPostExecute dismisses
                        // it.
                        progressDialog.setProgressStyle(0);
                        ((ProgressDialog) this.dialog).setCancelable(false);
                        ((ProgressDialog) this.dialog).setMessage(activity.getResources().getText(R.string.please_wait));
                        ((ProgressDialog) this.dialog).show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
            default: {
                TPTournamentsListActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    try {
                        AlertDialogController progressDialog2 = new AlertDialogController(activity, R.style.Theme_Dialog_Alert);
                        this.dialog = progressDialog2;
                        // The message is stored on the controller and, if its message view already
                        // exists, copied into it at once.
                        CharSequence message = progressDialog2.message = activity.getResources().getText(R.string.loading_tournament_list);
                        TextView messageView = progressDialog2.messageView;
                        if (messageView != null) {
                            ViewUtils.setText(messageView, message);
                        }
                        ((AlertDialogController) this.dialog).show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Object[] objArr) {
        switch (this.mode) {
            case 1:
                // Only mode 1 reacts, and only to progress value 1: it empties the adapter and
                // reapplies the activity's filter. Other modes fall through to AsyncTask's
                // default, which does nothing.
                if (((Integer[]) objArr)[0].intValue() == 1) {
                    TPTournamentsListActivity activity = this.activity;
                    ((BaseListAdapter) activity.getTournamentsListView().getAdapter()).clear();
                    activity.applyFilter();
                    return;
                }
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }
}
