/*
 * Adds no members to BaseCallbacks and only marks a type.
 */
package unnamed;

public interface MarkerCallbacks extends BaseCallbacks {}
