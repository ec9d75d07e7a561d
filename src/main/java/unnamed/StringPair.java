/*
 * Immutable key and value strings copied from a StringPairBuilder.
 */
package unnamed;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(StringPairBuilder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }
}
