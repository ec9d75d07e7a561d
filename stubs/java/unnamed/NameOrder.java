// Stand-in for a library's fixed order of names (SortOrder code 1): only the members the app's kind-switch classes call.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NameOrder {
    public static final List ORDER = Collections.emptyList();

    private NameOrder() {
    }
}
