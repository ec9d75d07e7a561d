// Stand-in for Gson's SqlTypesSupport: only the members the app's kind-switch classes call.
package unnamed;

public final class ExtraDateKinds {
    public static final boolean SUPPORTED = true;
    public static final DateKind DATE = new DateKind(java.sql.Date.class);
    public static final DateKind TIMESTAMP = new DateKind(java.sql.Timestamp.class);

    private ExtraDateKinds() {
    }
}
