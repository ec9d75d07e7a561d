// Stand-in for the ads SDK's image web view load completion: only the members the app's kind-switch classes call.
package unnamed;

public class LoadCompletion {
    public void complete() {
    }

    public void fail(Throwable error) {
    }
}
