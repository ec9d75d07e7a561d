// Stand-in for the ads SDK's release task of a pending request: only the members the app's kind-switch classes call.
package unnamed;

public class ReleaseTask implements Runnable {
    public final Object holder;
    public final int kind;

    public ReleaseTask(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
