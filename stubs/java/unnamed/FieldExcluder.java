// Stand-in for Gson's Excluder: only the members the app's kind-switch classes call.
package unnamed;

public class FieldExcluder implements Cloneable {
    public static final FieldExcluder DEFAULT = new FieldExcluder();
}
