// Stand-in for Guava's splitting iterator: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the text between separators, ignoring the trimming, empty-part and limit options Guava's
 * Splitter applies.
 */
public class SplitIterator implements Iterator {
    private final String text;
    private final String separator;
    private int offset;

    public SplitIterator(TextSplitter splitter, String text) {
        this.text = text;
        this.separator = splitter.separator;
    }

    @Override
    public boolean hasNext() {
        return offset >= 0 && offset <= text.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = separator.isEmpty() ? -1 : text.indexOf(separator, offset);
        String part;
        if (end < 0) {
            part = text.substring(offset);
            offset = -1;
        } else {
            part = text.substring(offset, end);
            offset = end + separator.length();
        }
        return part;
    }
}
