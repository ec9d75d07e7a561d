package unnamed;

public final class UserKey extends BaseKey {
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
}
