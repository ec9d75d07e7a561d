// Stand-in for the ads SDK's video controller provider: only the members the app's kind-switch classes call.
package unnamed;

public interface VideoInfoProvider {
    VideoControllerInfo getStorage();
}
