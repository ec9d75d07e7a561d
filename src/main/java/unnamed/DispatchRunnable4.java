/*
 * Runnable that calls dispatch on one of the two dispatchers of the reporter's AppMeasurement.
 * Action 0 picks the primary dispatcher and any other value picks the secondary one.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int action;
    public final CrashReporter reporter;

    public DispatchRunnable4(CrashReporter crashReporter, int i) {
        this.action = i;
        this.reporter = crashReporter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((AppMeasurement) this.reporter.measurement).primaryDispatcher.dispatch();
                return;
            default:
                ((AppMeasurement) this.reporter.measurement).secondaryDispatcher.dispatch();
                return;
        }
    }
}
