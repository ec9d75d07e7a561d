// Stand-in for Google Play services' API client connection manager: only the members the app's kind-switch classes call.
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectionManager {
    void initialize();

    ApiCall execute(ApiCall apiCall);

    void connect();

    void disconnect();

    boolean maybeSignIn(ConnectionRequest request);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isConnected();
}
