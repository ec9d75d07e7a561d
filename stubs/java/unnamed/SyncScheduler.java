// Stand-in for the transport library's upload scheduler (DispatchRunnable6 kind 10): only the fields named.
package unnamed;

public class SyncScheduler {
    public Config config;

    public static class Config {
        public Object source;
    }
}
