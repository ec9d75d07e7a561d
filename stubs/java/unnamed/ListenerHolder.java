// Stand-in for a library's completion record (failure, completed flag): only the members the app's code names.
package unnamed;

public class ListenerHolder {
    public Throwable error;
    public boolean completed;
    public Object listener;

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
