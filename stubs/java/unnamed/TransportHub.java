// Stand-in for the transport library's runtime (DispatchRunnable6 kind 10); nothing is uploaded.
package unnamed;

public final class TransportHub {
    private static final TransportHub INSTANCE = new TransportHub();

    public final Uploader uploader = new Uploader();

    public static TransportHub getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(BufferSource context, int attempt) {
        }
    }
}
