// Stand-in for a library runnable that sets a thread-local flag: only the member the app's code names.
package unnamed;

public class ThreadFlagSetter {
    /** The ThreadLocal to set. */
    public Object flag;
}
