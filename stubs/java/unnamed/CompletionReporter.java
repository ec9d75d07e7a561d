// Stand-in for a library's completion reporter: only the member the app's code names.
package unnamed;

public interface CompletionReporter {
    void report(ListenerHolder record);
}
