package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * A tap on a prize place tells what its prize is: the description of the tournament's prize or
 * award, when the tournament gives one.
 */
public final class PrizeClickListener implements AdapterView.OnItemClickListener {

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof PrizeRow)) {
            return;
        }
        PrizeRow row = (PrizeRow) item;
        String text = !StringUtils.isEmpty(row.prizeDescription) ? row.prizeDescription : row.awardDescription;
        if (!StringUtils.isEmpty(text)) {
            AppUtils.makeStyledToast(view.getContext(), text, Toast.LENGTH_LONG).show();
        }
    }
}
