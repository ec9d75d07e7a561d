package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the tournaments list. Kind 1 (the service was bound): the list's filters of the selected
 * kind are asked for off the UI thread, the screen follows their changes and shows them, then the
 * list and the shoot-out events are subscribed. Kind 0 (a filter changed or a refresh): the list
 * is subscribed again with the filters' current values.
 */
public final class ListUpdateRunnable implements Runnable {
    public final TPTournamentsListActivity activity;
    public final int kind;

    public ListUpdateRunnable(TPTournamentsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            subscribeList();
            return;
        }
        final AppService2 service = activity.service;
        if (service == null) {
            return;
        }
        final int listType = activity.tournamentKind;
        final int subKind = activity.kindSelected;
        activity.executeOnAppService(new Runnable() {
            @Override
            public void run() {
                final ArrayList filters;
                try {
                    ITournamentService tournaments = service.getTournamentService();
                    filters = tournaments != null ? tournaments.getTournamentListFilters(listType, subKind) : null;
                } catch (RemoteException e) {
                    Log.w("TournamentsList", "Can't get the tournament filters", e);
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFilters(filters);
                    }
                });
            }
        });
    }

    private void showFilters(List filters) {
        if (activity.isFinishing()) {
            return;
        }
        activity.tournaments = filters != null ? filters : new ArrayList();
        for (Object filter : activity.tournaments) {
            GeneralizedParameter parameter = ((IGeneralizedParameters) filter).parameter;
            // the list comes back on the kind and the currency the user left it on
            if ("PokerTournamentKindFilter".equals(parameter.getName()) && parameter.getValues().contains(activity.selectedKind)) {
                parameter.setValue(activity.selectedKind);
                GeneralizedParameter cash = ParameterModelHelper.findParameter(parameter, "TournamentCashNameFilter");
                if (cash != null) {
                    cash.setValue(activity.app.preferences.getBoolean("key_settings_is_show_chips_tournaments", true) ? "chips" : "jm");
                }
            }
            parameter.addListener(activity);
            for (GeneralizedParameter child : parameter.getChildren()) {
                child.addListener(activity);
            }
        }
        // the filter views are built after the current event
        activity.handler.post(new DispatchRunnable2(activity, 22));
        subscribeList();
        // shoot-out progress arrives as tournament events
        new TournamentAsyncTask(activity, 0).execute(new TournamentEventsListener[] {activity.shootOutController});
    }

    private void subscribeList() {
        if (activity.service == null || activity.isFinishing()) {
            return;
        }
        List filters = activity.tournaments != null ? ParameterModelHelper.toIParameters(activity.tournaments) : new ArrayList();
        activity.refreshTask = new TournamentAsyncTask(activity, 1);
        activity.refreshTask.execute(new List[] {filters});
    }
}
