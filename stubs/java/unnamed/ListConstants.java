// Stand-in for the media player's immutable list constants (Guava copy).
package unnamed;

public final class ListConstants {
    public static final SequenceList EMPTY = new SequenceList();

    private ListConstants() {
    }
}
