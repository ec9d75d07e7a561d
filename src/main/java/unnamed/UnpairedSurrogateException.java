/*
 * Signals an unpaired surrogate in text, as an IllegalArgumentException carrying index and length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int length, int index) {
        super(ArrayUtils.concat(length, "Unpaired surrogate at index ", index, " of "));
    }
}
