package unnamed;

import com.renlano.client.android.services.clubs.IClubNewsThread;

/**
 * One post of a club's news list, read from its IClubNewsThread. Two items are the same post when
 * their ids match, so a post sent again replaces the row instead of adding one.
 */
public final class ClubNewsItem extends SelectableItem {

    public final IClubNewsThread thread;
    public final long id;
    public final long timestamp;
    public final String author;
    public final String text;

    /** A null thread gives an empty item with id 0. */
    public ClubNewsItem(IClubNewsThread thread) {
        this.thread = thread;
        ClubNewsThreadMessage message = thread != null ? (ClubNewsThreadMessage) thread.message : null;
        if (message != null) {
            id = message.id;
            timestamp = message.timestamp;
            author = message.author;
            text = message.text;
        } else {
            id = 0L;
            timestamp = 0L;
            author = null;
            text = null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClubNewsItem && ((ClubNewsItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return author + ": " + text;
    }
}
