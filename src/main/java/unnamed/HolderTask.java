/*
 * Abstract registry base that registers with its owner's host and keeps the owning component for
 * subclasses.
 */
package unnamed;

public abstract class HolderTask extends ObserverRegistry {
    public final ServiceComponent owner;

    public HolderTask(ServiceComponent owner) {
        super(owner.host);
        this.owner = owner;
    }
}
