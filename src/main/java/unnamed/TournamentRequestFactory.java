/*
 * Single-method contract that turns a SchemaRequest into a SchemaResult through create.
 */
package unnamed;

public interface TournamentRequestFactory {
    SchemaResult create(SchemaRequest request);
}
