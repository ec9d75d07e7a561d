// Stand-in for antistatic.spinnerwheel's ArrayWheelAdapter: the items of an array, each shown as
// its text in the item layout (f, with the text view g), or in a plain TextView when f is 0.
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;

public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    public final Context context;
    public final T[] items;
    /** The item layout, or 0 for a plain TextView. */
    public int f;
    /** The text view in the item layout, or 0 when the layout is the text view. */
    public int g;
    private final ArrayList<DataSetObserver> observers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        View view = convertView != null ? convertView : newItemView(parent);
        TextView text = g != 0 ? (TextView) view.findViewById(g) : (view instanceof TextView ? (TextView) view : null);
        if (text != null) {
            T item = items[index];
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    public void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    private View newItemView(ViewGroup parent) {
        if (f != 0) {
            return LayoutInflater.from(context).inflate(f, parent, false);
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
