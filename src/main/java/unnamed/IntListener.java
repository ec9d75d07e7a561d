/*
 * Callback that receives one int value.
 */
package unnamed;

public interface IntListener {

	void onValue(int value);

}
