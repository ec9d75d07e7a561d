// Stand-in for WorkManager's ListenableWorker.Result.Failure: only what the app's code names.
package unnamed;

public final class FailureResult {
}
