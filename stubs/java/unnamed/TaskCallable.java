// Stand-in for the ads SDK's background callable: only the constructor the app's code names.
package unnamed;

import java.util.concurrent.Callable;

public class TaskCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TaskCallable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
