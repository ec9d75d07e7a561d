/*
 * Setter whose put always fails: throw null raises a NullPointerException on every call.
 */
package unnamed;

public final class UnsupportedSetter implements Setter {
    @Override
    public final void put(int i, Object obj) {
        throw null;
    }
}
