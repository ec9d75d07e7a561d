// Stand-in for the ads SDK's ping sender: only the members the app's kind-switch classes call.
package unnamed;

public class PingCallback {
}
