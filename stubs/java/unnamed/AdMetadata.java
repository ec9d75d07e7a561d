// Stand-in for the ads SDK's ad metadata: only the members the app's kind-switch classes call.
package unnamed;

public class AdMetadata {
}
