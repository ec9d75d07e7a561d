package unnamed;

/**
 * A seat's link to the view that shows its pending action. When the action is over,
 * DispatchRunnable2 kind 23 lets the view's listener go, so a late event reaches no one.
 */
public final class SeatHolder {

    public final Owner owner;

    public SeatHolder(Owner owner) {
        this.owner = owner;
    }

    /** The seat the pending view belongs to. */
    public static final class Owner {
        public PendingView pendingView;
    }

    /** The view of a pending action and who hears about it. */
    public static final class PendingView {
        public Object listener;
    }
}
