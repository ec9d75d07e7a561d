// Stand-in for WorkManager's ListenableWorker.Result.Retry: only what the app's code names.
package unnamed;

public final class RetryResult {
}
