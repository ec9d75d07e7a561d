// Stand-in for the Kotlin lazy value interface: only the members the app's kind-switch classes call.
package unnamed;

public interface Lazy2 {
    Object getValue();
}
