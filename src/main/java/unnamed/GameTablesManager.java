package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;

/**
 * Starts and ends the loader of a tables screen (loader id 0).
 */
public final class GameTablesManager {
    public static final int LOADER_ID = 0;

    private GameTablesManager() {
    }

    public static void initLoader(Activity activity, LoaderManager.LoaderCallbacks callbacks) {
        activity.getLoaderManager().initLoader(LOADER_ID, null, callbacks);
    }

    /** The result arrived: the loader stops watching, it keeps the result for a restart. */
    public static void finishLoader(Activity activity, Loader loader, Object result) {
        loader.stopLoading();
    }
}
