// Stand-in for Gson's TypeAdapter: only the members the app's kind-switch classes call.
package unnamed;

public abstract class ValueAdapter {
}
