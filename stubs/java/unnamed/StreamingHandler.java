// Stand-in for Gson's TypeAdapter as a registered type adapter: only the members the app's kind-switch classes call.
package unnamed;

public abstract class StreamingHandler extends ValueAdapter implements TypeHandler {
}
