// Stand-in for Gson's TypeAdapterFactory: only the members the app's kind-switch classes call.
package unnamed;

public interface JsonAdapterFactory {
    ValueAdapter create(JsonContext context, TypeDescriptor type);
}
