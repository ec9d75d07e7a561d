// Stand-in for the fonts provider's closeable query helper and the profile installer's diagnostics: only the members the app's code names.
package unnamed;

public interface ResourceCloser {
    void close();

    /** Profile installer diagnostics: a result code and, for failures, the throwable. */
    void onInstallResult(int resultCode, java.io.Serializable detail);
}
