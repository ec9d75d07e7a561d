// Stand-in for Guava's ImmutableCollection of input futures: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Future;

public class FutureCollection extends ArrayList<Future> {
}
