// Stand-in for the ads SDK's flag store: every flag has its default value.
package unnamed;

public class EventTracker {
    public Object get(Object flag) {
        return flag instanceof ConfigFlags.Flag ? ((ConfigFlags.Flag) flag).defaultValue : null;
    }

    public Object getValue(Object flag) {
        return get(flag);
    }
}
