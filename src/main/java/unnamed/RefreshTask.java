package unnamed;

/**
 * A delayed refresh of one target.
 */
public final class RefreshTask {
    public final Refreshable refreshTarget;

    public RefreshTask(Refreshable refreshTarget) {
        this.refreshTarget = refreshTarget;
    }
}
