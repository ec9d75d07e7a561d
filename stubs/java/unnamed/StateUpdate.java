// Stand-in for Google Play services' state transition posted to a connection manager: only the members the app's kind-switch classes call.
package unnamed;

public abstract class StateUpdate {
    public final ConnectionState state;

    protected StateUpdate(ConnectionState state) {
        this.state = state;
    }

    public abstract void apply();
}
