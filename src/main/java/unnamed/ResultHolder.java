package unnamed;

/**
 * Groups a client, a request id and a callback. All fields are final.
 */
public final class ResultHolder {
    public final RemoteClient client;
    public final int requestId;
    public final ResultCallback callback;
    public ResultHolder(RemoteClient client, int requestId, ResultCallback callback) {
        this.client = client;
        this.requestId = requestId;
        this.callback = callback;
    }
}
