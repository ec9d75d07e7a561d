// Stand-in for a library's comparable step (SortOrder code 7): only the members the app's kind-switch classes call.
package unnamed;

public class ChainStep implements Comparable {
    public int value;

    @Override
    public int compareTo(Object other) {
        return Integer.compare(value, ((ChainStep) other).value);
    }
}
