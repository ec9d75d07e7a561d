package unnamed;

/**
 * Told by an editable list adapter when its data starts and stops loading.
 */
public interface DataListener {
    void onLoadingChanged(boolean loading);
}
