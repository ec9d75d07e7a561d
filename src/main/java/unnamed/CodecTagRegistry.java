/*
 * Records each distinct tag once and appends it to tagSummary, so adding "x" gives "media3.common,
 * x"; repeats change nothing.
 */
package unnamed;

import java.util.HashSet;

public abstract class CodecTagRegistry {
    public static final HashSet registeredTags = new HashSet();
    public static String tagSummary = "media3.common";

    public static synchronized void addTag(String str) {
        if (registeredTags.add(str)) {
            tagSummary += ", " + str;
        }
    }
}
