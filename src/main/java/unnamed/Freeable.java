/*
 * Single-method contract for objects whose free flag can be set by callers.
 */
package unnamed;

public interface Freeable {
	void setFree(boolean value);
}
