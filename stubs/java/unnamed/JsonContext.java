// Stand-in for Gson's Gson instance as adapter factories see it: only the members the app's kind-switch classes call.
package unnamed;

public class JsonContext {
}
