/*
 * Mutable holder for a single HeldValue in a public field.
 */
package unnamed;

public final class ValueHolder2 {
    public HeldValue value;
}
