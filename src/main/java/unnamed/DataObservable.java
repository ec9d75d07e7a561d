package unnamed;

import android.database.Observable;

/**
 * Observer handling is inherited unchanged from android.database.Observable.
 */
public final class DataObservable extends Observable {
    /**
     * Creates a new DataObservable with no observers.
     */
    public DataObservable() {
        super();
    }
}
