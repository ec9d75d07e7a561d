// Stand-in for the sqlite framework library's SimpleSQLiteQuery: only the members the app's
// kind-switch classes call.
package unnamed;

public class SimpleSqlQuery {
    public final String sql;
    public final int kind;

    public SimpleSqlQuery(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }
}
