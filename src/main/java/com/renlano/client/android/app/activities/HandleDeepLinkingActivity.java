/*
 * Turns a "game" scheme URI from the launch intent into an in-app screen once the service binds.
 * The route is the URI's host followed by its path, compared without regard to case against a
 * fixed set. Most routes build an intent, finish this activity and then start that intent. Some
 * routes return early without calling finish and hand over to a dialog, a share flow or a
 * runnable: a tournament search by name, sharing, and opening a table. A null URI or any other
 * scheme only finishes.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.DialogCancelListener;
import unnamed.DispatchRunnable;
import unnamed.GameService;
import unnamed.IntentFactory;
import unnamed.JoinTableTask;
import unnamed.MultiCallback;
import unnamed.StringUtils;
import unnamed.TournamentSearchTask;

public class HandleDeepLinkingActivity extends BaseAppServiceActivity {

    /**
     * serviceInterface is set in onServiceBound and cleared in onServiceUnbound; both are
     * synchronized on the activity.
     */
    public JoinTableTask linkDispatcher;
    public GameService serviceInterface;


    /**
     * Every route that falls through to the end calls finish, and starts the intent only if one
     * was built.
     */
    public final void handleUri(Uri uri) {
        if (uri == null) {
            finish();
            return;
        }

        if ("game".equalsIgnoreCase(uri.getScheme())) {
            String action = uri.getHost() + uri.getPath();

            Intent intent = null;
            if ("cashier".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
            } else if ("cashier/doublebonuscard".equalsIgnoreCase(action)) {
                // nothing to open, just finish
            } else if ("cashier/buyjm".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
            } else if ("cashier/buychips".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
            } else if ("vip/about".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
                intent.putExtra("tabTag", "tab_about_vip");
            } else if ("vip".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB");
            } else if ("cashier/buyvip".equalsIgnoreCase(action)
                    || "cashier/buyvip/vip".equalsIgnoreCase(action)
                    || "cashier/buyvip/goldvip".equalsIgnoreCase(action)) {
                // nothing to open, just finish
            } else if ("tournaments/sng".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                intent.putExtra("tournamentKind", "sng");
            } else if ("tournaments/scheduled".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                intent.putExtra("tournamentKind", "mtt");
            } else if ("tournaments/sngjackpot".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                intent.putExtra("tournamentKind", "jackpot");
            } else if ("tournaments/showinfo".equalsIgnoreCase(action)) {
                // With no id, a non-empty name query starts a search; if the name is empty too,
                // the code falls through and only finishes.
                String idStr = uri.getQueryParameter("id");
                if (StringUtils.isEmpty(idStr)) {
                    // search by name
                    final String searchName = uri.getQueryParameter("name");
                    if (!StringUtils.isEmpty(searchName)) {
                        // The search gets the current game kind and the first entry of the app's
                        // game kinds.
                        int gameKind = app.getGameKind();
                        int firstKind = app.getGameKinds()[0];
                        TournamentSearchTask searchTask = new TournamentSearchTask(
                                this, service, searchName, gameKind, firstKind);
                        AlertDialogFragment searchDialog = new AlertDialogFragment(getFragmentManager(),
                                searchTask,
                                getString(R.string.search_tournament_by_name_progress));
                        searchDialog.cancelable = Boolean.TRUE;
                        // The search dialog can be cancelled and returns without finishing; the
                        // listener attached here takes over.
                        searchDialog.listener = new MultiCallback(this, 19);
                        searchDialog.show();
                        return;
                    }
                } else {
                    try {
                        // With id=42 the tournament info screen opens for 42; an id of zero or
                        // less only finishes, and an id that does not parse falls through and only
                        // finishes.
                        long tournamentId = Long.parseLong(idStr);
                        finish();
                        if (tournamentId > 0) {
                            intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                            intent.putExtra("tournamentId", tournamentId);
                            startActivity(intent);
                        }
                        return;
                    } catch (NumberFormatException ex) {
                        intent = null;
                    }
                }
            } else if ("share".equalsIgnoreCase(action)) {
                // Builds the share invite from the user's id and nick plus a fixed referrer query
                // string, and returns without finishing.
                AppUtils.shareInvite(this,
                        getRequestState().userId,
                        app.getRequestState().nick,
                        "&referrer=utm_source%3Dshare%26utm_medium%3Ddeep_linking",
                        new DialogCancelListener(this, 3));
                return;
            } else if ("tables/open".equalsIgnoreCase(action)) {
                String idStr = uri.getQueryParameter("id");
                if (!StringUtils.isEmpty(idStr)) {
                    try {
                        // Only a positive table type id posts the runnable and returns; anything
                        // else falls through and only finishes.
                        long tableTypeId = Long.parseLong(idStr);
                        if (tableTypeId > 0) {
                            runOnUiThread(new DispatchRunnable(
                                    this,
                                    tableTypeId,
                                    7));
                            return;
                        }
                    } catch (NumberFormatException ex) {
                    }
                }
            } else if ("friendship".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_INFOCENTER");
            } else if ("moregames".equalsIgnoreCase(action)) {
                intent = IntentFactory.createIntent("ACTION_SHOW_GAME_ADS");
            } else {
                Log.e("BaseActivity", "unsupported game uri: " + uri);
            }
            // finish is called before startActivity; the start still runs because finish does not
            // destroy the activity at once.
            finish();
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            finish();
        }
    }

    @Override
    public final synchronized void onServiceUnbound() {
        serviceInterface = null;
        super.onServiceUnbound();
    }

    @Override
    public final synchronized void onServiceBound(AppService2 appService) {
        // The URI is handled only once the service is bound, since several routes use app, service
        // or the request state. A failed getGameService leaves serviceInterface as it was, and the
        // URI is still handled.
        super.onServiceBound(appService);
        try {
            serviceInterface = appService.getGameService();
        } catch (RemoteException e) {
        }
        Intent intent = getIntent();
        handleUri(intent.getData());
    }
}
