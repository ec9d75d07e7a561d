// Stand-in for the coroutines library's CoroutineDispatcher: only the member the app's code names.
package unnamed;

public interface TaskDispatcher {
    void dispatch(Object context, Runnable task);
}
