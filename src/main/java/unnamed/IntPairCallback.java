/*
 * Callback that takes two int arguments in one call; the interface gives them no meaning beyond
 * their order.
 */
package unnamed;

public interface IntPairCallback {

    void accept(int first, int second);
}
