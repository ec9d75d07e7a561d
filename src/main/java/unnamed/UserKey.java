package unnamed;

/**
 * A list row of a user (tournament members and tables): rows are equal by user id, so an update
 * replaces the row.
 */
public final class UserKey {
    public UserProfile source;
    public final long userId;

    public UserKey(long userId) {
        this.userId = userId;
    }

    public UserKey(UserProfile source) {
        this.source = source;
        this.userId = source.userId;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof UserKey) && this.userId == ((UserKey) o).userId;
    }

    @Override
    public final int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }
}
