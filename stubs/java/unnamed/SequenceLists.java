// Stand-in for the media player's immutable list factory (Guava copy).
package unnamed;

public final class SequenceLists {
    private SequenceLists() {
    }

    public static BetLimit fromArray(int count, Object[] items) {
        return new BetLimit(items, count);
    }
}
