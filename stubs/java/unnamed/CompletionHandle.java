// Stand-in for the tasks library's completion source: only the members the app's kind-switch classes call.
package unnamed;

public class CompletionHandle {
}
