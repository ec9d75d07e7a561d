package unnamed;

/**
 * The order of user rows. Kind 8: online users first, then by name ignoring case (the friends
 * list and the users on the city map).
 */
public final class UserSortOrder implements RowCallback {
    public final int kind;

    public UserSortOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ContactItem x = (ContactItem) a;
        ContactItem y = (ContactItem) b;
        if (x.isOnline() != y.isOnline()) {
            return x.isOnline() ? -1 : 1;
        }
        return x.getName().compareToIgnoreCase(y.getName());
    }
}
