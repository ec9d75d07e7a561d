/*
 * Holds a key and the two values that collided under it, and builds on request the
 * IllegalArgumentException that reports them.
 */
package unnamed;

public final class DuplicateKeyErrorFactory {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;
    public DuplicateKeyErrorFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyString = String.valueOf(key);
        String firstValueString = String.valueOf(this.firstValue);
        String keyString2 = String.valueOf(key);
        String secondValueString = String.valueOf(this.secondValue);
        // String.valueOf renders a null key or value as "null" rather than throwing. The pieces
        // run in this order: prefix, key, "=", first value, " and ", key, "=", second value.
        String message = EventFormatter.format("Multiple entries with same key: ", keyString, "=", firstValueString, " and ").append(keyString2).append("=").append(secondValueString).toString();
        return new IllegalArgumentException(message);
    }
}
