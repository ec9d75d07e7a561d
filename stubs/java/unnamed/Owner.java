// Stand-in for the ads SDK's owner record: only the members the app's kind-switch classes call.
package unnamed;

public class Owner {
}
