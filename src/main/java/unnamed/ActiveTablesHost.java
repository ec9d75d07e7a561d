package unnamed;

/**
 * Receives the user's active tables through an ActiveTablesListListenerStub: an ActiveTablesList
 * (stub variant 0) or a GameplayActivity (variant 1).
 */
public interface ActiveTablesHost {
}
