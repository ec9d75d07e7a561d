// Stand-in for Google Play services' OnCompleteListener as the app's code names it.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    void onComplete(Task task);
}
