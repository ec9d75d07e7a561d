package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * A loader that runs {@link #loadInBackground()} on a worker thread and keeps its last result: a
 * started loader delivers the kept result at once and loads again only when it has none or its
 * content changed.
 */
public abstract class BaseLoader<D> extends AsyncTaskLoader<D> {

    /** The what of a progress message to a task's progress dialog (a "message" string). */
    public static final int progressState = 2;

    public D result;

    public BaseLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(D data) {
        if (isReset()) {
            return;
        }
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
