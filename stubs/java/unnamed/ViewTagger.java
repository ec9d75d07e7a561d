// Stand-in for a library's view tagging helper (DispatchRunnable6 default kind): only the fields named.
package unnamed;

public class ViewTagger {
    public int timestampTagId = -1;
    public int clearedTagId = -1;
}
