package unnamed;

/**
 * Listener notified with a boolean state change.
 */
public interface OnToggleListener {
    /**
     * Single abstract method taking the new state, so a lambda can implement it.
     */
    void onToggle(boolean isChecked);
}
