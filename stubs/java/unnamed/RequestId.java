// Stand-in for the ads SDK's request id: only the members the app's kind-switch classes call.
package unnamed;

public class RequestId {
}
