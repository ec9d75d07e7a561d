/*
 * Holds the club and tournament type from the starting intent, then, once the app service is
 * bound, asks the clubs service for the creation parameters and turns a confirmed answer into
 * editors inside the parameters fragment on the UI thread. The create button is wired in onCreate
 * and stays disabled until a name is typed. The outcome of a creation comes back through onResult:
 * a confirmed result closes the screen, and any other non-null result shows its description as a
 * toast.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ClubService;
import unnamed.ClubTournamentType;
import unnamed.EnabledStateTextWatcher;
import unnamed.HeaderedListsMessage;
import unnamed.ItemListMessage2;
import unnamed.OperationCallback;
import unnamed.UserClubsEventHandler;

/**
 * Creates a tournament of the club ("clubId") of the type the list passes ("tournamentType"):
 * the clubs service gives the creation parameters of the game, the parameters fragment holds the
 * name and the choices, and CreateTournamentClickListener checks them and runs the creation.
 */
public class CreateClubTournamentActivity extends BaseAppServiceActivity implements OperationCallback {

    /** The name, the check box and the creation parameters (options: the game's, parameters: the tournament's) with their editors. */
    public static class ParametersFragment extends Fragment {
        public EditText nameEdit;
        public CheckBox checkBox;
        public ViewGroup parameterList;
        /**
         * Both lists are emptied and refilled on each confirmed parameters answer: parameters from
         * the answer's items, options from its extras.
         */
        public List<IGeneralizedParameters> options = new ArrayList<IGeneralizedParameters>();
        public List<IGeneralizedParameters> parameters = new ArrayList<IGeneralizedParameters>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Not attached here; the fragment manager adds the returned view to the container
            // itself.
            View v = inflater.inflate(R.layout.create_club_tournament_parameters, container, false);
            nameEdit = (EditText) v.findViewById(R.id.club_tournament_name);
            checkBox = (CheckBox) v.findViewById(R.id.club_tournament_checkbox);
            parameterList = (ViewGroup) v.findViewById(R.id.club_tournament_parameter_list);
            return v;
        }
    }

    public long clubId;
    public ClubTournamentType gameType;
    public ParametersFragment parametersFragment;
    /** The time limits of the club's tournaments (TournamentTimeLimits); a scheduled tournament is checked against them. */
    public ProtoParcelable clubSettings;

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_club_tournament);
        // A missing extra gives 0 for the club, and the type is then read from number 0.
        clubId = getIntent().getLongExtra("clubId", 0);
        gameType = ClubTournamentType.fromNumber(getIntent().getIntExtra("tournamentType", 0));
        // The fragment is declared in the layout set just above, so it can only be found after
        // setContentView.
        parametersFragment = (ParametersFragment) getFragmentManager().findFragmentById(R.id.club_tournament_parameters);
        findViewById(R.id.club_tournament_create).setOnClickListener(new CreateTournamentClickListener(this));
        // the tournament needs a name: create works once one is typed
        new EnabledStateTextWatcher(findViewById(R.id.club_tournament_create), new TextView[] {parametersFragment.nameEdit});
    }

    @Override
    public synchronized void onServiceBound(final AppService2 service) {
        super.onServiceBound(service);
        // The parameter request runs through executeOnAppService, while the view changes below are
        // posted with runOnUiThread, the only thread allowed to touch views.
        executeOnAppService(new Runnable() {
            @Override
            public void run() {
                ITournamentCreationParametersResponse response = null;
                try {
                    ClubService clubs = service.getClubService();
                    // A missing clubs service or a RemoteException leaves response null; then
                    // nothing below runs and the fragment keeps its current editors, so a
                    // tournament can still be created with the name alone.
                    response = clubs == null ? null
                            : clubs.getTournamentCreationParameters(app.getGameKind(), AppUtils.numberOrZero(gameType));
                } catch (RemoteException e) {
                    // no parameters: only the name is sent
                }
                final HeaderedListsMessage lists = response == null ? null : (HeaderedListsMessage) response.message;
                // Only an answer whose header isConfirmed accepts is applied; a refused one is
                // dropped without notice.
                if (lists != null && UserClubsEventHandler.isConfirmed(lists.header)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so that a second bind does not add the same entries
                            // and editors twice.
                            parametersFragment.parameters.clear();
                            parametersFragment.options.clear();
                            parametersFragment.parameterList.removeAllViews();
                            for (ItemListMessage2 item : (List<ItemListMessage2>) lists.items) {
                                parametersFragment.parameters.add(new IGeneralizedParameters(item));
                            }
                            for (ItemListMessage2 item : (List<ItemListMessage2>) lists.extras) {
                                parametersFragment.options.add(new IGeneralizedParameters(item));
                            }
                            // Tournament parameters get their editors above the game options, each
                            // group in the server's order.
                            ParameterModelHelper.addParameterViews(parametersFragment.parameterList, parametersFragment.parameters);
                            ParameterModelHelper.addParameterViews(parametersFragment.parameterList, parametersFragment.options);
                        }
                    });
                }
            }
        });
    }

    @Override
    public final void onResult(Object result) {
        // A null result does nothing, leaving the screen open.
        IOperationResult response = (IOperationResult) result;
        if (response != null && UserClubsEventHandler.isConfirmed((unnamed.ByteArrayValue) response.message)) {
            finish();
        } else if (response != null) {
            // On a refusal the screen stays open with the typed values, so the user can change
            // them and create again.
            AppUtils.makeStyledToast(this, ((unnamed.ByteArrayValue) response.message).description, Toast.LENGTH_LONG).show();
        }
    }
}
