/*
 * Retained dialog fragment that offers an add-on or rebuy in a tournament, paid in chips or jm
 * cash depending on a tournament parameter. onCreate reads the tournament, type and timeout from
 * the arguments. onCreateDialog shows price and stack, starts a countdown for a mandatory rebuy,
 * and builds a dialog with no positive-button text yet. updateDialogState runs on each resume: it
 * compares price and balance, sets the button label and status, and can restart a loader whose
 * results go to a waiting ListResultWaiter. A dismissal notifies the host activity, except for the
 * dialog a rotation took down.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddonOrRebuyDialogType;
import unnamed.AddonRebuyTask;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogController;
import unnamed.AppService2;
import unnamed.ITournamentService;
import unnamed.ListResultWaiter;
import unnamed.ParameterMessage2;
import unnamed.PendingAction;
import unnamed.PendingDialogListener;
import unnamed.PlayerActionType;
import unnamed.RebuyDialogClickListener;
import unnamed.RequestState;
import unnamed.ResponseAction;
import unnamed.ServiceStateObserver;
import unnamed.TaskProgressRunner;
import unnamed.TaskResultListener;
import unnamed.TaskRunner3;
import unnamed.TimeIsOverListener;
import unnamed.TournamentUtils;
import unnamed.VipStatusListener;
import unnamed.ViewUtils;

public class MakeAddonOrRebuyDialog extends AppServiceDialogFragment implements TimeIsOverListener,
        VipStatusListener, LoaderManager.LoaderCallbacks, PendingDialogListener
{

    public static final int requestCode = 0;

    public ITournamentInfo tournamentInfo;
    public AddonOrRebuyDialogType dialogType;
    /**
     * Countdown length for a mandatory rebuy; 0 when the argument is absent.
     */
    public long timeoutMillis;
    /**
     * Price read from the "rebuycash" or "addoncash" parameter value.
     */
    public long requiredAmount;
    /**
     * Set when the countdown ends; while false for a mandatory rebuy, dismissDialog posts a
     * pending action.
     */
    public boolean confirmed = false;
    /**
     * True only when the cash-name parameter's description is exactly "jm", otherwise chips pay.
     */
    public boolean useJmCash;
    public BaseAppServiceActivity hostActivity;
    /** The dialog of the host that a rotation recreated. */
    public Dialog rotatedDialog;

    public ITournamentService cashierService;

    public AlertDialogController dialog;
    public TextView statusView;
    public TextView hintView;

    /**
     * Pending-balance state last seen while active; null until the first check.
     */
    public Boolean lastBalanceCheck;
    public ServiceStateObserver dataSource;
    public boolean dataLoaded;
    /**
     * Last loader result, an empty list when the loader delivered null.
     */
    public List loadedItems;
    /**
     * When set, loader results are handed to it under its lock and its waiters are woken.
     */
    public ListResultWaiter pendingLoader;

    @Override
    public final void onServiceUnbound()
    {
        this.appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 service)
    {
        this.appService = service;
        try
        {
            // On a remote failure cashierService stays null, which keeps dismissDialog from
            // posting the pending action.
            cashierService = this.appService.getTournamentService();
        }
        catch (RemoteException e)
        {
        }
    }

    /**
     * Sets the host activity which is notified when this dialog is dismissed.
     *
     * @param activity the host activity of the fragment
     */
    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        this.hostActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Retaining keeps every field across rotation, which is why the old dialog has to be told
        // apart in onDismiss.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_RetainBackground);
        final Bundle args = getArguments();
        tournamentInfo = args.getParcelable("tournamentInfo");
        dialogType = (AddonOrRebuyDialogType) args.getSerializable("dialogType");
        timeoutMillis = args.getLong("timeout", 0);
        ParameterMessage2 cashName = TournamentUtils.getParameter(tournamentInfo, "rebuyaddoncashname");
        String cashCurrency = cashName == null ? null : cashName.description;
        // equals on the literal also covers a null currency, which selects chips.
        useJmCash = "jm".equals(cashCurrency);
        dataSource = getBaseApplication().serviceStateObserver;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.make_rebuy_dialog, null);

        // Only NEED_REBUY gets the timer and blocks cancelling; REBUY is rebuy mode but can be
        // cancelled.
        final boolean needRebuy = dialogType == AddonOrRebuyDialogType.NEED_REBUY;
        statusView = ((TextView) v.findViewById(R.id.status));
        hintView = (TextView) v.findViewById(R.id.hint);
        if (needRebuy)
        {
            TimerView timerView = (TimerView) v.findViewById(R.id.rebuy_timer_view);
            timerView.setVisibility(View.VISIBLE);
            timerView.start(true, timeoutMillis);
            timerView.setOnTimeIsOverListener(this);
        }
        ParameterMessage2 sum;
        ParameterMessage2 amount;
        if (isRebuyMode())
        {
            sum = TournamentUtils.getParameter(tournamentInfo, "rebuycash");
            amount = TournamentUtils.getParameter(tournamentInfo, "rebuystack");
        }
        else
        {
            sum = TournamentUtils.getParameter(tournamentInfo, "addoncash");
            amount = TournamentUtils.getParameter(tournamentInfo, "addonstack");
        }
        // Requires the price parameter and its details; if either is missing this throws.
        requiredAmount = sum.details.value;

        ((TextView) v.findViewById(R.id.rebuy_sum)).setText(sum.label);
        ViewUtils.setText(v, R.id.rebuy_amount, amount.label);
        ((TextView) v.findViewById(R.id.rebuy_sum))
                .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        useJmCash ? R.drawable.jmcash_small : R.drawable.cash_small, 0);

        final int titleResId = isRebuyMode()
                ? R.string.make_rebuy_title : R.string.make_addon_title;
        final int cancelResId = needRebuy
                ? R.string.mandatory_rebuy_dialog_button_cancel : R.string.btn_cancel;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_RetainBackground);
        builder.contentView = v;
        builder.setTitle(titleResId);
        builder.cancelable = false;
        // the positive button text is set later in updateDialogState()
        RebuyDialogClickListener positiveListener = new RebuyDialogClickListener(this, 1);
        // The label stays null until updateDialogState runs on resume.
        builder.positiveButtonText = null;
        builder.positiveButtonListener = positiveListener;
        builder.setNegativeButton(cancelResId, new RebuyDialogClickListener(this, 0));
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!needRebuy);
        // A mandatory rebuy cannot be closed by back or an outside touch, only through its buttons
        // or the timer.
        setCancelable(!needRebuy);
        return dialog;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args)
    {
        // Loader id 0, restarted from updateDialogState when the jm balance is pending.
        return dataSource.createLoader(getString(R.string.receive_table_data), false, null);
    }

    @Override
    public final void onDestroy()
    {
        // Matches the addListener in onViewCreated.
        getBaseApplication().getRequestState().removeListener(this);
        super.onDestroy();
        dataSource = null;
    }

    @Override
    public final void onDestroyView()
    {
        if (getActivity() != null && getActivity().isChangingConfigurations())
        {
            // During a configuration change the dialog being torn down is remembered so its late
            // dismissal is ignored.
            rotatedDialog = getDialog();
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // The dialog that a rotation took down closes late, when the retained fragment already
        // shows its new dialog to the recreated host: its close ends neither.
        if (dialog == rotatedDialog)
        {
            return;
        }
        super.onDismiss(dialog);
        if (hostActivity != null)
        {
            ((DialogInterface.OnDismissListener) hostActivity).onDismiss(dialog);
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result)
    {
        if (result == null)
        {
            // Null becomes an empty list, so a waiter always receives a list.
            result = new ArrayList();
        }
        loadedItems = (List) result;
        if (pendingLoader != null)
            synchronized (pendingLoader.lock)
            {
                pendingLoader.items = loadedItems;
                pendingLoader.lock.notifyAll();
            }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        updateDialogState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getBaseApplication().getRequestState().addListener(this);
    }

    @Override
    public final void onTimeIsOver()
    {
        // A timeout counts as confirmed and loaded, so dismissDialog posts no pending action.
        confirmed = true;
        dataLoaded = true;
        // Closing is skipped when a waiter is pending. State loss is allowed because the timer can
        // fire after the state has been saved.
        if (isActive() && (pendingLoader == null))
            dismissDialog(true);
    }

    public final void makeAddonOrRebuy(PlayerActionType actionType)
    {
        ResponseAction responseAction = ResponseAction.ACCEPT_ACTION;
        // A new task for every call; the runner cannot be cancelled, and its result goes to a
        // listener with code 22.
        AddonRebuyTask task = new AddonRebuyTask(getActivity(), appService, tournamentInfo.getTournamentId());
        task.actionType = actionType;
        task.responseAction = responseAction;
        int messageResId = isRebuyMode() ? R.string.rebuy_in_progress : R.string.addon_in_progress;
        TaskProgressRunner runner = new TaskProgressRunner(getFragmentManager(), task, getString(messageResId));
        runner.cancelable = Boolean.FALSE;
        runner.listener = new TaskResultListener(this, 22);
        runner.execute();
    }

    public final void dismissDialog(boolean allowStateLoss)
    {
        // The pending action is posted through the application only for a mandatory rebuy that was
        // not confirmed and when the cashier service is present.
        if ((dialogType == AddonOrRebuyDialogType.NEED_REBUY) && !confirmed && cashierService != null)
        {
            PendingAction pendingAction = new PendingAction(this, 29);
            getBaseApplication().post(pendingAction);
        }
        if (allowStateLoss)
        {
            dismissAllowingStateLoss();
        }
        else
        {
            dismiss();
        }
    }

    public final void updateDialogState()
    {
        RequestState rs = getBaseApplication().getRequestState();
        long availableFunds = (useJmCash ? rs.jm : rs.chips);
        // Example: price 500 with balance 300 gives 200, which is not enough; with balance 500 or
        // more the difference is 0 or less, which is enough.
        final boolean enoughMoney = requiredAmount - availableFunds <= 0;
        final boolean isRebuy = isRebuyMode();
        int buttonTextResId;
        String status = null;
        boolean hint = false;
        if (enoughMoney)
        {
            buttonTextResId = isRebuy ? R.string.btn_rebuy : R.string.btn_addon;
            hint = false;
        }
        else
        {
            if (useJmCash)
            {
                // When jm cash is short, a pending balance restarts the loader, and only while the
                // dialog is active.
                if ((dataSource != null))
                {
                    Boolean isBalancePending = dataSource.getPendingState();
                    if (isActive())
                    {
                        lastBalanceCheck = isBalancePending;
                        if (Boolean.TRUE.equals(isBalancePending))
                        {
                            getLoaderManager().restartLoader(0, null, this);
                        }
                    }
                }
            }
            buttonTextResId = R.string.title_need_funds;
            hint = true;
        }
        String buttonText = getString(buttonTextResId);
        // Stored on the controller so a button created later gets it, and also written to an
        // existing button.
        dialog.positiveButtonText = buttonText;
        Button positiveButton = dialog.positiveButton;
        if (positiveButton != null)
        {
            ViewUtils.setText(positiveButton, buttonText);
        }
        dialog.updateButtons();
        // Short funds name the currency in the status. Enough money shows "busted" for a mandatory
        // rebuy and clears the status for the other types.
        if (!enoughMoney)
        {
            String resName = getString(useJmCash
                    ? R.string.jm_cash_name
                    : R.string.cash_name);
            status = isRebuy
                    ? getString(R.string.not_enough_money_rebuy, resName)
                    : getString(R.string.not_enough_money_addon, resName);
        }
        else if (dialogType == AddonOrRebuyDialogType.NEED_REBUY)
        {
            status = getString(R.string.you_are_busted);
        }
        ViewUtils.setText(statusView, status);
        ViewUtils.setVisible(hintView, hint);
    }

    public final boolean isRebuyMode()
    {
        // Both mandatory and optional rebuys use the rebuy prices and texts.
        return dialogType == AddonOrRebuyDialogType.NEED_REBUY || dialogType == AddonOrRebuyDialogType.REBUY;
    }

    @Override
    public final void onPropertyChanged(Object source, final String key)
    {
        // Posted with the key instead of handled inline, since the change can arrive off the UI
        // thread.
        postRunnable(new TaskRunner3(16, this, key));
    }

}
