// Stand-in for the lifecycle library's process lifecycle owner: only the fields the app's code names.
package unnamed;

public class AppLifecycleTracker {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final androidx.lifecycle.a registry = new androidx.lifecycle.a();
}
