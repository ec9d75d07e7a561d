/*
 * Single-method callback whose onFinished takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback4 {
	void onFinished();
}
