// Stand-in for WorkManager's worker result: only the members the app's kind-switch classes call.
package unnamed;

public class WorkResult {
}
