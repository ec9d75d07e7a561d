// Stand-in for the ads SDK's initialization event reporter: only the members the app's kind-switch
// classes call.
package unnamed;

public final class InitEventReporter {
    public void report(Object event) {
    }
}
