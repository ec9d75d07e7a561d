// Stand-in for the ads SDK's initialization event reporter: only the members the app's kind-switch
// classes call. Events are kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitEventReporter {
    public final List events = new ArrayList();

    public synchronized void report(Object event) {
        events.add(event);
    }
}
