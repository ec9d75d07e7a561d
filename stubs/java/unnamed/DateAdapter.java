// Stand-in for Gson's DefaultDateTypeAdapter: only the members the app's kind-switch classes call.
package unnamed;

public class DateAdapter extends ValueAdapter {
    public final DateKind kind;
    public final int dateStyle;
    public final int timeStyle;

    public DateAdapter(DateKind kind, int dateStyle, int timeStyle) {
        this.kind = kind;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }
}
