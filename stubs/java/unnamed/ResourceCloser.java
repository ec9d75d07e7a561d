// Stand-in for the fonts provider's closeable query helper and the profile installer's diagnostics: only the members the app's code names.
package unnamed;

public interface ResourceCloser {
    default void close() {
    }

    /** Closes the given target (the ads pieces' form). */
    default void close(Object target) {
    }

    /** Profile installer diagnostics: a result code and, for failures, the throwable. */
    default void onInstallResult(int resultCode, java.io.Serializable detail) {
    }
}
