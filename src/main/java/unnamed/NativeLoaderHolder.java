/*
 * Calls NativeLibraries.load once, when this class is first initialized.
 */
package unnamed;

public final class NativeLoaderHolder implements NativeLoader {
    static {
        NativeLibraries.load();
    }
}
