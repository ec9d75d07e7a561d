// Stand-in for Gson's type-hierarchy adapter: only the members the app's kind-switch classes call.
package unnamed;

public class HierarchyAdapter extends ValueAdapter {
    public HierarchyAdapter(SingleTypeAdapterFactory factory, Class rawType) {
    }
}
