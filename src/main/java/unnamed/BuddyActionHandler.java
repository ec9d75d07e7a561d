package unnamed;

import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * The buttons of a friend's row (the row's ContactItem is the button's tag). The menu button joins
 * the table the friend plays at (or lists them); other buttons go to the fragment's contact
 * actions: add to friends, invite to a table, else the profile.
 */
public final class BuddyActionHandler implements View.OnClickListener {
    public final BuddiesFragment fragment;

    public BuddyActionHandler(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        CallbackOwner actions = fragment.contactActions;
        if (!(tag instanceof ContactItem) || actions == null) {
            return;
        }
        ContactItem contact = (ContactItem) tag;
        if (actions.storageService == null && fragment.appService != null) {
            // The actions take their services from the screen's binding on first use.
            actions.onServiceBound(fragment.appService);
        }
        if (view.getId() == R.id.btn_context_menu) {
            actions.showTables(contact, true, contact.userId);
        } else {
            actions.onMemberAction(contact.getName(), view.getId(), contact.userId);
        }
    }
}
