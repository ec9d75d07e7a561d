/*
 * One adapter class serves several row layouts chosen by rowType. Type 0 shows names, 1 dialog
 * items with icon and gravity, 2 items with an icon, and 3 player tables with name and blinds. Any
 * other type shows total rows with a player count and stakes. rowType also sets item ids for type
 * 2 and disables every row for type 4. Data must match the rowType or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;

public final class RowListAdapter extends BaseListAdapter {
   public final int rowType;

   public RowListAdapter(Context context, int itemLayoutId, int rowType) {
      super(context, itemLayoutId);
      this.rowType = rowType;
   }

   @Override
   public long getItemId(int position) {
      switch (this.rowType) {
         case 2:
            // Type 2 uses the item's count as its id, so two items with the same count share an
            // id.
            return ((ItemInfo)this.items.get(position)).count;
         default:
            return super.getItemId(position);
      }
   }

   @Override
   public boolean isEnabled(int position) {
      switch (this.rowType) {
         case 4:
            return false;
         default:
            return super.isEnabled(position);
      }
   }

   @Override
   public final void bindView(int position, View view, Object data) {
      Context context = this.context;
      switch (this.rowType) {
         case 0: {
            NameRow nameRow = (NameRow)data;
            ViewUtils.setText(view, R.id.name, nameRow.name);
            break;
         }
         case 1: {
            DialogListItem item = (DialogListItem)data;
            TextView textView = view.findViewById(R.id.itemName);
            textView.setText(item.text);
            textView.setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0, 0);
            textView.setGravity(item.gravity);
            break;
         }
         case 2: {
            ItemInfo item = (ItemInfo)data;
            TextView itemName = view.findViewById(R.id.itemName);
            itemName.setText(item.label);
            itemName.setCompoundDrawablesWithIntrinsicBounds(item.index, 0, 0, 0);
            break;
         }
         case 3: {
            PlayerRow info = (PlayerRow)data;
            // Type 3 needs the adapter's context to be a BaseActivity, which formats the blinds.
            BaseActivity activity = (BaseActivity)context;
            if (view != null && info != null) {
               try {
                  ViewUtils.setText(view, R.id.name, ((PlayerInfo)info.tableInfo.message).name);
                  ViewUtils.setText(view, R.id.blinds, info.formatBlinds(activity));
               } catch (NullPointerException e) {
                  Log.e("a0", "NPE in PlayerTablesListAdapter.initRow(): row=" + view + " itemBean=" + info + " stacktrace=" + Log.getStackTraceString(e), e);
               }
            }
            break;
         }
         default: {
            TotalRow row = (TotalRow)data;
            int playersNum = row.type;
            // Negative counts are markers: -1 shows the waiting-players string and -2 the
            // playing-players string. Any other value shows the number itself, so 6 shows "6".
            ViewUtils.setText(view, R.id.singlePlayerName, playersNum == -1 ? context.getString(R.string.waiting_players_down_array) : (playersNum == -2 ? context.getString(R.string.playing_players_down_array) : String.valueOf(playersNum)));
            ViewUtils.setValueText(R.id.stakes, view, row.field);
            ViewUtils.setRowBackground(position, view);
         }
      }
   }
}
