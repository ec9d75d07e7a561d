// Stand-in for the ads mediation adapter's logger: only the members the app's kind-switch classes call.
package unnamed;

public class Logger {
    public void flush() {
    }
}
