// Stand-in for Firebase components' event subscriber: only the members the app's kind-switch classes call.
package unnamed;

public interface Disposable {
}
