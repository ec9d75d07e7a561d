// Stand-in for protobuf-lite's ByteString (Play Billing copy): only the members the app's kind-switch classes call.
package unnamed;

public class ProtoBytes {
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
