// Stand-in for the ads mediation adapter's component: only the members the app's kind-switch classes call.
package unnamed;

public class UserRepository {
}
