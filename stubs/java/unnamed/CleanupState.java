// Stand-in for Google Play services' API client cleanup state: only the members the app's code calls.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CleanupState {
    public boolean enabled = true;
    /** Advanced each time the client's connection is released. */
    public final AtomicInteger generation = new AtomicInteger();
}
