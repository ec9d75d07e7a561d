// Stand-in for WorkManager's constraints tracker of work specs: only the members the app's kind-switch classes call.
package unnamed;

public class RuleController {
    /** The log tag. */
    public static int tagId;
    /** Told when the work's constraints are met; may be null. */
    public Callback callback;

    public interface Callback {
        void onRulesMet(RuleContext context);
    }
}
