// Stand-in for the media player's transfer listener: only the members the app's kind-switch classes call.
package unnamed;

public interface TransferListener {
}
