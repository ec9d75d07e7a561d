package unnamed;

/**
 * Helper of a screen's list rows; kind tells which list it serves (0: the tournament screen's
 * players list).
 */
public final class RowHelper {
    public final int kind;

    public RowHelper(int kind) {
        this.kind = kind;
    }
}
