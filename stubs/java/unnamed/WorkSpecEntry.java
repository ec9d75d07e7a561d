// Stand-in for WorkManager's WorkSpec: only what the app's code names.
package unnamed;

public class WorkSpecEntry {
}
