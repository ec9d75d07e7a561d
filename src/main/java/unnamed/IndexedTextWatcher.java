package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * A text watcher of a screen; kind picks the screen. Kind 1: the friends screen's filter field
 * enables the find button and drops the results of an earlier global search.
 */
public final class IndexedTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public IndexedTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            BuddiesFragment fragment = (BuddiesFragment) target;
            fragment.updateFindButton();
            GlobalSearchAdapter search = fragment.globalSearchAdapter;
            if (search.query != null && !search.query.equals(s.toString().trim())) {
                search.query = null;
                search.clear();
                fragment.globalSearchSection.setVisibility(View.GONE);
            }
        }
    }
}
