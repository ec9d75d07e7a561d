// Stand-in for the ads SDK's client service: only the members the app's kind-switch classes call.
package unnamed;

public class AdClient {
    public RequestBackend backend = new RequestBackend();
}
