// Stand-in for the ads SDK's signal latency counter (DispatchRunnable3 kind 4; the tree's
// SignalCollector is another class of that SDK): only the members that branch reads.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SignalCollector2 {
    public final PingEvent.Factory pingFactory = new PingEvent.Factory();
    public int completedCount;
    public final List signals = new ArrayList();
    public long startTime;
}
