/*
 * List adapter that shows the elements of a plain Object array as text and reports the array
 * length as its count.
 */
package unnamed;

import android.content.Context;

public final class ObjectArrayAdapter extends ArrayAdapterBase {

    public Object[] items;

    public ObjectArrayAdapter(Context context, int listItemLayoutRes, int textViewResourceId)
    {
        super(context, listItemLayoutRes, textViewResourceId);
    }

    @Override
    public final int getCount()
    {
        // items must be assigned before the adapter is queried, because the count reads its length
        // directly.
        return items.length;
    }

    @Override
    public final CharSequence getItemText(int pos)
    {
        // Out-of-range positions yield null instead of throwing: with three items, position 3 or
        // -1 returns null.
        if (pos >= 0 && pos < items.length)
        {
            Object obj = items[pos];
            // Text elements are returned unchanged, which keeps any spans; other objects go
            // through toString, so elements must not be null.
            if ((obj instanceof CharSequence))
                return (CharSequence)obj;
            else
                return obj.toString();
        } else
        {
            return null;
        }
    }
}
