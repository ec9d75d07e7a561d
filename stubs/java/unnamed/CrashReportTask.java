// Stand-in for the crash reporting SDK's uncaught-exception report task: nothing is reported.
package unnamed;

public class CrashReportTask implements Runnable {
    public final CrashReporter reporter;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public CrashReportTask(CrashReporter reporter, long timeMillis, Throwable throwable, Thread thread, SettingsSource settings) {
        this.reporter = reporter;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    /**
     * The SDK's task saves a fatal event; these fields go unread.
     */
    @Override
    public void run() {
    }
}
