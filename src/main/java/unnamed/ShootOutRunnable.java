/*
 * Dispatches one deferred action chosen by kind, casting primary and secondary to whatever that
 * action needs and returning when it is done. The actions range from releasing a holder after a
 * runnable, through tournament, VIP and list screen updates and table event handling, to Google
 * Play services connection and sign-in results, ad loading and scheduler work. Which operand is
 * which depends on the constructor used, since one overload swaps them. The default case re-queues
 * this same runnable when it runs on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.NotEnoughMoneyToRegisterInTournamentDialog;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.activities.VipActivity;
import com.renlano.client.android.app.activities.career.WelcomeDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.app.fragments.vip.VipPrivilegesFragment;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;
import com.renlano.client.android.views.VipCardView;
import com.renlano.client.android.views.VipStatusProgressView;
import com.renlano.client.android.views.VipStatusView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

// Runs one of several deferred actions; kind selects the action, primary and secondary are its operands.
public final class ShootOutRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The boolean is ignored and only selects this overload, which stores the operands swapped:
     * the first object becomes secondary and the second primary.
     */
    public ShootOutRunnable(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Stores the operands in the order given: first primary, then secondary.
     */
    public ShootOutRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void run() {
        // z carries the stats button visibility in case 11 and i is the scan index in case 6; both
        // start cleared on every run.
        boolean z = false;
        int i = 0;
        ParameterMessage2 ratingParameter;
        RequestState userSettings;
        RequestState statusSettings;
        AccountAccessorHandle accountAccessor;
        AccountAccessorHandle signedInAccessor;
        switch (this.kind) {
            case 0:
                ReleasableHolder releasableHolder = (ReleasableHolder) this.primary;
                // The release sits in finally, so the holder is released even when the runnable
                // throws, and the exception still propagates.
                try {
                    ((Runnable) this.secondary).run();
                    return;
                } finally {
                    releasableHolder.release();
                }
            case 1:
                androidx.fragment.app.f effectsOwner = (androidx.fragment.app.f) this.secondary;
                // The same object is dropped from both b and c, so neither keeps it.
                effectsOwner.b.remove((androidx.fragment.app.w) this.primary);
                effectsOwner.c.remove((androidx.fragment.app.w) this.primary);
                return;
            case 2:
                ((MixedItemAdapter) ((OwnerHolder) this.secondary).adapter).setItems((ArrayList) this.primary);
                return;
            case 3:
                ActionToken actionToken = (ActionToken) this.secondary;
                ITournamentInfo tournamentInfo = (ITournamentInfo) this.primary;
                // The info is stored before any check, so it is kept even when the tournament has
                // no breaks and its state needs no notice.
                actionToken.tournamentInfo = tournamentInfo;
                TournamentData tournamentData = (TournamentData) tournamentInfo.message;
                if (TournamentUtils.hasBreaks(tournamentInfo)) {
                    // breakduration is multiplied by 60000 to get milliseconds: a value of 5
                    // becomes 300000. The level falls back to 0 when the message has none.
                    actionToken.breakDuration = TournamentUtils.getIntParameter(tournamentInfo, "breakduration").intValue() * 60000;
                    actionToken.updateLevel(tournamentData.hasLevel ? tournamentData.level : 0, tournamentInfo.getTimeLeft());
                }
                TournamentState tournamentState = tournamentData.state;
                // Only REGISTRATION_FINISHED and FINISHED post a notice; any other state just
                // leaves the updated token.
                if (tournamentState == TournamentState.REGISTRATION_FINISHED) {
                    actionToken.notifier.post(HandState.ATTENTION, true);
                    return;
                } else {
                    if (tournamentState == TournamentState.FINISHED) {
                        actionToken.notifier.post(HandState.TOURNAMENT_FINISHED, true);
                        return;
                    }
                    return;
                }
            case 4:
                TPTournamentsListActivity tPTournamentsListActivity = (TPTournamentsListActivity) this.secondary;
                // With no selected kind the filter is left untouched.
                if (StringUtils.isEmpty(tPTournamentsListActivity.selectedKind)) {
                    return;
                }
                GeneralizedParameter tournamentFilter = (GeneralizedParameter) this.primary;
                // For each value equal to the selected kind, setValue is called if it differs from
                // the current value; if it is already current, onParamChanged is called directly
                // with a null old value so the change handling still runs. The loop does not stop
                // at a match, so duplicate values are handled again.
                for (Object next : tournamentFilter.getValues()) {
                    if (tPTournamentsListActivity.selectedKind.equals(next)) {
                        if (!next.equals(tournamentFilter.value)) {
                            tournamentFilter.setValue(next);
                        } else {
                            tPTournamentsListActivity.onParamChanged(tournamentFilter, null, next);
                        }
                    }
                }
                // Lists of kind mtt opened with the showVipTournaments extra also set the nested
                // PokerMttTypeFilter to vip, when that parameter exists.
                if ("mtt".equals(tPTournamentsListActivity.selectedKind) && tPTournamentsListActivity.getIntent().getBooleanExtra("showVipTournaments", false)) {
                    GeneralizedParameter mttTypeFilter = ParameterModelHelper.findParameter(tournamentFilter, "PokerMttTypeFilter");
                    if (mttTypeFilter != null) {
                        mttTypeFilter.setValue("vip");
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NamedValueMessage namedValueMessage = (NamedValueMessage) this.primary;
                MessageRef messageRef = namedValueMessage.name;
                int resultCode = messageRef.resultCode;
                // Code 1 stores the returned info on the activity's shoot-out controller; code 12
                // opens the not-enough-money dialog with the handler's own pending info; any other
                // code shows the error text as a long toast unless it is blank.
                if (resultCode == 1) {
                    ShootOutPlayResponseHandler responseHandler = (ShootOutPlayResponseHandler) this.secondary;
                    responseHandler.activity.shootOutController.tournamentInfo = new ITournamentInfo(namedValueMessage.value);
                    return;
                } else if (resultCode == 12) {
                    ShootOutPlayResponseHandler responseHandler = (ShootOutPlayResponseHandler) this.secondary;
                    ITournamentInfo pendingTournamentInfo = responseHandler.tournamentInfo;
                    NotEnoughMoneyToRegisterInTournamentDialog notEnoughMoneyToRegisterInTournamentDialog = new NotEnoughMoneyToRegisterInTournamentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("tournamentInfo", pendingTournamentInfo);
                    notEnoughMoneyToRegisterInTournamentDialog.setArguments(bundle);
                    notEnoughMoneyToRegisterInTournamentDialog.show(responseHandler.activity.getFragmentManager(), "nem_to_register_in_tournament_dialog");
                    return;
                } else if (StringUtils.isBlank(messageRef.errorMessage)) {
                    return;
                } else {
                    AppUtils.makeStyledToast(((ShootOutPlayResponseHandler) this.secondary).activity, messageRef.errorMessage, Toast.LENGTH_LONG).show();
                    return;
                }
            case 6:
                TypedValueMessage typedValueMessage = (TypedValueMessage) ((IShootOutProgress) this.primary).message;
                int progressId = typedValueMessage.source;
                LocalTournamentListener localTournamentListener = (LocalTournamentListener) this.secondary;
                // Linear scan for the entry whose source id matches: with ids [3, 7] and an
                // incoming 7, index 1 is replaced and round 7 redrawn. Only the first match
                // changes, and an unknown id leaves the list as it was.
                while (true) {
                    if (i >= localTournamentListener.shootOutProgresses.size()) {
                        return;
                    }
                    int itemId = ((TypedValueMessage) localTournamentListener.shootOutProgresses.get(i).message).source;
                    if (itemId == progressId) {
                        localTournamentListener.shootOutProgresses.set(i, (IShootOutProgress) this.primary);
                        localTournamentListener.updateRoundView(itemId);
                        return;
                    }
                    i++;
                }
            case 7:
                ((TournamentListEventsListenerStub) this.secondary).addOrUpdateTournament((ITournamentInfo) this.primary);
                return;
            case 8:
                FriendsFeedSubscribeAction friendsFeedSubscribeAction = (FriendsFeedSubscribeAction) this.secondary;
                TableEvent tableEvent = (TableEvent) this.primary;
                // Any exception while applying the event is logged, tracked with its stack trace
                // and answered by forcing a reconnect, so it never leaves this runnable.
                try {
                    ((Table) friendsFeedSubscribeAction.target).handleGameEvent(tableEvent);
                    return;
                } catch (Exception e) {
                    String message = "Error during handling table event (" + tableEvent.type + ") for table #" + tableEvent.tableId + ", starting reconnect";
                    Log.e("gk", message, e);
                    AppService appService = ((Table) friendsFeedSubscribeAction.target).service;
                    ((BaseApplication) appService.getApplication()).trackEvent("table", "event", "exception", "error", ArrayUtils.builderOf(message).append(Log.getStackTraceString(e)).toString());
                    ((Table) friendsFeedSubscribeAction.target).service.clientConnection.reconnect(true);
                    return;
                }
            case 9:
                ((TaskProgressDialogFragment) this.secondary).loader.deliver(this.primary);
                return;
            case 10:
                TournamentInfoListener tournamentInfoListener = (TournamentInfoListener) this.secondary;
                TournamentData rebuyData = (TournamentData) tournamentInfoListener.tournamentInfo.message;
                BoolIntMessage rebuyInfo = (BoolIntMessage) ((IMemberRebuyInfo) this.primary).message;
                rebuyData.getClass();
                rebuyInfo.getClass();
                // The rebuy info is attached to the listener's current tournament data, which is
                // then applied again so the screen reflects it.
                rebuyData.hasRebuy = true;
                rebuyData.rebuyInfo = rebuyInfo;
                tournamentInfoListener.applyTournamentInfo(rebuyData);
                return;
            case 11:
                TournamentInfoListener infoListener = (TournamentInfoListener) this.secondary;
                ITournamentInfo loadedInfo = (ITournamentInfo) this.primary;
                // The new info is stored first, because the steps below and the stats check read
                // it back from the listener.
                infoListener.tournamentInfo = loadedInfo;
                infoListener.applyTournamentInfo((TournamentData) loadedInfo.message);
                // Both lists are cleared before refilling, so they mirror the loaded info instead
                // of growing with each load.
                infoListener.sink.clear();
                for (UserProfile userProfile : (Collection<UserProfile>) loadedInfo.extraInfos.values()) {
                    infoListener.sink.addItem(new UserKey(userProfile));
                }
                TournamentInfoActivity tournamentInfoActivity = infoListener.activity;
                tournamentInfoActivity.scheduleRefresh();
                infoListener.eventQueue.clear();
                for (TournamentWinner tournamentWinner : (Collection<TournamentWinner>) loadedInfo.members.values()) {
                    infoListener.eventQueue.addItem(new WinnerRow(tournamentWinner, loadedInfo));
                }
                TournamentState loadedState = ((TournamentData) loadedInfo.message).state;
                TournamentPrizesAdapter prizeListAdapter = (TournamentPrizesAdapter) TournamentInfoActivity.unwrapAdapter(tournamentInfoActivity.prizesList);
                // The adapter is told to redraw only when the state actually changes.
                if (prizeListAdapter.state != loadedState) {
                    prizeListAdapter.state = loadedState;
                    prizeListAdapter.notifyDataSetChanged();
                }
                tournamentInfoActivity.updateRegistrationButton(loadedInfo);
                // Message 2 is sent only when none is already waiting, so repeated loads do not
                // queue duplicates.
                if (!tournamentInfoActivity.handler.hasMessages(2)) {
                    tournamentInfoActivity.handler.sendEmptyMessage(2);
                }
                infoListener.buildPrizeRows(loadedInfo.prizePlaces);
                tournamentInfoActivity.tournamentInfoView.setTournamentInfo(loadedInfo);
                TournamentInfoListener activeListener = tournamentInfoActivity.tournamentInfoListener;
                // The stats check reads the activity's current listener, not this one; the button
                // is shown only when that info has a ratingtournament parameter with details whose
                // boolValue is true, and hidden otherwise since z starts false.
                ITournamentInfo activeInfo = activeListener == null ? null : activeListener.tournamentInfo;
                if (activeInfo != null && (ratingParameter = TournamentUtils.getParameter(activeInfo, "ratingtournament")) != null && ratingParameter.hasDetails && ratingParameter.details.boolValue) {
                    z = true;
                }
                ViewUtils.setVisible(tournamentInfoActivity.statsButton, z);
                ViewGroup viewGroup = (ViewGroup) tournamentInfoActivity.findViewById(R.id.tournamentProfileInfo);
                // the block of the tournament as it is now takes the place of the last one
                viewGroup.removeAllViews();
                viewGroup.addView(tournamentInfoActivity.createInfoView(loadedInfo));
                String ownerName = StringUtils.nullToEmpty(((TournamentData) loadedInfo.message).ownerName);
                ViewUtils.setText(tournamentInfoActivity.tournamentDescription, ownerName);
                ViewUtils.setStatText(tournamentInfoActivity.tournamentIdLabel, R.string.tournament_id_label, loadedInfo.getTournamentId());
                TextView textView = (TextView) tournamentInfoActivity.findViewById(R.id.tournamentName);
                ViewUtils.setText(textView, ((TournamentData) loadedInfo.message).name);
                textView.setSelected(true);
                tournamentInfoActivity.scheduleRefresh();
                return;
            case 12:
                TournamentResultDialog tournamentResultDialog = (TournamentResultDialog) ((TournamentNotifier) this.secondary).owner;
                tournamentResultDialog.tournamentInfo = (ITournamentInfo) this.primary;
                // The null info is still stored; the only other effect is a warning, and the
                // dialog content is not redrawn.
                if (tournamentResultDialog.tournamentInfo != null) {
                    tournamentResultDialog.updateContent();
                    return;
                } else {
                    Log.w("TournamentResultDialog", "Can't receive tournament info for showing tournament results");
                    return;
                }
            case 13:
                ActivityUtils activityUtils = (ActivityUtils) this.secondary;
                activityUtils.show((View) this.primary);
                return;
            case 14:
                // Cases 14 to 16 hand the same status entry to different VIP views; only case 16
                // skips a null entry and keeps the fragment's previous status.
                HandHistoryEntry handHistoryEntry = (HandHistoryEntry) this.primary;
                VipActivity vipActivity = (VipActivity) this.secondary;
                vipActivity.updateVipStatus(handHistoryEntry);
                return;
            case 15:
                HandHistoryEntry cardStatus = (HandHistoryEntry) this.primary;
                VipCardView vipCardView = (VipCardView) this.secondary;
                vipCardView.updateStatus(cardStatus);
                return;
            case 16:
                HandHistoryEntry privilegesStatus = (HandHistoryEntry) this.primary;
                if (privilegesStatus != null) {
                    VipPrivilegesFragment vipPrivilegesFragment = (VipPrivilegesFragment) this.secondary;
                    vipPrivilegesFragment.vipStatus = privilegesStatus;
                    vipPrivilegesFragment.updateSummary();
                    return;
                }
                return;
            case 17:
                HandHistoryEntry progressStatus = (HandHistoryEntry) this.primary;
                VipStatusProgressView vipStatusProgressView = (VipStatusProgressView) this.secondary;
                VipStatusBinder progressBinder = vipStatusProgressView.binder;
                // Nothing happens unless the view has a binder and settings whose userId equals
                // the view's userId. The entry's count, rank and minBet are then copied into a new
                // message with each has-flag set, wrapped, and shown on the view.
                if (progressBinder == null || (userSettings = vipStatusProgressView.settings) == null || userSettings.userId != vipStatusProgressView.userId) {
                    return;
                }
                progressBinder.registerWithView();
                VipStatusMessage progressMessage = new VipStatusMessage();
                int count = progressStatus.count;
                progressMessage.hasCount = true;
                progressMessage.count = count;
                int rank = progressStatus.rank;
                progressMessage.hasRank = true;
                progressMessage.rank = rank;
                int minBet = progressStatus.minBet;
                progressMessage.hasMinBet = true;
                progressMessage.minBet = minBet;
                IVipStatus progressVipStatus = new IVipStatus(progressMessage);
                long progressUserId = vipStatusProgressView.userId;
                if (progressUserId == progressUserId) {
                    vipStatusProgressView.setVipStatus(progressVipStatus);
                    return;
                }
                return;
            case 18:
                VipStatusBinder progressUpdate = (VipStatusBinder) this.secondary;
                VipStatusProgressView targetProgressView = (VipStatusProgressView) progressUpdate.view;
                // A status is applied only while the view still shows the user the binder was made
                // for; a mismatched id drops it.
                if (targetProgressView.userId != progressUpdate.viewId) {
                    return;
                }
                targetProgressView.setVipStatus((IVipStatus) this.primary);
                return;
            case 19:
                HandHistoryEntry viewStatus = (HandHistoryEntry) this.primary;
                VipStatusView vipStatusView = (VipStatusView) this.secondary;
                VipStatusBinder statusBinder = vipStatusView.binder;
                // Same flow as case 17, applied to a VipStatusView.
                if (statusBinder == null || (statusSettings = vipStatusView.settings) == null || statusSettings.userId != vipStatusView.userId) {
                    return;
                }
                statusBinder.registerWithView();
                VipStatusMessage statusMessage = new VipStatusMessage();
                int viewCount = viewStatus.count;
                statusMessage.hasCount = true;
                statusMessage.count = viewCount;
                int viewRank = viewStatus.rank;
                statusMessage.hasRank = true;
                statusMessage.rank = viewRank;
                int viewMinBet = viewStatus.minBet;
                statusMessage.hasMinBet = true;
                statusMessage.minBet = viewMinBet;
                IVipStatus viewVipStatus = new IVipStatus(statusMessage);
                long viewUserId = vipStatusView.userId;
                if (viewUserId == viewUserId) {
                    vipStatusView.setVipStatus(viewVipStatus);
                    return;
                }
                return;
            case 20:
                VipStatusBinder statusUpdate = (VipStatusBinder) this.secondary;
                VipStatusView targetStatusView = (VipStatusView) statusUpdate.view;
                // Same id check as case 18: a status for a different user is dropped.
                if (targetStatusView.userId != statusUpdate.viewId) {
                    return;
                }
                targetStatusView.setVipStatus((IVipStatus) this.primary);
                return;
            case 21:
                // Only the string totalchips refreshes the welcome dialog's expiry text; any other
                // value is ignored.
                if ("totalchips".equals((String) this.primary)) {
                    ((WelcomeDialog) this.secondary).updateExpiryText();
                    return;
                }
                return;
            case 22:
                ApiClientConnection apiConnection = (ApiClientConnection) this.secondary;
                // Without a holder in the manager's map for this connection's key there is nobody
                // to report to, so nothing happens.
                ResultHolder resultHolder = (ResultHolder) apiConnection.manager.map.get(apiConnection.key);
                if (resultHolder == null) {
                    return;
                }
                ConnectionResult connectionResult = (ConnectionResult) this.primary;
                // When D() holds the connection is marked pending and connected; otherwise the
                // result goes to the holder unchanged.
                if (connectionResult.D()) {
                    apiConnection.pending = true;
                    ApiResult apiResult = apiConnection.api;
                    if (!apiResult.isConnected()) {
                        // If connect throws SecurityException the API is failed and the holder
                        // receives a ConnectionResult built with code 10.
                        try {
                            apiResult.connect(null, apiResult.getScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            apiResult.fail("Failed to get service from broker.");
                            resultHolder.deliver(new ConnectionResult(10), null);
                            return;
                        }
                    } else if (!apiConnection.pending || (accountAccessor = apiConnection.accessor) == null) {
                        return;
                    } else {
                        apiResult.connect(accountAccessor, apiConnection.scopes);
                        return;
                    }
                } else {
                    resultHolder.deliver(connectionResult, null);
                    return;
                }
            case 23:
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) this.primary;
                TrackerCallback trackerCallback = (TrackerCallback) this.secondary;
                LocationTracker locationTracker = (LocationTracker) listenerHolder2.listener;
                // A cleared listener means nothing is delivered.
                if (locationTracker != null) {
                    trackerCallback.deliver(locationTracker);
                    return;
                }
                return;
            case 24:
                zak signInResponse = (zak) this.primary;
                ConnectionResult signInResult = signInResponse.b;
                SignInHandler signInHandler = (SignInHandler) this.secondary;
                // Both the sign-in result and the account result must pass D(); a failed account
                // result is reported as that error. Whatever path is taken, the client is
                // disconnected before returning.
                if (signInResult.D()) {
                    zav resolveAccountResponse = signInResponse.c;
                    Checks.checkNotNull(resolveAccountResponse);
                    ConnectionResult accountResult = resolveAccountResponse.c;
                    if (!accountResult.D()) {
                        String resultText = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resultText, trace);
                        signInHandler.callbacks.onError(accountResult);
                        signInHandler.client.disconnect();
                        return;
                    }
                    ApiClientConnection connection = signInHandler.callbacks;
                    IBinder accessorBinder = resolveAccountResponse.b;
                    if (accessorBinder != null) {
                        int binderFlag = ClientVersion.code;
                        // queryLocalInterface yields the local object when the binder lives in
                        // this process; otherwise the binder is wrapped in a proxy under the same
                        // descriptor.
                        IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        signedInAccessor = localInterface instanceof AccountAccessorHandle ? (AccountAccessorHandle) localInterface : new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                    } else {
                        signedInAccessor = null;
                    }
                    connection.getClass();
                    Set scopes = signInHandler.scopes;
                    // Accessor and scopes are stored only as a pair, and used at once if the
                    // connection is pending; if either is missing, ConnectionResult 4 is reported
                    // instead.
                    if (signedInAccessor != null && scopes != null) {
                        connection.accessor = signedInAccessor;
                        connection.scopes = scopes;
                        if (connection.pending) {
                            connection.api.connect(signedInAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onError(new ConnectionResult(4));
                    }
                } else {
                    signInHandler.callbacks.onError(signInResult);
                }
                signInHandler.client.disconnect();
                return;
            case 25:
                // Only acts while the helper is resolving; otherwise the result is dropped.
                if (((LifecycleHelper) this.secondary).resolving) {
                    ConnectionResult failure = ((ConnectionResultHolder) this.primary).connectionResult;
                    // When C() is false the result cannot be started directly: if the availability
                    // object offers a resolution an error dialog is shown, code 18 gets an
                    // updating dialog, and anything else clears the pending error and fails the
                    // helper.
                    if (!failure.C()) {
                        LifecycleHelper resolutionHelper = (LifecycleHelper) this.secondary;
                        if (resolutionHelper.availability.getErrorResolution(resolutionHelper.getActivity(), null, failure.b) != null) {
                            LifecycleHelper dialogHelper = (LifecycleHelper) this.secondary;
                            dialogHelper.availability.showErrorDialog(dialogHelper.getActivity(), (ResultHost) dialogHelper.a, failure.b, (LifecycleHelper) this.secondary);
                            return;
                        } else if (failure.b == 18) {
                            LifecycleHelper updateHelper = (LifecycleHelper) this.secondary;
                            ApiAvailability availability = updateHelper.availability;
                            Activity activity = updateHelper.getActivity();
                            LifecycleHelper listenerHelper = (LifecycleHelper) this.secondary;
                            availability.getClass();
                            // The updating dialog is a large indeterminate spinner with the
                            // message for code 18, registered through attachDialog under a fixed
                            // tag.
                            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorStrings.getErrorString(activity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog updatingDialog = builder.create();
                            ApiAvailability.attachDialog(activity, updatingDialog, "GooglePlayServicesUpdatingDialog", listenerHelper);
                            LifecycleHelper contextHelper = (LifecycleHelper) this.secondary;
                            ApiAvailability contextAvailability = contextHelper.availability;
                            Context applicationContext = contextHelper.getActivity().getApplicationContext();
                            // The update listener is registered on the application context and
                            // given the dialog, so it can act on that dialog after the activity
                            // changes.
                            DialogDismissListener dialogDismissListener = new DialogDismissListener(this, updatingDialog);
                            contextAvailability.getClass();
                            ApiAvailability.addUpdateListener(applicationContext, dialogDismissListener);
                            return;
                        } else {
                            LifecycleHelper failedHelper = (LifecycleHelper) this.secondary;
                            int failedClientId = ((ConnectionResultHolder) this.primary).errorCode;
                            failedHelper.pendingError.set(null);
                            failedHelper.fail(failure, failedClientId);
                            return;
                        }
                    } else {
                        // When C() is true the result's pending intent is launched through
                        // GoogleApiActivity, with the failing client id and notify_manager false,
                        // and the result comes back under request code 1.
                        LifecycleHelper startHelper = (LifecycleHelper) this.secondary;
                        Object host = startHelper.a;
                        Activity hostActivity = startHelper.getActivity();
                        PendingIntent pendingIntent = failure.c;
                        Checks.checkNotNull(pendingIntent);
                        int clientId = ((ConnectionResultHolder) this.primary).errorCode;
                        int apiActivityFlag = GoogleApiActivity.b;
                        Intent intent = new Intent(hostActivity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        ((ResultHost) host).startActivityForResult(intent, 1);
                        return;
                    }
                }
                return;
            case 26:
                GsonConfigBuilder gsonConfigBuilder = (GsonConfigBuilder) this.secondary;
                AdRequestHolder adRequestHolder = (AdRequestHolder) this.primary;
                adRequestHolder.getClass();
                // A RemoteException from the ad service is logged and swallowed, so no ad is
                // loaded and nothing is retried.
                try {
                    adRequestHolder.service.loadAd(AdRequestFactory.create(adRequestHolder.request, gsonConfigBuilder));
                    return;
                } catch (RemoteException e) {
                    Logger3.error("Failed to load ad.", e);
                    return;
                }
            case 27:
                DependencyDao dependencyDao = (DependencyDao) this.primary;
                dependencyDao.getClass();
                int sdkInt = AndroidVersion.sdkInt;
                Scheduler scheduler = ((ServiceHolder) dependencyDao.holder).scheduler;
                scheduler.getClass();
                // The target is wrapped in an Action with code 13, posted to the scheduler's
                // dispatcher under 25, and the dispatcher is then flushed.
                Action action = new Action((Target) this.secondary, 13);
                Dispatcher dispatcher = scheduler.dispatcher;
                dispatcher.post(25, action);
                dispatcher.flush();
                return;
            case 28:
                DependencyDao eventDao = (DependencyDao) this.primary;
                Monitor monitor = (Monitor) this.secondary;
                eventDao.getClass();
                // The empty block only acquires and releases the monitor's lock, so this thread
                // waits for any thread holding it before the record is created.
                synchronized (monitor) {
                }
                int sdkLevel = AndroidVersion.sdkInt;
                EventRegistry eventRegistry = ((ServiceHolder) eventDao.holder).scheduler.registry;
                // A record is created for the registry source's period and dispatched with code
                // 1020 together with an event holding that record and the monitor.
                Record record = eventRegistry.createRecord((PeriodKey) eventRegistry.source.period);
                eventRegistry.dispatch(record, 1020, new RecordEvent(record, monitor));
                return;
            default:
                // The worker runs first. On the main thread this runnable is queued again on the
                // worker's queue and the flag is left alone; off it, pendingTime is cleared and
                // flush runs only if it had been non-zero, so 1500 flushes and 0 does nothing.
                Worker worker = (Worker) this.primary;
                worker.execute();
                if (ThreadUtils.isMainThread()) {
                    worker.getQueue().enqueue(this);
                    return;
                }
                PendingFlag pendingFlag = (PendingFlag) this.secondary;
                boolean wasPending = pendingFlag.pendingTime != 0;
                pendingFlag.pendingTime = 0L;
                if (wasPending) {
                    pendingFlag.flush();
                    return;
                }
                return;
        }
    }
}
