// Stand-in for WorkManager's constraint tracker: only the members the app's kind-switch classes call.
package unnamed;

public class RuleSource {
    /** The state tracked. */
    public Object currentValue;
}
