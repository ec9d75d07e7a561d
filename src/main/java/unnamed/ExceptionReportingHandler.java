/*
 * Reports an uncaught exception, then passes it on to the handler that was installed before. Both
 * kind branches run the same steps. In every path the delegate, when present, receives the
 * original throwable exactly once: after a report that succeeds, after a report that fails and is
 * logged, or just before a failing log call's own error is rethrown.
 */
package unnamed;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {
    public final CallbackOwner reporter;
    public final Thread.UncaughtExceptionHandler delegate;
    public final int kind;

    public ExceptionReportingHandler(CallbackOwner reporter, Thread.UncaughtExceptionHandler delegate, int kind) {
        this.kind = kind;
        this.reporter = reporter;
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.kind) {
            case 0: {
                Thread.UncaughtExceptionHandler next = this.delegate;
                CallbackOwner reporter = this.reporter;
                try {
                    // A failure in the reporter is caught, so the exception still reaches the
                    // delegate.
                    reporter.reportException(throwable);
                } catch (Throwable reportError) {
                    try {
                        IntentFactory.logWarning("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logError) {
                        if (next != null) {
                            next.uncaughtException(thread, throwable);
                        }
                        // Only a failure of the warning log itself escapes this handler, and only
                        // after the delegate has run.
                        throw logError;
                    }
                }
                if (next != null) {
                    next.uncaughtException(thread, throwable);
                }
                break;
            }
            default: {
                Thread.UncaughtExceptionHandler next = this.delegate;
                CallbackOwner reporter = this.reporter;
                try {
                    reporter.reportException(throwable);
                } catch (Throwable reportError) {
                    try {
                        IntentFactory.logWarning("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logError) {
                        if (next != null) {
                            next.uncaughtException(thread, throwable);
                        }
                        throw logError;
                    }
                }
                if (next != null) {
                    next.uncaughtException(thread, throwable);
                }
                break;
            }
        }
    }
}
