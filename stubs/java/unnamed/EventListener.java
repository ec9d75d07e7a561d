// Stand-in for Firebase components' event handler: only the members the app's kind-switch classes call.
package unnamed;

public interface EventListener {
}
