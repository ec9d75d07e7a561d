// Stand-in for the ads SDK's request options: only the members the app's kind-switch classes call.
package unnamed;

public class RequestOptions {
}
