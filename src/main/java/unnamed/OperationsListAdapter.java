/*
 * Binds rows of money operations: a formatted date, the cash label with a positive or negative
 * icon, the change text and the comment. No row is clickable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.text.DateFormat;
import java.util.Date;

public final class OperationsListAdapter extends BaseListAdapter {
   public Drawable positiveDrawable;
   public Drawable negativeDrawable;
   public DateFormat dateFormat;
   public Date date;

   public OperationsListAdapter(Context context, int itemLayoutId) {
      super(context, itemLayoutId);
   }

   @Override
   public final boolean isEnabled(int position) {
      return false;
   }

   @Override
   public final void bindView(int position, View view, Object data) {
      TextEntry entry = (TextEntry)data;
      String dateString = entry.key;
      MoneyOperationRecordEntry record = entry.icon;
      // The formatted date is cached on the entry, so the shared Date and dateFormat are used only
      // the first time an entry is bound. Both must be set before binding.
      if (dateString == null) {
         Date date = this.date;
         date.setTime(record.time);
         dateString = this.dateFormat.format(date);
         entry.key = dateString;
      }

      ViewUtils.setText(view, R.id.operationDate, dateString);
      TextView operationCash = view.findViewById(R.id.operationCash);
      operationCash.setText(entry.label);
      // Operation type 2 gets positiveDrawable and every other type gets negativeDrawable.
      operationCash.setCompoundDrawablesWithIntrinsicBounds(
         record.operationType == 2 ? this.positiveDrawable : this.negativeDrawable,
         null,
         null,
         null
      );
      ViewUtils.setText(view, R.id.operationCashChange, entry.text);
      ViewUtils.setText(view, R.id.operationComment, entry.url);
      ViewUtils.setRowBackground(position, view);
   }
}
