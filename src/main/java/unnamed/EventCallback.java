/*
 * Receives events as an int type and a long value, optionally string-keyed.
 */
package unnamed;

public interface EventCallback {
    void onKeyedEvent(String key, int type, long value);

    void onLongEvent(int type, long value);
}
