// Stand-in for the ads SDK's response delivery: only the members the app's kind-switch classes call.
package unnamed;

public class ResponseListener {
}
