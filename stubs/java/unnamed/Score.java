// Stand-in for a library's scored entry (SortOrder codes 10 and 11): only the members the app's kind-switch classes call.
package unnamed;

public class Score {
    public int value;
    public float weight;
}
