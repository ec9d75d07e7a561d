/*
 * Marker interface that extends ValueEncoder and adds no members.
 */
package unnamed;

public interface TableEventSink extends ValueEncoder {
}
