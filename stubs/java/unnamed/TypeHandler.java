// Stand-in for Gson's registered type adapter (serializer, deserializer or TypeAdapter): only the members the app's kind-switch classes call.
package unnamed;

public interface TypeHandler {
}
