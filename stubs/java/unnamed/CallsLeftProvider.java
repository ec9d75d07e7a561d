// Stand-in for the Firebase library version component: only the members the app's kind-switch
// classes call.
package unnamed;

public final class CallsLeftProvider {
}
