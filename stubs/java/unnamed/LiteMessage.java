// Stand-in for protobuf-lite's AbstractMessageLite: only the members the app's kind-switch classes call.
package unnamed;

public abstract class LiteMessage {
    /** The encoded size of the message under the schema. */
    public abstract int getSerializedSize(Object schema);
}
