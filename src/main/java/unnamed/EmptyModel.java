/*
 * Declares a concrete AbstractModel subclass with no members of its own.
 */
package unnamed;

public final class EmptyModel extends AbstractModel {
}
