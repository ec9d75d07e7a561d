// Stand-in for Guava's Splitter.Strategy: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterator(TextSplitter splitter, String text);
}
