// Stand-in for WorkManager's stored work description (WorkSpec): only the members the app's
// kind-switch classes call.
package unnamed;

public class RuleContext {
    public String workerClassName;
    public final Conditions conditions = new Conditions();

    /** True when the work waits for any condition. */
    public boolean hasConstraints() {
        return conditions.primaryRequired || conditions.secondaryRequired || conditions.tertiaryRequired
                || conditions.requiredType != 1;
    }

    /** The conditions the work waits for. */
    public static class Conditions {
        public boolean primaryRequired;
        public boolean secondaryRequired;
        public boolean tertiaryRequired;
        /** The network kind it needs; 1 is none. */
        public int requiredType = 1;
    }
}
