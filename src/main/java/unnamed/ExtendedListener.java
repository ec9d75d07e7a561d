/*
 * Adds no members to DataSource, so its implementers need only DataSource's methods.
 */
package unnamed;

public interface ExtendedListener extends DataSource {
}
