// Stand-in for a library's releasable holder (a resource kept while a task runs): only the members
// the app's kind-switch classes call.
package unnamed;

public interface ReleasableHolder {
    void release();
}
