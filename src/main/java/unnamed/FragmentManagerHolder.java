package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.GameplayMultiTablesActivity;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The pages of the multi-table screen: one per active table, in the order of the tables' slots.
 * currentPosition is the slot (table index) of the table on show.
 */
public final class FragmentManagerHolder extends PagerAdapterBase {

    public final GameplayMultiTablesActivity fragmentFactory;
    public final ArrayList<TableFragmentHolder> holders = new ArrayList<TableFragmentHolder>();
    public final Comparator<TableFragmentHolder> comparator = new Comparator<TableFragmentHolder>() {
        @Override
        public int compare(TableFragmentHolder a, TableFragmentHolder b) {
            return a.tableIndex < b.tableIndex ? -1 : (a.tableIndex == b.tableIndex ? 0 : 1);
        }
    };
    public int currentPosition = -1;

    public FragmentManagerHolder(GameplayMultiTablesActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentFactory = activity;
    }

    @Override
    public int getCount() {
        return holders.size();
    }

    @Override
    public Fragment getItem(int position) {
        return holders.get(position).getFragment();
    }

    /** The fragment of the page at position. */
    public Fragment getFragmentAt(int position) {
        return getItem(position);
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).fragment == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position >= 0 && position < holders.size()) {
            currentPosition = holders.get(position).tableIndex;
        }
    }

    /**
     * Shows the table of slot tableIndex; -1 (or a slot without a table) keeps the page on show,
     * or shows the first one.
     */
    public void setCurrentPosition(int tableIndex, boolean smoothScroll) {
        int position = -1;
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).tableIndex == tableIndex) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            if (holders.isEmpty()) {
                return;
            }
            position = Math.max(0, Math.min(fragmentFactory.tablePager.getCurrentItem(), holders.size() - 1));
        }
        currentPosition = holders.get(position).tableIndex;
        fragmentFactory.tablePager.setCurrentItem(position, smoothScroll);
    }

    /** The slot buttons show the slots that hold a table. */
    public void onHoldersChanged() {
        View[] slots = fragmentFactory.tableViews;
        if (slots == null) {
            return;
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                continue;
            }
            boolean used = false;
            for (TableFragmentHolder holder : holders) {
                if (holder.tableIndex == i) {
                    used = true;
                    break;
                }
            }
            slots[i].setVisibility(used ? View.VISIBLE : View.GONE);
        }
    }
}
