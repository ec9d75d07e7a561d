/*
 * Abstract listener for connection events: subclasses must handle each new stream, while a
 * settings change is only null-checked unless overridden.
 */
package unnamed;

public abstract class ConnectionListener {
    public void onSettingsChanged(ConnectionSession connection, ConnectionSettings settings){
        Intrinsics.checkNotNull(connection, "connection");
        Intrinsics.checkNotNull(settings, "settings");
    }

    public static final NoOpConnectionListener DEFAULT = new NoOpConnectionListener();

    public abstract void onStream(StreamHandle stream);
}
