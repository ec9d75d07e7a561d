// Stand-in for Play services' base client of a remote service: only the members the app's kind-switch classes call.
package unnamed;

public abstract class RemoteClient {
    /** The connected service interface. */
    public abstract Object getService();
}
