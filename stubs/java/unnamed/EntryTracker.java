// Stand-in for the analytics SDK's screen entry tracker: only the members the app's kind-switch
// classes call.
package unnamed;

public class EntryTracker {
    public Object host;
    public CacheEntry2 pendingEntry;

    public void recordEntry(CacheEntry2 entry, boolean force, long time) {
    }
}
