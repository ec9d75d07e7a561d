// Stand-in for the ads SDK's release step: only the members the app's kind-switch classes call.
package unnamed;

public class ReleaseHandler {
    public final Object owner;
    public final int kind;

    public ReleaseHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
