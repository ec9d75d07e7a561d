/*
 * disconnect reads the inherited listeners field as a ComponentHost, checks its releasable through
 * ComponentHost.ensureInitialized, then releases it; subclasses cannot override this.
 */
package unnamed;

public abstract class ManagedTask extends ObserverRegistry {

    public ManagedTask( ComponentHost host) {
        super(host);
    }

    @Override
    public final void disconnect() {
        final Releasable subscription = ((ComponentHost) this.listeners).releasable;
        ComponentHost.ensureInitialized(subscription);
        subscription.release();
    }
}
