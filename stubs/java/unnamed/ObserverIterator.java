// Stand-in for the arch-core library's SafeIterableMap iterator: only the members the app's
// kind-switch classes call.
package unnamed;

import java.util.Iterator;

public interface ObserverIterator extends Iterator {
}
