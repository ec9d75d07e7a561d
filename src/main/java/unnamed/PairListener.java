/*
 * Callback that receives a state string and a selection string together in one call.
 */
package unnamed;

public interface PairListener {
    void onPair(String state, String selection);
}
