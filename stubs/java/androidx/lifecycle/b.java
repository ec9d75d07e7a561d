// Stand-in for the lifecycle library's LiveData internals (obfuscated name): only the members the
// app's kind-switch classes call.
package androidx.lifecycle;

public class b {
    /** NOT_SET: no value is pending. */
    public static final Object k = new Object();

    /** The data lock. */
    public final Object a = new Object();
    /** The pending value. */
    public volatile Object f = k;
    /** The current value. */
    public Object value;

    /** setValue. */
    public void i(Object value) {
        this.value = value;
    }
}
