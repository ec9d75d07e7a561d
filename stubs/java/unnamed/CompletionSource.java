// Stand-in for Play services' task completion source: only the members the app's kind-switch classes call.
package unnamed;

public class CompletionSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
