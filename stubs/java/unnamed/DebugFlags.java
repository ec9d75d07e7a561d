// Stand-in for the ads SDK's debug flags: only the flags the app's kind-switch classes read, off.
package unnamed;

import java.util.function.Supplier;

public final class DebugFlags {
    public static final Supplier<Object> signalRuntimeLogging = () -> Boolean.FALSE;

    private DebugFlags() {
    }
}
