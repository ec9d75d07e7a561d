// Stand-in for a library's setup options: only the members the app's kind-switch classes call.
package unnamed;

public class SetupOptions {
}
