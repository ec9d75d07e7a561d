// Stand-in for a library's ordered entry (SortOrder code 19): only the members the app's kind-switch classes call.
package unnamed;

public class SeatEntry {
    public int order;
}
