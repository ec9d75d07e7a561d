/*
 * Callback pair: an error with message and cause, or a warning carrying a float value.
 */
package unnamed;

public interface ErrorListener2 {
    void onError(String message, Throwable error);

    void onWarning(Throwable error, String message, float value);
}
