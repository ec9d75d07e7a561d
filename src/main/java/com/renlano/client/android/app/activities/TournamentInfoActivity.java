/*
 * Shows one tournament's details in a tabbed screen with info, players, tables and prizes tabs,
 * plus a properties tab in landscape only. onCreate builds the tabs and three lists, then labels
 * their headers and finds the info views. onServiceBound later hands the unwrapped list adapters
 * to a TournamentInfoListener and asks tabHandler for a first load. showTabContent turns a tab tag
 * into a tabHandler load. The registration methods run a task behind a progress dialog, report its
 * response, and pick the registration button's mode from the tournament state. Subclasses supply
 * createInfoView.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.views.TournamentInfoView;
import com.renlano.client.android.views.TournamentRegistrationButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.DialogDismissListener;
import unnamed.DispatchRunnable6;
import unnamed.FlagFactory;
import unnamed.ITournamentService;
import unnamed.IntentFactory;
import unnamed.ItemClickListener;
import unnamed.JoinTableTask;
import unnamed.MessageRef;
import unnamed.ParameterMessage2;
import unnamed.PrizeClickListener;
import unnamed.ProtoRecordMicro;
import unnamed.RegistrationState;
import unnamed.RowHelper;
import unnamed.SortOrder;
import unnamed.StringUtils;
import unnamed.TabChangeListener;
import unnamed.TabHandler;
import unnamed.TournamentAccess;
import unnamed.TournamentData;
import unnamed.TournamentInfoListener;
import unnamed.TournamentManager;
import unnamed.TournamentMembersAdapter;
import unnamed.PlayerRowBinder;
import unnamed.TournamentPrizesAdapter;
import unnamed.TournamentRegistrationTask;
import unnamed.TournamentState;
import unnamed.TournamentTab;
import unnamed.TournamentUtils;
import unnamed.ViewUtils;

public abstract class TournamentInfoActivity
        extends BaseAppServiceTabActivity {

    /**
     * Read from the "tournamentId" intent extra in onCreate. It then goes to the info listener,
     * the statistics intent and the registration task.
     */
    public long tournamentId;

    public ListView membersList;
    public ListView tablesList;
    public ListView prizesList;

    public TournamentInfoView tournamentInfoView;
    public TextView tournamentIdLabel;
    public TextView tournamentDescription;
    public TournamentRegistrationButton registrationButton;

    public View statsButton;

    public JoinTableTask joinTableTask;

    public final SortOrder sortOrder = new SortOrder(22);

    public final TabChangeListener tabChangeListener = new TabChangeListener(this);
    public TabHandler tabHandler;
    public TournamentInfoListener statusListener;
    public TournamentInfoListener tournamentInfoListener;

    public final RowHelper rowHelper = new RowHelper(0);

    public static final int DEFAULT_TAB_INDEX = 0;

    /** Schedule refresh of tournament data */
    private static final int MSG_REFRESH = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any addTab or findViewById call below, because they look
        // up views inside it.
        setContentView(R.layout.tournament_info);
        tabHandler = new TabHandler(this);

        String tabTag;

        tabTag = getString(R.string.tab_tournament_info);
        addTab(R.id.tab_info, tabTag, "tab_info");

        // In portrait the properties stub is inflated inside the info tab, and the info view
        // switches to wrap_content so both fit on one page. In landscape the properties get a tab
        // of their own, so landscape has five tabs and portrait has four.
        if (AppUtils.isPortrait(this)) {
            ((ViewStub) findViewById(R.id.tab_properties_inlined)).inflate();
            View tabInfoView = findViewById(R.id.tournament_info_view);
            LayoutParams lp = tabInfoView.getLayoutParams();
            lp.height = LayoutParams.WRAP_CONTENT;
        } else {
            ((ViewStub) findViewById(R.id.tab_properties)).inflate();
            tabTag = getString(R.string.tab_tournament_properties);
            addTab(R.id.tab_properties, tabTag, "tab_properties");
        }

        tabTag = getString(R.string.tab_tournament_players);
        addTab(R.id.tab_players, tabTag, "tab_players");

        tabTag = getString(R.string.tab_tournament_tables);
        addTab(R.id.tab_tables, tabTag, "tab_tables");

        tabTag = getString(R.string.tab_tournament_prizes);
        addTab(R.id.tab_prizes, tabTag, "tab_prizes");

        Bundle extras = getIntent().getExtras();
        // Bundle.getLong yields 0 when the key is absent. If the intent carries no extras at all,
        // this line throws.
        tournamentId = extras.getLong("tournamentId");

        membersList = (ListView) findViewById(R.id.membersList);
        TournamentMembersAdapter membersAdapter = new TournamentMembersAdapter(this, R.layout.tournament_members_list_row);
        membersAdapter.playerId = getPlayerId();
        membersList.setAdapter(membersAdapter);
        membersList.setOnItemClickListener(new ItemClickListener(this, 0));

        tablesList = (ListView) findViewById(R.id.tablesList);
        PlayerRowBinder tablesListAdapter = new PlayerRowBinder(this, R.layout.tournament_tables_list_row);
        tablesList.setAdapter(tablesListAdapter);
        tablesList.setOnItemClickListener(new ItemClickListener(this, 1));

        prizesList = (ListView) findViewById(R.id.prizesList);
        TournamentPrizesAdapter prizesAdapter = new TournamentPrizesAdapter(this, R.layout.tournament_prizes_list_row);
        prizesList.setAdapter(prizesAdapter);
        prizesList.setOnItemClickListener(new PrizeClickListener());

        // Must run after membersList has its adapter, because the header labels are set through
        // the unwrapped adapter.
        setupMembersHeader();

        View prizesListHeader = findViewById(R.id.prizesListHeader);
        ViewUtils.setText(prizesListHeader, R.id.rank, getString(R.string.tournament_prizes_header_rank));
        ViewUtils.setText(prizesListHeader, R.id.name, getString(R.string.tournament_prizes_header_name));

        View tablesListHeader = findViewById(R.id.tablesListHeader);
        ViewUtils.setText(tablesListHeader, R.id.name, getString(R.string.tournament_tables_header_name));
        ViewUtils.setText(tablesListHeader, R.id.members, getString(R.string.tournament_tables_header_members));
        ViewUtils.setText(tablesListHeader, R.id.minStack, getString(R.string.tournament_tables_header_minStack));
        ViewUtils.setText(tablesListHeader, R.id.maxStack, getString(R.string.tournament_tables_header_maxStack));

        tournamentInfoView = (TournamentInfoView) findViewById(R.id.tournament_info_view);
        tournamentDescription = (TextView) findViewById(R.id.tournamentDescription);
        tournamentIdLabel = (TextView) findViewById(R.id.tournamentIdLabel);
        registrationButton = (TournamentRegistrationButton) findViewById(R.id.tournamentRegistrationButton);

        registrationButton.setOnClickListener(new DialogDismissListener(this, 10));

        ensureTabHost();
        // Called once by hand so the tab selected at start is set up. The listener is only
        // attached to tabHost at the end of onCreate.
        tabChangeListener.onTabChanged(tabHost.getCurrentTabTag());
        statsButton = findClickableView(R.id.btn_statistics);
        // The listener is normally created in onServiceBound. Until it exists, the statistics
        // button stays hidden.
        ITournamentInfo tournamentInfo = tournamentInfoListener != null ? tournamentInfoListener.tournamentInfo : null;
        ParameterMessage2 ratingParam;
        // Short-circuit order matters: ratingParam is assigned inside the condition before its
        // fields are read. The button shows only when the info exists, the "ratingtournament"
        // parameter exists, it has details, and its boolValue is true.
        ViewUtils.setVisible(statsButton, tournamentInfo != null
                && (ratingParam = TournamentUtils.getParameter(tournamentInfo, "ratingtournament")) != null
                && ratingParam.hasDetails && ratingParam.details.boolValue);

        ensureTabHost();
        tabHost.setOnTabChangedListener(tabChangeListener);
    }

    @SuppressWarnings("rawtypes")
    public static BaseListAdapter unwrapAdapter(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        return (BaseListAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }

    public final void setupMembersHeader() {
        View membersListHeader = findViewById(R.id.membersListHeader);
        TournamentMembersAdapter membersAdapter = (TournamentMembersAdapter) unwrapAdapter(membersList);
        membersAdapter.setHeaderText(R.id.rank, membersListHeader, getString(R.string.tournament_members_header_rank));
        membersAdapter.setHeaderText(R.id.name, membersListHeader, getString(R.string.tournament_members_header_name));
        membersAdapter.setHeaderText(R.id.stack, membersListHeader, getString(R.string.tournament_members_header_stack));
        membersAdapter.setHeaderText(R.id.prize, membersListHeader, getString(R.string.tournament_members_header_prize));
    }

    @Override
    public void onClick(View view) {
        // Only the statistics button is handled here. Clicks on any other view fall through and do
        // nothing.
        if (view.getId() == R.id.btn_statistics) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_RATING_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tournamentId);
            startActivity(intent);
        }
    }

    public abstract View createInfoView(ITournamentInfo tournamentInfo);

    /**
     * A response counts as success only if it is non-null and TournamentManager.isSuccess accepts
     * its payload. Then successResId is formatted with the tournament name, or with "" when no
     * info is loaded. Every other case formats errorResId with the server's errorMessage, except
     * result code 12, which opens a dialog instead. A null response, or one without a payload,
     * gets the error text "".
     */
    public final void showRegistrationResult(ITournamentRegistrationResponse response, int successResId, int errorResId) {
        String notificationText = null;

        // Starts as "" because it is also the name fallback on success and the error text when the
        // response gives none.
        String errorText = "";
        ITournamentInfo tournamentInfo = this.tournamentInfoListener != null
                ? this.tournamentInfoListener.tournamentInfo : null;
        TournamentData data = tournamentInfo != null ? (TournamentData) tournamentInfo.message : null;
        if (response != null && TournamentManager.isSuccess(((ProtoRecordMicro) response.message).payload)) {
            notificationText = getString(successResId, data != null ? data.name : errorText);
        } else {
            // Cleared only in the result-code-12 path. That path shows its own dialog, so no toast
            // is built.
            boolean showMessage = true;
            if (response != null) {
                ProtoRecordMicro payload = (ProtoRecordMicro) response.message;
                if (payload.hasPayload) {
                    MessageRef result = payload.payload;
                    // not enough money to pay the tournament fee
                    if (result.resultCode == 12) {
                        showMessage = false;
                        NotEnoughMoneyToRegisterInTournamentDialog dialog = new NotEnoughMoneyToRegisterInTournamentDialog();
                        Bundle args = new Bundle();
                        // The dialog gets the current info, which may be null if the listener has
                        // not been created yet.
                        args.putParcelable("tournamentInfo", tournamentInfo);
                        dialog.setArguments(args);
                        dialog.show(getFragmentManager(), "nem_to_register_in_tournament_dialog");
                    } else {
                        errorText = result.errorMessage;
                    }
                }
            }
            if (showMessage) {
                notificationText = getString(errorResId, errorText);
            }
        }

        // Null only when the result-code-12 dialog was shown instead.
        if (notificationText != null) {
            AppUtils.makeStyledToast(this, notificationText, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The info and properties tabs need no loading here, and unknown tags are ignored. Each list
     * tab clears tabHandler before loading its own kind, passing forceRefresh through.
     */
    public final void showTabContent(String tabTag, boolean forceRefresh) {
        if ("tab_info".equals(tabTag)) {
        } else if ("tab_properties".equals(tabTag)) {
        } else if ("tab_players".equals(tabTag)) {
            tabHandler.clear();
            tabHandler.load(TournamentTab.MEMBERS, forceRefresh);
        } else if ("tab_tables".equals(tabTag)) {
            tabHandler.clear();
            tabHandler.load(TournamentTab.TABLES, forceRefresh);
        } else if ("tab_prizes".equals(tabTag)) {
            tabHandler.clear();
            tabHandler.load(TournamentTab.PRIZES, forceRefresh);
        }
    }

    /**
     * The hasMessages check keeps at most one MSG_REFRESH queued. Repeated calls before it is
     * handled add nothing.
     */
    public final void scheduleRefresh() {
        if (!tabHandler.hasMessages(MSG_REFRESH)) {
            tabHandler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);

        // The listener is created on the first bind only and reused after rebinds. It gets the
        // three unwrapped adapters, which is how it reaches the lists' data.
        if (tournamentInfoListener == null) {
            tournamentInfoListener = new TournamentInfoListener(this, tournamentId,
                    (TournamentMembersAdapter) unwrapAdapter(membersList),
                    (PlayerRowBinder) unwrapAdapter(tablesList),
                    (TournamentPrizesAdapter) unwrapAdapter(prizesList));
        }

        // The info view receives this activity and the service only after the load request.
        tabHandler.load(null, false);
        tournamentInfoView.setBaseActivity(this);
        tournamentInfoView.setAppService(service);
    }

    @Override
    public final void onServiceUnbound() {
        // On unbind all three lists are emptied and the info view loses its service.
        unwrapAdapter(membersList).clear();
        unwrapAdapter(tablesList).clear();
        unwrapAdapter(prizesList).clear();

        tournamentInfoView.setAppService(null);

        // A RemoteException leaves tournamentService null, so no runnable is dispatched.
        ITournamentService tournamentService = null;
        try {
            tournamentService = service.getTournamentService();
        } catch (RemoteException e) {
        }
        if (tournamentService != null) {
            executeOnAppService(new DispatchRunnable6(17, this, tournamentService));
        }

        // super is called last, after service has been used above.
        super.onServiceUnbound();
    }

    /**
     * register true starts a registration; false cancels one. The flag selects both the progress
     * text and what the task does, and is passed again to the FlagFactory listener. The user can
     * cancel the progress dialog.
     */
    public final void startRegistrationProgress(boolean register) {
        TournamentRegistrationTask tournamentRegistrationTask = new TournamentRegistrationTask(this, service, tournamentId);
        tournamentRegistrationTask.register = register;
        AlertDialogFragment showProgressDialog = new AlertDialogFragment(getFragmentManager(), tournamentRegistrationTask,
                getString(register ? R.string.tournament_registration_progress : R.string.tournament_registration_cancel_progress));
        showProgressDialog.cancelable = Boolean.TRUE;
        showProgressDialog.listener = new FlagFactory(this, register, 4);
        showProgressDialog.show();
    }

    public final void updateRegistrationButton(ITournamentInfo tournamentInfo) {
        TournamentRegistrationButton button = registrationButton;
        TournamentData data = (TournamentData) tournamentInfo.message;
        // button types: 0 - hidden, 1 - register, 2 - unregister, 3 - open my table
        int buttonType = 0;
        // The check uses the enum ordinal, so reordering TournamentState changes which states hide
        // the button. States with ordinal 0, 1, 5 or 6 always hide it.
        int stateOrdinal = data.state.ordinal();
        if (stateOrdinal != 0 && stateOrdinal != 1 && stateOrdinal != 5 && stateOrdinal != 6) {
            TournamentAccess access = data.access;
            // The switch value is 0 when there is no registration, 1 for MEMBER_PLAY_TOURNAMENT,
            // and 5 for any other registration state. Example: a player registered in another
            // state while the state is REGISTRATION_FINISHED gives 5, so buttonType is 3 (open my
            // table). In any other state that registration gives 2 (unregister).
            switch (data.registration == null ? 0 : data.registration == RegistrationState.MEMBER_PLAY_TOURNAMENT ? 1 : 5) {
                case 0:
                case 3:
                case 4:
                case 7:
                    // With no registration, the register button shows only for OPEN access.
                    buttonType = access == TournamentAccess.OPEN ? 1 : 0;
                    break;
                case 1:
                    buttonType = data.tableAssigned ? 3 : 0;
                    break;
                case 5:
                    buttonType = data.state != TournamentState.REGISTRATION_FINISHED ? 2 : 3;
                    break;
                default:
                    buttonType = 0;
                    break;
            }
        }
        // The button's field is written only when the computed type differs.
        if (button.buttonType != buttonType) {
            button.buttonType = buttonType;
        }
        if (buttonType == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        // Types 1 to 3 each map to a label resource; any other non-zero type throws.
        if (button.buttonType != 0) {
            Context context = button.getContext();
            int labelResId;
            if (button.buttonType == 1) {
                labelResId = R.string.btn_tournament_reg_register_label;
            } else if (button.buttonType == 2) {
                labelResId = R.string.btn_tournament_reg_unregister_label;
            } else if (button.buttonType == 3) {
                labelResId = R.string.btn_tournament_reg_open_my_table;
            } else {
                throw new RuntimeException("Unsupported button type");
            }
            String label = context.getString(labelResId);
            // Only the register label is extended. A ticket gives the ticket wording. Otherwise
            // the fee text comes from the pointsRecords values and feeAmount, and without a fee
            // text the plain label stays.
            if (button.buttonType == 1) {
                if (data.hasTicket) {
                    label = context.getString(R.string.btn_tournament_reg_with_ticket_label, label);
                } else {
                    List params = new ArrayList(tournamentInfo.pointsRecords.values());
                    String feeText = StringUtils.toStringOrNull(TournamentUtils.getFeeText(context, params, data.feeAmount));
                    if (feeText != null) {
                        ParameterMessage2 feeType = TournamentUtils.findParameter("feetype", params);
                        // A "feetype" parameter whose detail value is 2 selects the
                        // ticket-not-held wording with the fee. Anything else uses the buy-in
                        // wording with the cash name from "feecashname", or from "" when that
                        // parameter is missing.
                        if (feeType != null && 2 == feeType.details.value) {
                            label = context.getString(R.string.btn_tournament_reg_with_ticket_got_not_ticket_label,
                                    label, feeText);
                        } else {
                            ParameterMessage2 feeCashName = TournamentUtils.getParameter(tournamentInfo, "feecashname");
                            label = context.getString(R.string.btn_tournament_reg_with_buy_in_label, label, feeText,
                                    TournamentUtils.getCashDisplayName(context, feeCashName != null ? feeCashName.description : ""));
                        }
                    }
                }
            }
            button.setText(label);
        }
    }
}
