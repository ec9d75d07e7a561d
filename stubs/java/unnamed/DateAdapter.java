// Stand-in for Gson's DefaultDateTypeAdapter: only the members the app's kind-switch classes call.
package unnamed;

public class DateAdapter extends ValueAdapter {
    public DateAdapter(DateKind kind, int dateStyle, int timeStyle) {
    }
}
