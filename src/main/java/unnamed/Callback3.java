/*
 * Receives an untyped result through onResult and a completion signal through onFinished.
 */
package unnamed;

public interface Callback3 {
	public void onFinished();

	public void onResult(Object result);
}
