/*
 * An immutable pair compared by value. Two pairs are equal when both slots match by equals, with
 * null matching only null.
 */
package unnamed;

/**
 * Two objects kept together, such as the two hole card views of a seat.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) o;
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public int hashCode() {
        // Null slots hash as 0. Hashes 3 and 5 give 3 * 31 + 5 = 98, and (null, null) gives 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
