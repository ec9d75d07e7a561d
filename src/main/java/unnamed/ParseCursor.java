/*
 * Mutable cursor holding a position, count, level, flags and an attached value.
 */
package unnamed;

public final class ParseCursor {
    public boolean present;
    public int position;
    public int count;
    public boolean done;
    public int level;
    public boolean flagged;
    public Object value;

    public ParseCursor() {
        present = false;
        position = -1;
        count = 0;
        done = false;
        level = 1;
        flagged = false;
    }

    public ParseCursor(PlaybackState value) {
        super();
        this.value = value;
    }

    public void advance(int increment){
        // For example, present false with increment 1 gives true, and increment 0 keeps the old
        // value. Increment 2 gives (0|2)=2 or (1|2)=3, so present becomes false.
        present = ((present ? 1 : 0) | increment) == 1;
        position += increment;
    }

    public ParseCursor(ParseCursor other) {
        super();

        this.present = other.present;
        this.position = other.position;
        this.count = other.count;
        this.done = other.done;
        this.level = other.level;
        this.value = (CursorValue) other.value;
        this.flagged = other.flagged;
    }
}
