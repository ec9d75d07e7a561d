/*
 * Adds no members, so implementing it means implementing BaseInterface alone.
 */
package unnamed;

public interface ExtendedBase extends BaseInterface {
}
