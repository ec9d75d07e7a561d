// Stand-in for the coroutines library's suspend block wrapper: only the member the app's code names.
package unnamed;

public interface SuspendBlock {
    Object invoke(Object collector);
}
