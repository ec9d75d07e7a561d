/*
 * Defers a UI update that runs against a fragment. Each constructor records a kind code, the
 * object to act on and a payload, and gives the superclass the fragment and 0. onReady switches on
 * the kind to do one of these: add home-ad banners, apply opponents' combinations, refresh
 * tournament state, apply rebuy info, or hide the rebuy button for a matching winner. performWork
 * and runLocked are empty, so every effect happens in onReady.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Runs one of several fragment-related tasks, selected by the constructor used.
 */
public final class FragmentTaskRunnable extends TaskRunnable {

    /**
     * Selects the branch in onReady, 0 to 5 by constructor; 5 reaches the default branch.
     */
    public final int kind2;
    /**
     * The casts in onReady rely on owner and payload2 having the types that match kind2. Only the
     * constructors keep these in step.
     */
    public final Object owner;
    public final Object payload2;

    @Override
    public final void onReady() {
        switch (kind2) {
            case 0: {
                // Adds each banner first and notifies the fragment once, after the whole list.
                for (Iterator iterator = ((List) payload2).iterator(); iterator.hasNext();) {
                    ((HomeAdsListenerStub) owner).addBanner((IHomeAdsBanner) iterator.next());
                }
                ((HomeAdsListenerStub) owner).fragment.onBannersChanged();
                break;
            }
            case 1: {
                ((HomeAdsListenerStub) owner).addBanner((IHomeAdsBanner) payload2);
                break;
            }
            case 2: {
                ((TPGameFragment) owner).applyOpponentsCombinations((Bundle) payload2);
                break;
            }
            case 3: {
                TournamentStateListener wa = (TournamentStateListener) owner;
                ITournamentInfo tournamentInfo = (ITournamentInfo) payload2;
                wa.tournamentInfo = tournamentInfo;
                TournamentData td = (TournamentData) tournamentInfo.message;
                // Time left is startTime minus the time elapsed since initTime on the
                // elapsed-realtime clock. For example, startTime 60000, initTime 1000 and now
                // 21000 give 40000.
                long time = tournamentInfo.startTime - (SystemClock.elapsedRealtime() - tournamentInfo.initTime);
                wa.setRegistrationState(td.state, time);
                if (TournamentUtils.hasBreaks(tournamentInfo)) {
                    // addonCount takes the breakduration parameter. The break stage falls back to
                    // 0 when td has none.
                    wa.addonCount = TournamentUtils.getIntParameter(tournamentInfo, "breakduration");
                    wa.setBreakState((td.hasBreakStage ? td.breakStage : 0), -1L);
                }
                TPGameFragment tpGameFragment = wa.fragment;
                tpGameFragment.updateBlindsText();
                ParameterMessage2 pm = TournamentUtils.getParameter(tournamentInfo, "sngjackpottournament");
                if (pm != null && pm.details.boolValue) {
                    long tournamentId = tournamentInfo.getTournamentId();
                    // DEFAULT_LOCK records tournament IDs that were already announced, so the
                    // jackpot toast shows once per ID while the entry stays.
                    if (TPGameFragment.DEFAULT_LOCK.get(tournamentId, null) == null) {
                        TPGameFragment.DEFAULT_LOCK.put(tournamentId, true);
                        String text = tpGameFragment.getString(R.string.clientcommon_msg_tt_bonuspool_won, Long.valueOf(td.jackpotAmount));
                        String name = TournamentUtils.getPrizeCashName(wa.tournamentInfo);
                        // Replaces the "##" marker in the text with a clickable span built from
                        // the prize currency's icon.
                        tpGameFragment.showToast(StringUtils.replaceWithSpan(text, "##",
                                new ImageClickListener(tpGameFragment.getActivity(), TournamentUtils.getCurrencyIcon(name), 1)));
                    }
                }
                break;
            }
            case 4: {
                TournamentStateListener wa = (TournamentStateListener) owner;
                TournamentData data = (TournamentData) wa.tournamentInfo.message;
                BoolIntMessage rebuyInfo = (BoolIntMessage) ((IMemberRebuyInfo) payload2).message;
                // Both null checks run before any field is written, so a missing message leaves
                // the stored info unchanged.
                if (data == null) throw new NullPointerException();
                if (rebuyInfo == null) throw new NullPointerException();
                data.hasRebuy = true;
                data.rebuyInfo = rebuyInfo;
                wa.tournamentInfo.message = data;
                // The flags cross over: field1_boolean enables the rebuy buttons and
                // field2_boolean enables the add-on button.
                boolean firstFlag = rebuyInfo.field2_boolean;
                boolean secondFlag = rebuyInfo.field1_boolean;
                TPGameFragment tpGameFragment = wa.fragment;
                ViewUtils.setEnabled(tpGameFragment.rebuyButton, secondFlag);
                // The dialog's buttons are changed only if the dialog view exists and contains
                // them.
                if (tpGameFragment.getTableDialogView() != null) {
                    View rebuyButtonTd = tpGameFragment.getTableDialogView().findViewById(R.id.rebuy_button);
                    View addonButtonTd = tpGameFragment.getTableDialogView().findViewById(R.id.addon_button);
                    if (rebuyButtonTd != null) rebuyButtonTd.setEnabled(secondFlag);
                    if (addonButtonTd != null) addonButtonTd.setEnabled(firstFlag);
                }
                break;
            }
            default: {
                // Hides the rebuy button only when the winner's ID equals the fragment's tableId.
                TournamentWinner tournamentWinner = (TournamentWinner) ((IMemberInfo) payload2).message;
                if (tournamentWinner.id == ((TournamentStateListener) owner).fragment.tableId) {
                    ((TournamentStateListener) owner).fragment.rebuyButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void performWork() {
    }

    @Override
    public final void runLocked() {
    }

    /** For HomeAdsListenerStub */
    public FragmentTaskRunnable(HomeAdsListenerStub homeAdsListenerStub, List<IHomeAdsBanner> banners) {
        // Every constructor passes the owner's fragment and 0 to the superclass.
        super(homeAdsListenerStub.fragment, 0);
        kind2 = 0;
        owner = homeAdsListenerStub;
        payload2 = banners;
    }

    /** For HomeAdsListenerStub */
    public FragmentTaskRunnable(HomeAdsListenerStub homeAdsListenerStub, IHomeAdsBanner iBanner) {
        super(homeAdsListenerStub.fragment, 0);
        kind2 = 1;
        owner = homeAdsListenerStub;
        payload2 = iBanner;
    }

    /** For TPGameFragment */
    public FragmentTaskRunnable(TPGameFragment tpGameFragment, Bundle combinationsBundle) {
        super(tpGameFragment, 0);
        kind2 = 2;
        owner = tpGameFragment;
        payload2 = combinationsBundle;
    }

    /** For TournamentStateListener */
    public FragmentTaskRunnable(TournamentStateListener wa, ITournamentInfo info) {
        super(wa.fragment, 0);
        kind2 = 3;
        owner = wa;
        payload2 = info;
    }

    /** For TournamentStateListener */
    public FragmentTaskRunnable(TournamentStateListener wa, IMemberRebuyInfo memberIRI) {
        super(wa.fragment, 0);
        kind2 = 4;
        owner = wa;
        payload2 = memberIRI;
    }

    /** For TournamentStateListener */
    public FragmentTaskRunnable(TournamentStateListener wa, IMemberInfo memberInfo) {
        super(wa.fragment, 0);
        kind2 = 5;
        owner = wa;
        payload2 = memberInfo;
    }
}
