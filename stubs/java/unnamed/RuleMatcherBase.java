// Stand-in for WorkManager's constraint controller: only the members the app's kind-switch classes call.
package unnamed;

public abstract class RuleMatcherBase {
    /** The last value the tracker reported. */
    public Object value;
    /** The listener told about the value. */
    public Object target;

    public abstract void dispatch(Object target, Object value);
}
