// Stand-in for Firebase components' event publisher: only the members the app's kind-switch classes call.
package unnamed;

public interface Broadcaster {
}
