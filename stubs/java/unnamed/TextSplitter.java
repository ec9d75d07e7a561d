// Stand-in for Guava's Splitter: only the members the app's kind-switch classes call.
package unnamed;

public class TextSplitter {
    public final String separator;

    public TextSplitter(String separator) {
        this.separator = separator;
    }
}
