// Stand-in for the ads library's listenable future (a Future that runs listeners when it
// completes): only the members the app's kind-switch classes and their neighbours call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ConversionResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
