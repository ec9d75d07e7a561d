package unnamed;

/**
 * Holds an owner object together with the adapter that shows its items. Listeners and posted
 * tasks keep one of these and cast the member they need back to its type.
 */
public class OwnerHolder {
    /** The object that owns the holder; the listeners call back into it. */
    public Object target;
    /** The adapter that shows the owner's items, or null when it has none. */
    public Object adapter;

    public OwnerHolder(Object target) {
        this.target = target;
    }

    public OwnerHolder(Object target, Object adapter) {
        this.target = target;
        this.adapter = adapter;
    }
}
