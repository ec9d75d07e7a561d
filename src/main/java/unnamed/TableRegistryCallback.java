package unnamed;

/**
 * Kept by a TableRegistry for the app service; holds the registry it was made for.
 */
public final class TableRegistryCallback {

    public final TableRegistry registry;

    public TableRegistryCallback(TableRegistry registry) {
        this.registry = registry;
    }
}
