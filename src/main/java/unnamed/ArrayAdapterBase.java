package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

/**
 * A list adapter whose rows come from one layout, with the filter a subclass makes once and
 * keeps. textViewId names the row's text view for subclasses that show plain text (0 when the
 * subclass binds the whole row).
 */
public abstract class ArrayAdapterBase extends BaseListAdapter {
    public final int textViewId;
    /** The subclass's filter, made on first use. */
    public Filter filter;
    /**
     * False while a caller changes many items and redraws once itself (by filtering again):
     * adding and replacing items then do not notify the list.
     */
    public boolean autoNotify = true;

    public ArrayAdapterBase(Context context, int itemLayoutId) {
        this(context, itemLayoutId, 0);
    }

    public ArrayAdapterBase(Context context, int itemLayoutId, int textViewId) {
        super(context, itemLayoutId);
        this.textViewId = textViewId;
    }

    /** The text of a row that shows plain text in its textViewId view. */
    public CharSequence getItemText(int position) {
        return null;
    }

    /** Shows the row's text; subclasses that bind the whole row override this. */
    @Override
    public void bindView(int position, View view, Object item) {
        ((TextView) view.findViewById(textViewId)).setText(getItemText(position));
    }

    @Override
    public void addItem(Object item) {
        if (autoNotify) {
            super.addItem(item);
        } else {
            items.add(item);
        }
    }

    @Override
    public boolean replaceItem(Object old, Object item) {
        if (autoNotify) {
            return super.replaceItem(old, item);
        }
        int index = items.indexOf(old);
        if (index < 0) {
            return false;
        }
        items.set(index, item);
        return true;
    }
}
