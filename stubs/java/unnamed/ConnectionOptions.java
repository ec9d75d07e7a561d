// Stand-in for Play services' API descriptor handed to a failed connection: only the members the app's kind-switch classes call.
package unnamed;

public class ConnectionOptions {
}
