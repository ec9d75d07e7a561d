// Stand-in for the media player's display listener: only the members the app's kind-switch classes call.
package unnamed;

public interface DisplayCallback {
    void applyDisplay(FriendsFeedSubscribeAction action);
}
