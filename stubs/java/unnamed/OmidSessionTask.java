// Stand-in for Google Mobile Ads' Open Measurement session task: only the members the app's kind-switch classes call.
package unnamed;

public class OmidSessionTask implements Runnable {
    public final OmidSession session;
    public final int kind;

    public OmidSessionTask(OmidSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
