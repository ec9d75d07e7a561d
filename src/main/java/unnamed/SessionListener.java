package unnamed;

/**
 * Hears what a session reports: samples, counts and messages.
 */
public interface SessionListener {
    void onSampleReported(SessionHandle session, long value);

    void onCountReported(SessionHandle session, int count);

    void onMessageReported(SessionHandle session, String message);
}
