// Stand-in for Gson's JsonSerializer: only the members the app's kind-switch classes call.
package unnamed;

public interface SerializingHandler extends TypeHandler {
}
