// Stand-in for the ads SDK's ad options: only the members the app's kind-switch classes call.
package unnamed;

public class AdOptions {
}
