// Stand-in for the ads SDK's loaded ad: only the members the app's kind-switch classes call.
package unnamed;

public class LoadedAd {
}
