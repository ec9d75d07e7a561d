package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * A click listener of a screen; kind picks the screen. Kind 5: the friends screen's find button
 * searches all users for the typed nickname.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            BuddiesFragment fragment = (BuddiesFragment) target;
            String nick = fragment.filterEditText.getText().toString().trim();
            if (nick.length() >= 3) {
                AppUtils.hideKeyboard(view);
                fragment.globalSearchAdapter.search(nick);
            }
        }
    }
}
