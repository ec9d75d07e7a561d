package unnamed;

/**
 * A pending move shown on a table icon: what kind, when its countdown started and how long it
 * runs (milliseconds). An entry equals its MoveType, so a list of entries can be searched by kind.
 */
public final class MoveEntry {
    public MoveType type;
    public long startTime;
    public long duration;

    @Override
    public boolean equals(Object o) {
        if (o instanceof MoveType) {
            return type == o;
        }
        return o instanceof MoveEntry && ((MoveEntry) o).type == type;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MoveEntry[" + type + " " + duration + "ms from " + startTime + "]";
    }
}
