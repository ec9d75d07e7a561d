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

    /**
     * Hands a connection outcome to the callback: a successful result as the value, a failed one
     * as the error (the given exception, or one naming the result).
     */
    public void deliver(com.google.android.gms.common.ConnectionResult result, Exception error) {
        if (callback == null) {
            return;
        }
        if (error == null && result.D()) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(error != null ? error : new IllegalStateException(String.valueOf(result)));
        }
    }
}
