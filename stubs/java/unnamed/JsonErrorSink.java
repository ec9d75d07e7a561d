// Stand-in for a library's JSON error sink: only the members the app's kind-switch classes call.
package unnamed;

public interface JsonErrorSink {
    void report(String error);
}
