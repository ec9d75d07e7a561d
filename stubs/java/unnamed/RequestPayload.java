// Stand-in for the ads SDK's request contract: only the members the app's kind-switch classes call.
package unnamed;

public class RequestPayload {
}
