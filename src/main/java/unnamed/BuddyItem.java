package unnamed;

/**
 * A friend's row of the friends list: a contact from the roster whose live state its list (a
 * SessionService) follows.
 */
public final class BuddyItem extends BaseRemoteSession {
    public BuddyItem(SessionService list) {
        super(list);
    }
}
