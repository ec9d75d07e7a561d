// Stand-in for Gson's java.util.Date date type: only the members the app's kind-switch classes call.
package unnamed;

public class DefaultDateKind extends DateKind {
    public DefaultDateKind() {
        super(java.util.Date.class);
    }
}
