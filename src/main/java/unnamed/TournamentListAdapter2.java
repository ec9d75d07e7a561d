/*
 * List adapter whose row binding is picked by a view type fixed at construction: 0 binds table
 * rows and any other value binds tournament rows. Each path first calls bindItem from the base
 * adapter, fills views found by id, and ends by setting the row background from the position.
 * Table rows read money, blinds and player limit from the table's parameters once and keep them on
 * the item, so later binds of the same item reuse them. Tournament rows derive category label,
 * icon, subscription title and a status image from the tournament message on each bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.List;

public final class TournamentListAdapter2 extends EditableAdapter {

    /**
     * 0 selects the table binding; every other value selects the tournament binding.
     */
    public final int viewType;

    /** Told when the rows were reloaded (the club tournaments list). */
    public ClubMembersCallback progressDataListener;

    /** To call after the rows changed: drops stale check marks, redraws and tells the listener. */
    public final void refresh() {
        notifyDataChanged();
        // The listener is optional; with none set, only the adapter's own change notice runs.
        if (progressDataListener != null) {
            progressDataListener.onDataChanged();
        }
    }

    /**
     * i goes to the base adapter unchanged, and i2 becomes viewType.
     */
    public TournamentListAdapter2(Activity activity, int i, int i2) {
        super(activity, i);
        this.viewType = i2;
    }

    @Override
    public final void bindView(int i, View view, Object obj) {
        switch (this.viewType) {
            case 0: {
                TableListItem item = (TableListItem) obj;
                bindItem(view, item);
                TableInfo tableInfo = (TableInfo) item.proto.message;
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift between subscribed and unsubscribed tables.
                view.findViewById(R.id.subscribeImageView).setVisibility(tableInfo.subscribed ? View.VISIBLE : View.INVISIBLE);
                ViewUtils.setText(view, R.id.dayOfWeekTextView, tableInfo.dayOfWeek);
                // A null cache field means not read yet; once filled it is never read again for
                // this item.
                if (item.money == null) {
                    item.money = ConfigReader.readMoney(((TableInfo) item.proto.message).settings.moneyParam);
                }
                ViewUtils.setValueText(R.id.moneyView, view, item.money);
                StringBuilder builder = new StringBuilder();
                // Blinds are resolved lazily from the table parameters and cached on the item
                if (item.smallBlind == null) {
                    item.smallBlind = ConfigReader.readLong("sb", ((TableInfo) item.proto.message).settings.blindParams);
                }
                long longValue = item.smallBlind.longValue();
                if (item.bigBlind == null) {
                    item.bigBlind = ConfigReader.readLong("bb", ((TableInfo) item.proto.message).settings.blindParams);
                }
                long longValue2 = item.bigBlind.longValue();
                // Each blind is formatted with 3 passed to formatAmount and the two are joined by
                // a slash, so blinds of 10 and 20 show as the formatted 10, then '/', then the
                // formatted 20.
                builder.append(StringUtils.formatAmount(this.context, longValue, 3));
                builder.append('/');
                builder.append(StringUtils.formatAmount(this.context, longValue2, 3));
                ViewUtils.setText(view, R.id.smallBlindTextView, builder);
                // The seated count comes fresh from the table info on each bind while only the
                // maximum is cached, so 4 players at a 9-seat table show as 4/9.
                int playersCount = tableInfo.playersCount;
                if (item.maxPlayers == null) {
                    item.maxPlayers = ConfigReader.readInteger("maxplayers", ((TableInfo) item.proto.message).settings.tableParams);
                }
                ViewUtils.setText(view, R.id.maxPlayersTextView, playersCount + "/" + item.maxPlayers.intValue());
                // Called last on both paths, with the row position.
                ViewUtils.setRowBackground(i, view);
                return;
            }
            default: {
                TournamentListItem item = (TournamentListItem) obj;
                bindItem(view, item);
                ProtoParcelable proto = item.proto;
                TournamentInfo tournamentInfo = (TournamentInfo) proto.message;
                List list = tournamentInfo.category.path;
                Context context = this.context;
                // Same INVISIBLE choice as for table rows, keeping the row layout stable.
                view.findViewById(R.id.favoriteImageView).setVisibility(item.favorite ? View.VISIBLE : View.INVISIBLE);
                ViewUtils.setImage(view, R.id.dayImageView, item.dayImage);
                ViewUtils.setText(view, R.id.moneyTextView, tournamentInfo.money);
                // An empty category name is replaced by the untitled string and shown without an
                // icon; otherwise the icon depends on real or play money.
                String r = TournamentUtils.getCategoryName(context, list, null);
                int icon;
                if (StringUtils.isEmpty(r)) {
                    r = context.getString(R.string.category_without_title);
                    icon = 0;
                } else {
                    icon = item.realMoney ? R.drawable.ic_subscription_real_money : R.drawable.ic_subscription_play_money;
                }
                TextView textView = (TextView) view.findViewById(R.id.leagueNameTextView);
                textView.setText(r);
                // Icon 0 clears the left drawable, so a reused row view drops the icon of its
                // previous item.
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                ViewUtils.setText(view, R.id.subscriptionTitleTextView, TournamentUtils.getSubscriptionTitle(context, list, tournamentInfo.subscriptionKind));
                ImageView imageView = (ImageView) view.findViewById(R.id.statusImageView);
                int i2;
                // Run-state indices 0 to 5 map to status drawables; any other index yields -1,
                // which hides the image below.
                switch (ArrayUtils.getRunStateIndex(((TournamentInfo) proto.message).runState)) {
                    case 0:
                        i2 = R.drawable.ic_tournament_rs_announced;
                        break;
                    case 1:
                        i2 = R.drawable.ic_tournament_rs_registration;
                        break;
                    case 2:
                        i2 = R.drawable.ic_tournament_rs_registration_finished;
                        break;
                    case 3:
                        i2 = R.drawable.ic_tournament_rs_started;
                        break;
                    case 4:
                        i2 = R.drawable.ic_tournament_rs_finished;
                        break;
                    case 5:
                        i2 = R.drawable.ic_tournament_rs_aborted;
                        break;
                    default:
                        i2 = -1;
                        break;
                }
                if (i2 != -1) {
                    imageView.setImageResource(i2);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    // The drawable is cleared as well as hidden so a recycled view does not keep
                    // the previous row's status image.
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.INVISIBLE);
                }
                ViewUtils.setRowBackground(i, view);
                return;
            }
        }
    }
}
