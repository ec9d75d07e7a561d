// Stand-in for the ads SDK's image web view load completion: only the members the app's kind-switch classes call.
package unnamed;

public class LoadCompletion {
    public boolean done;
    public Throwable error;

    public void complete() {
        done = true;
    }

    public void fail(Throwable error) {
        this.error = error;
        done = true;
    }
}
