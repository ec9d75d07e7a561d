package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named on/off state that subscribers hear about when it changes; subclasses decide from
 * their inputs whether it is on.
 */
public abstract class StateSource {
    public final String name;
    /** Whether the source is active (one of the inputs of the state). */
    public boolean active;
    /** The subscribers told about changes. */
    public final CopyOnWriteArrayList<IStorageSubscriber> listeners = new CopyOnWriteArrayList<>();

    public StateSource(String name) {
        this.name = name;
    }

    public abstract boolean isEnabled();

    public abstract void setActive(boolean active);
}
