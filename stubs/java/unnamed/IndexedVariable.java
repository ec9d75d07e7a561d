// Stand-in for a library's indexed variable (SortOrder code 26): only the members the app's kind-switch classes call.
package unnamed;

public class IndexedVariable {
    public int index;
}
