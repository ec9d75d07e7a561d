package unnamed;

/**
 * An award row of a user's profile: the award (its id and the time it was won), the comment shown
 * with it (uri) and the formatted date, kept once formatted (label). All three start null until
 * assigned.
 */
public final class ConnectionInfo
{
    public String uri;

    public String label;

    public ThumbnailInfo config;

}
