// Stand-in for Google Play services' task Continuation: only the members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuationCallback {
    Object onComplete(Task task);
}
