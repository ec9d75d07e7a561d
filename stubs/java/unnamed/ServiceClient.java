// Stand-in for Play services' API client: only the members the app's kind-switch classes call.
package unnamed;

import java.io.PrintWriter;

public abstract class ServiceClient extends RemoteClient {
    public void disconnect() {
    }

    public void dump(String prefix, PrintWriter writer) {
    }
}
