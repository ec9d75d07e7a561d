package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * A listener chosen by kind; target must have the type its kind casts it to.
 * Kind 6: page changes of the login screen's feature carousel (target BaseLoginActivity): the
 * image follows the page and the automatic switch starts counting again.
 */
public final class DelegatingAdapter implements ViewPager.OnPageChangeListener, AdapterListener {

    public Object target;
    public final int kind;

    public DelegatingAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public DelegatingAdapter(int kind) {
        this(null, kind);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 6: {
                BaseLoginActivity activity = (BaseLoginActivity) target;
                activity.updateFeatureImage();
                activity.scheduleFeatureSwitch();
                return;
            }
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static final java.util.Random RANDOM = new java.util.Random();

    /** Kind 27, the random source of a table's game logic: a number from 0 to max inclusive. */
    public int nextRandomInt(int max) {
        return max <= 0 ? 0 : RANDOM.nextInt(max + 1);
    }

    /**
     * Kind 9, the club cash tables screen in selection mode: the header check box shows whether
     * every table is checked (disabled for an empty list) and the delete button needs a checked
     * table.
     */
    @Override
    public void onSelectionStateChanged(int checkedCount, boolean allChecked, boolean empty) {
        if (kind != 9) {
            return;
        }
        com.renlano.client.android.app.activities.ClubCashTablesListActivity activity =
                (com.renlano.client.android.app.activities.ClubCashTablesListActivity) target;
        android.view.View box = activity.checkboxContainer.findViewById(com.renlano.client.android.app.base.R.id.checkbox);
        if (box instanceof android.widget.CompoundButton) {
            ((android.widget.CompoundButton) box).setChecked(allChecked);
            box.setEnabled(!empty);
        }
        activity.sideButton.setEnabled(checkedCount > 0);
    }
}
