package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * Rows of a rating tournament's table: place, nick and rating points of each player; the
 * signed-in user's row is marked selected.
 */
public final class RatingTableAdapter extends BaseListAdapter {
    public long userId;
    public ImageService imageService;

    public RatingTableAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    /** Adds one row of the rating table. */
    public final void add(RatingTableRecord record) {
        addItem(record);
    }

    @Override
    public final void bindView(int position, View view, Object data) {
        RatingTableRecord record = (RatingTableRecord) data;
        ViewUtils.setText(view, R.id.rank, String.valueOf(record.place));
        ViewUtils.setText(view, R.id.name, record.name);
        ViewUtils.setText(view, R.id.points, record.points);
        view.setSelected(record.userId == userId);
    }
}
