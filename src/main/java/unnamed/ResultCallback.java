package unnamed;

public interface ResultCallback {
    void onResult(CallbackPayload payload);
}
