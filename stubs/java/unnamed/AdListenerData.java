// Stand-in for the ads SDK's ad listener data: only the members the app's kind-switch classes call.
package unnamed;

public class AdListenerData {
}
