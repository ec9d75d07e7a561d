package unnamed;

/**
 * A friend's row of the friends list: a contact from the roster whose live state its list (a
 * SessionService) follows.
 */
public final class BuddyItem extends BaseRemoteSession {
    /** Whether the friend sits at a game table. */
    public boolean playing;

    public BuddyItem(SessionService list) {
        super(list);
    }
}
