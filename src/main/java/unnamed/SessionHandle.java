/*
 * Holds one ServiceSession reference, fixed at construction.
 */
package unnamed;

public final class SessionHandle {
    public final ServiceSession client;

    public SessionHandle(ServiceSession client) {
        this.client = client;
    }
}
