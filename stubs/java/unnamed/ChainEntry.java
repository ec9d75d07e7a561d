// Stand-in for a library's comparable entry (SortOrder code 5): only the members the app's kind-switch classes call.
package unnamed;

public class ChainEntry implements Comparable {
    public int value;

    @Override
    public int compareTo(Object other) {
        return Integer.compare(value, ((ChainEntry) other).value);
    }
}
