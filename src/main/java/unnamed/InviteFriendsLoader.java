package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Loads up to limit VK friends of the signed-in user (VkUser) for the invite list; a failed call
 * gives an empty list.
 */
public final class InviteFriendsLoader extends BaseLoader<List> {
    public final int limit;

    public InviteFriendsLoader(Context context, int limit) {
        super(context);
        this.limit = limit;
    }

    @Override
    public List loadInBackground() {
        return VkHelper.loadFriends(limit, false);
    }
}
