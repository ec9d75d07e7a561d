// Stand-in for Gson's TreeTypeAdapter factory of a registered adapter: only the members the app's kind-switch classes call.
package unnamed;

public class RegisteredAdapterFactory {
    public final TypeHandler adapter;
    public final TypeKey type;
    public final boolean exactType;

    public RegisteredAdapterFactory(TypeHandler adapter, TypeKey type, boolean exactType) {
        this.adapter = adapter;
        this.type = type;
        this.exactType = exactType;
    }
}
