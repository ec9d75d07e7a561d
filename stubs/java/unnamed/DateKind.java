// Stand-in for Gson's DefaultDateTypeAdapter.DateType: only the members the app's kind-switch classes call.
package unnamed;

public class DateKind {
    public static final DefaultDateKind DEFAULT = new DefaultDateKind();
    public final Class dateClass;

    public DateKind(Class dateClass) {
        this.dateClass = dateClass;
    }
}
