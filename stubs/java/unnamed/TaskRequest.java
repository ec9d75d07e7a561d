// Stand-in for WorkManager's work request to process: only the members the app's kind-switch classes call.
package unnamed;

public class TaskRequest {
}
