// Stand-in for a library's no-argument completion callback: only the members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface VoidCallback extends CompletionListener {
    void onComplete();

    /** A finished task completes the callback too. */
    @Override
    default void onComplete(Task task) {
        onComplete();
    }
}
