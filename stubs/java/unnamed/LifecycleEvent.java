// Stand-in for the lifecycle library's Lifecycle.Event: only the type and constants the app's code names.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
