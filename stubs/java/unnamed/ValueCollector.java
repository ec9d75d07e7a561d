// Stand-in for the coroutines library's FlowCollector: only the type the app's code names.
package unnamed;

public interface ValueCollector {
}
