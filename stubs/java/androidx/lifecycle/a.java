// Stand-in for the lifecycle library's LifecycleRegistry (obfuscated name): only the member the app's code names.
package androidx.lifecycle;

public class a {
    /** The last event handled. */
    public Object lastEvent;

    /** handleLifecycleEvent. */
    public void e(Object event) {
        lastEvent = event;
    }
}
