package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/** Shows the error of taking a place by number (ActivityTask kind 1) as the table's toast: the server's text, else its code. */
public final class OperationErrorTask implements Runnable {
    public final TPGameFragment fragment;
    public final int code;
    public final String message;

    public OperationErrorTask(TPGameFragment fragment, int code, String message) {
        this.fragment = fragment;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.showToast(message != null ? message : String.valueOf(code));
    }
}
