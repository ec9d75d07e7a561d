// Stand-in for WorkManager's runtime extras: only the members the app's kind-switch classes call.
package unnamed;

public class StartExtras {
}
