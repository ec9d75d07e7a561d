/*
 * Key wrapping one string; its equality, hash and text all come from that string, so two keys with
 * equal strings are interchangeable in hash maps.
 */
package unnamed;

/**
 * Simple String key.
 */
public final class StringKey implements Key {
    public final String key;

    public StringKey(String str) {
        // str must not be null, because equals and hashCode call methods on it.
        key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringKey)) {
            return false;
        } else {
            StringKey stringkey = (StringKey) obj;
            return key.equals(stringkey.key);
        }
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return key;
    }
}
