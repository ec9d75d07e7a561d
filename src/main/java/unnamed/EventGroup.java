package unnamed;

/**
 * A group of the infocenter: the events of one type (1 friendship requests), and whether its
 * records can be accepted and declined. Groups are the same when their types match.
 */
public final class EventGroup {

    public int type;
    public final boolean canAccept;
    public final boolean canDecline;
    public CharSequence title;

    public EventGroup(boolean canAccept, boolean canDecline) {
        this.canAccept = canAccept;
        this.canDecline = canDecline;
    }

    public EventGroup(int type, CharSequence title, boolean canAccept, boolean canDecline) {
        this(canAccept, canDecline);
        this.type = type;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventGroup && ((EventGroup) obj).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
