// Stand-in for Gson's type-hierarchy adapter: only the members the app's kind-switch classes call.
package unnamed;

public class HierarchyAdapter extends ValueAdapter {
    public final SingleTypeAdapterFactory factory;
    public final Class rawType;

    public HierarchyAdapter(SingleTypeAdapterFactory factory, Class rawType) {
        this.factory = factory;
        this.rawType = rawType;
    }
}
