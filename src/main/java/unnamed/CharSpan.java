package unnamed;

public final class CharSpan extends CharSpanBase {
    static {
        new CharSpan('\u0001', '\u0000');
    }

    public CharSpan(char start, char endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharSpan) {
            // two empty spans are equal regardless of their bounds
            if (CompareUtil.compare(this.start, this.end) <= 0
                    || CompareUtil.compare(((CharSpan) obj).start, ((CharSpan) obj).end) <= 0) {
                CharSpan charSpan = (CharSpan) obj;
                if (this.start != charSpan.start || this.end != charSpan.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (CompareUtil.compare(this.start, this.end) > 0) {
            return -1;
        }
        return this.end + (this.start * 31);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
