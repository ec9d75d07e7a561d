// Stand-in for the ads SDK's reference-counted JS engine holder: only the members the app's kind-switch classes call.
package unnamed;

public class PendingReference {
    public final int kind;

    public PendingReference(int kind) {
        this.kind = kind;
    }

    /** Queues the release work: the first runs on success, the second on failure; a stand-in runs neither. */
    public void enqueue(Object onSuccess, Object onFailure) {
    }
}
