/*
 * Declares a marker interface that adds nothing to MessageMarker.
 */
package unnamed;

public interface BaseMarker extends MessageMarker {
}
