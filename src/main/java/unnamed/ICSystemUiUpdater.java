package unnamed;

import android.util.Log;

/**
 * Posted by a table icon for a table-wide action it does not show: only traces the action.
 */
public final class ICSystemUiUpdater implements Runnable {
    public final String text;
    public final int kind;

    public ICSystemUiUpdater(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("TableIcon", "table action " + text);
    }
}
