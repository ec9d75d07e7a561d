// Stand-in for the Kotlin function marker interface: only the members the app's kind-switch classes call.
package unnamed;

public interface BaseInterface {
}
