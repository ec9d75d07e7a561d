// Stand-in for a library's tiered list entry (the items SortOrder codes 6, 8 and 9 order): only the members the app's kind-switch classes call.
package unnamed;

public class ChainItem {
    public boolean active;
    public int seat;
    public boolean finished;
    public boolean flagged;
    public Integer chipCount;
    public boolean bubble;
    public boolean chainLeader;
    public int priority;
    public int chain;
    public Object tableRef;
    public Integer position;
}
