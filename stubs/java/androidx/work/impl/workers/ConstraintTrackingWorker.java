// Stand-in for WorkManager's ConstraintTrackingWorker: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.work.impl.workers;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ConstraintTrackingWorker {

    /** The log tag. */
    public static String k = "ConstraintTrkngWrkr";

    /** The lock. */
    public final Object g = new Object();
    /** Whether the constraints are no longer met. */
    public volatile boolean h;
    /** The future of the result. */
    public final Future i = new Future();
    /** The worker it delegates to. */
    public Delegate j;
    /** The worker parameters. */
    public Object f;

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Executor getBackgroundExecutor();

    public abstract <T> T getTaskExecutor();

    public Data getInputData() {
        return new Data();
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    /** The input data. */
    public static final class Data {
        public final Map<String, Object> a = new HashMap<>();
    }

    /** The result future: j sets a result, l takes over another future's. */
    public static final class Future {
        public boolean j(Object result) {
            return false;
        }

        public boolean l(Object future) {
            return false;
        }
    }

    /** The delegate worker. */
    public static final class Delegate {
        public <T> T startWork() {
            return null;
        }
    }

    /** Makes delegate workers. */
    public static final class Factory {
        public Delegate a(Context context, String workerClassName, Object parameters) {
            return null;
        }
    }
}
