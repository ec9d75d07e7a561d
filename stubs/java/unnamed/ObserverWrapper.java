// Stand-in for Room's InvalidationTracker observer wrapper: only the members the app's kind-switch
// classes call.
package unnamed;

public class ObserverWrapper {
}
