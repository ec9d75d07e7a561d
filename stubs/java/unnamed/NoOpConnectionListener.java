// Stand-in for OkHttp's no-op HTTP/2 connection listener: only the members the app's kind-switch classes call.
package unnamed;

public final class NoOpConnectionListener extends ConnectionListener {
    @Override
    public void onStream(StreamHandle stream) {
    }
}
