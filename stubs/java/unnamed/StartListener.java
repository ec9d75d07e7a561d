// Stand-in for WorkManager's execution listener: only the members the app's kind-switch classes call.
package unnamed;

public interface StartListener {
    /** The work with the id has finished; needsReschedule tells whether it runs again. */
    void onResult(String workSpecId, boolean needsReschedule);
}
