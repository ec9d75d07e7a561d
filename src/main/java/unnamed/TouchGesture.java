package unnamed;

/**
 * The enumeration of possible touch-gesture identifiers
 */
public enum TouchGesture {
    /**
     * Ordinals follow declaration order; NONE is ordinal 0.
     */
    NONE,
    SHAKE,
    FLICK
}
