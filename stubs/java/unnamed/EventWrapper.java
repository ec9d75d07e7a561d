// Stand-in for the ads SDK's event holder that result callbacks receive: only the members the app's
// kind-switch classes call.
package unnamed;

public interface EventWrapper {
    /** The event's payload. */
    Object getData();
}
