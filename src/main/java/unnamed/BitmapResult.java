package unnamed;

/**
 * The answer to sending a position to the server: its status (code 1 is success).
 */
public final class BitmapResult {
    public final PairFirstMessage status;

    public BitmapResult(PairFirstMessage status) {
        this.status = status;
    }
}
