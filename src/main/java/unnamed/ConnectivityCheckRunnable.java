/*
 * A runnable that checks, through the checker held by ServiceLocator.instance, whether the service
 * named by a request is available. If it is not, the checker is asked to connect to it; if it is,
 * a DeferredAction for the request is handed to the executor. The two modes differ only in the
 * number given to DeferredAction: 4 for mode 0 and 5 for any other mode.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityCheckRunnable implements Runnable {
    /**
     * 0 selects DeferredAction code 4; every other value selects 5.
     */
    public final int mode;
    public final ServiceRequest request;
    public final ExecutorServiceWrapper executor;

    public ConnectivityCheckRunnable(ServiceRequest request, ExecutorServiceWrapper executor, int mode) {
        this.mode = mode;
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ServiceRequest request = this.request;
                // The shared locator is read on every run, so it must already be set when this
                // runs.
                ServiceLocator locator = ServiceLocator.instance;
                ConnectivityChecker checker = locator.checker;
                String packageName = request.packageName;
                String serviceName = request.serviceName;
                Context context = request.context;
                if (!checker.isAvailable(context, packageName, serviceName)) {
                    // Package and service names are read again from the request; they are the same
                    // values that were just checked.
                    locator.checker.connect(context, request.packageName, request.serviceName);
                } else {
                    // The available case is not run inline but submitted to the executor.
                    this.executor.execute(new DeferredAction(request, 4));
                }
                return;
            }
            default: {
                ServiceRequest request = this.request;
                ServiceLocator locator = ServiceLocator.instance;
                ConnectivityChecker checker = locator.checker;
                String packageName = request.packageName;
                String serviceName = request.serviceName;
                Context context = request.context;
                if (!checker.isAvailable(context, packageName, serviceName)) {
                    locator.checker.connect(context, request.packageName, request.serviceName);
                } else {
                    // Same flow as mode 0, differing only in the code 5.
                    this.executor.execute(new DeferredAction(request, 5));
                }
                return;
            }
        }
    }
}
