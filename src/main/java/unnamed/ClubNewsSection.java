package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter of a club's news list (rows R.layout.club_news_row: date, author, text), newest first.
 * The news listener posts its updates here through {@link #post}, so they reach the list on the
 * main thread. In edit mode posts are checked for deletion.
 */
public final class ClubNewsSection extends EditableAdapter {

    /** Shows every post the list holds. */
    public static final int ALL = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Told when the list should be loaded again (pull-to-refresh finished, posts deleted). */
    public ClubMembersCallback refreshCallback;
    public ClubNewsSection(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }

    /**
     * Shows the posts the section names (ALL: every post), newest first, and refreshes the rows
     * and the selection state.
     */
    public void load(int section) {
        if (unfilteredItems != null) {
            items = unfilteredItems;
            unfilteredItems = null;
        }
        Collections.sort(items, new SortOrder(15));
        notifyDataChanged();
    }

    /** The post with this id was deleted (the club's thread-removed event): its row goes. */
    public void setLastNewsId(long newsId) {
        for (Object item : new ArrayList(unfilteredItems != null ? unfilteredItems : items)) {
            if (((ClubNewsItem) item).id == newsId) {
                if (unfilteredItems != null) {
                    unfilteredItems.remove(item);
                }
                removeItem(item);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        Collections.sort(items, new SortOrder(15));
        super.notifyDataSetChanged();
    }

    @Override
    public void bindView(int position, View view, Object item) {
        ClubNewsItem news = (ClubNewsItem) item;
        View date = view.findViewById(R.id.date);
        if (date instanceof TextView) {
            ((TextView) date).setText(StringUtils.formatDate(2, news.timestamp));
        }
        View title = view.findViewById(R.id.title);
        if (title instanceof TextView) {
            ((TextView) title).setText(news.author);
        }
        View message = view.findViewById(R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(news.text);
        }
    }
}
