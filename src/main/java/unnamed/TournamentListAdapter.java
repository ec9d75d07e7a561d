/*
 * Fills each row of a tournament list from a TournamentItem and its tournament info. A row shows
 * an access icon, start time, name with an optional rating icon, buy-in, player count and
 * running-state icon. Every view property that can change is set on each bind, including clearing
 * icons, so recycled row views never keep values from an earlier tournament. getFilter creates its
 * ListFilter on first use and caches it in the inherited filter field.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.List;

public final class TournamentListAdapter extends ArrayAdapterBase {
    public static final int DEFAULT_VALUE = 0;
    public ResultFilter resultFilter;
    /** Set while the rows sort by their state first (the list's state order), else null. */
    public SortOrderHandler stateOrder;

    public TournamentListAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public final Filter getFilter() {
        Filter filter = this.filter;
        if (filter == null) {
            filter = new ListFilter(this, 2);
            this.filter = filter;
        }
        return filter;
    }

    @Override
    public final void bindView(int i, View view, Object obj) {
        int i2;
        int i3;
        int i4;
        int i5;
        String string;
        TournamentItem tournamentRowItem = (TournamentItem) obj;
        ITournamentInfo iTournamentInfo = tournamentRowItem.tournamentInfo;
        TournamentData tournamentData = (TournamentData) iTournamentInfo.message;
        // The points records are copied into a list for the fee and player text helpers.
        List list = new ArrayList(iTournamentInfo.pointsRecords.values());
        Context context = this.context;
        ImageView imageView = (ImageView) view.findViewById(R.id.access);
        // Registration takes priority over ticket access. Ticket rows use the item's own icon when
        // it has one, and the outline ticket otherwise.
        if (tournamentRowItem.registered) {
            i4 = R.drawable.ic_human_mark;
        } else if (tournamentRowItem.ticketAccess) {
            if (tournamentRowItem.hasTicketIcon) {
                i4 = tournamentRowItem.ticketIconRes;
            } else {
                i4 = R.drawable.ticket_outline;
            }
        } else {
            i4 = 0;
        }
        if (i4 > 0) {
            imageView.setImageResource(i4);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the row columns stay aligned.
            imageView.setVisibility(View.INVISIBLE);
        }
        ViewUtils.setTimeText(view, R.id.startTime, tournamentRowItem.startTime);
        TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(tournamentData.name);
        ParameterMessage2 parameter = TournamentUtils.getParameter(iTournamentInfo, "ratingtournament");
        // The rating icon appears only when the "ratingtournament" parameter exists, has details
        // and holds true. Otherwise 0 removes any drawable left on a reused view.
        if (parameter != null && parameter.hasDetails && parameter.details.boolValue) {
            i2 = R.drawable.ic_rp;
        } else {
            i2 = 0;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(i2, 0, 0, 0);
        String buyInText = TournamentUtils.getFeeText(context, list, tournamentData.buyIn);
        // An empty fee text is replaced by the not-available string, shown without an icon.
        if (StringUtils.isEmpty(buyInText)) {
            i3 = 0;
            buyInText = context.getString(R.string.tournament_profile_info_fee_cash_NA);
        } else if (tournamentRowItem.jmBuyIn) {
            i3 = R.drawable.jm;
        } else {
            i3 = R.drawable.chip;
        }
        TextView textView2 = (TextView) view.findViewById(R.id.buyin);
        textView2.setText(buyInText);
        textView2.setCompoundDrawablesWithIntrinsicBounds(i3, 0, 0, 0);
        // Type 2 shows the bare member count; other types use the formatted players text.
        if (tournamentData.tournamentType == 2) {
            string = String.valueOf(tournamentData.membersCount);
        } else {
            string = TournamentUtils.getPlayersText(context, list, tournamentData.membersCount);
        }
        ViewUtils.setText(view, R.id.players, string);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.runningState);
        // Ordinals 1 to 6 map to state icons. Any other ordinal, including 0, clears the image.
        switch (((TournamentData) iTournamentInfo.message).state.ordinal()) {
            case 1:
                i5 = R.drawable.ic_tournament_rs_announced;
                break;
            case 2:
                i5 = R.drawable.ic_tournament_rs_registration;
                break;
            case 3:
                i5 = R.drawable.ic_tournament_rs_registration_finished;
                break;
            case 4:
                i5 = R.drawable.ic_tournament_rs_started;
                break;
            case 5:
                i5 = R.drawable.ic_tournament_rs_finished;
                break;
            case 6:
                i5 = R.drawable.ic_tournament_rs_aborted;
                break;
            default:
                i5 = -1;
                break;
        }
        if (i5 != -1) {
            imageView2.setImageResource(i5);
        } else {
            imageView2.setImageDrawable(null);
        }
        // The background depends on the row position, so it is set on every bind.
        ViewUtils.setRowBackground(i, view);
    }

    public TournamentListAdapter(BaseAppServiceActivity baseAppServiceActivity, int i) {
        super(baseAppServiceActivity, i);
    }
}
