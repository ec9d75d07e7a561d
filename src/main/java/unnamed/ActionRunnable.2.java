/*
 * Runs one of two deferred actions against a ResultListener on whatever thread executes it. Action
 * 1 sends an "onSdkImpression" event carrying a new ViewGroupTransitionMap(0, 0). Action 0, and
 * any other value, destroys the listener.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final ResultListener listener;

    public ActionRunnable(ResultListener resultListener, int i) {
        this.action = i;
        this.listener = resultListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.listener.destroy();
                return;
            case 1:
                ViewGroupTransitionMap viewGroupTransitionMap = new ViewGroupTransitionMap(0, 0);
                this.listener.sendEvent("onSdkImpression", viewGroupTransitionMap);
                return;
            default:
                this.listener.destroy();
                return;
        }
    }
}
