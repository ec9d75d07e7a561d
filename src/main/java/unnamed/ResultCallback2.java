package unnamed;

/**
 * Callback that receives a LoadResult together with its Timeline.
 */
public interface ResultCallback2 {
    void onResult(LoadResult loadResult, Timeline timeline);
}
