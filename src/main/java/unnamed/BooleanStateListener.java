/*
 * Single-method callback that is passed one boolean, the new state.
 */
package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean newState);
}
