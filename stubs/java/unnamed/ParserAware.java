// Stand-in for the Firebase component factory: only the members the app's kind-switch classes call.
package unnamed;

public interface ParserAware {
    Object create(ComponentContainer container);
}
