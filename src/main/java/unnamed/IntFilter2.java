package unnamed;

/**
 * Predicate on a primitive int, so callers pass values without boxing.
 */
public interface IntFilter2 {
	/**
	 * Returns {@code true} if the input int passes.
	 */
	boolean accept(int input);
}
