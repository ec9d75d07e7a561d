package unnamed;

/**
 * Callback that receives a source's status together with its refreshed Timeline.
 */
public interface ResultCallback2 {
    void onResult(ApiStatus status, Timeline timeline);
}
