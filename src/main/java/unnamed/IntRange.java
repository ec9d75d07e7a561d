/*
 * Immutable pair of ints, compared by value, hashed from both ends and printed as "[start, end]".
 */
package unnamed;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * No ordering check: start 5, end 2 gives -3.
     */
    public int length() {
        return end - start;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        IntRange intRange = (IntRange) object;
        if (end != intRange.end)
            return false;
        return start == intRange.start;
    }

    @Override
    public int hashCode() {
        // E.g. (2, 5) hashes to 2*31+5 = 67.
        return start * 31 + end;
    }

    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
