/*
 * Abstract type that adds no members of its own to ViewUtils and inherits everything from it.
 */
package unnamed;

public abstract class AbstractUtils extends ViewUtils {
}
