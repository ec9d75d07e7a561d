// Stand-in for the Facebook SDK's ranked entry (SortOrder code 2): only the members the app's kind-switch classes call.
package unnamed;

public class RankedItem {
    public int rank;
}
