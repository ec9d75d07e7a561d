// Stand-in for the ads SDK's release step: only the members the app's kind-switch classes call.
package unnamed;

public class MoveResult {
}
