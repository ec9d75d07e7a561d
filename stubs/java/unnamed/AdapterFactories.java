// Stand-in for Gson's TypeAdapters: only the members the app's kind-switch classes call.
package unnamed;

public final class AdapterFactories {
    public static final SingleTypeAdapterFactory DEFAULT_FACTORY = null;

    private AdapterFactories() {
    }
}
