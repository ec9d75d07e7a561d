// Stand-in for the coroutines library's SafeCollector: only the members the app's code names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class TransitionBlocker implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext context;

    public TransitionBlocker(ValueCollector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    public void release() {
    }
}
