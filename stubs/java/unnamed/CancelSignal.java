// Stand-in for AndroidX Core's CancellationSignal: only the members the app's kind-switch classes call.
package unnamed;

public class CancelSignal {
}
