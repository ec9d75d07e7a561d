package unnamed;

/**
 * Hears that data changed.
 */
public interface ChangeListener {
    void onChanged();
}
