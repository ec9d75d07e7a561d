/*
 * Two layout directions; VERTICAL is declared first, so its ordinal is 0.
 */
package unnamed;

public enum Orientation {
    VERTICAL,

    HORIZONTAL,
}
