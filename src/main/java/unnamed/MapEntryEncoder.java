/*
 * Encodes objects for a protobuf encoder, choosing by kind. Kind 1 writes a Map.Entry through the
 * FieldWriter context as two fields, the key first and then the value. Any other kind throws
 * EncodingException naming the object's type.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements MessageEncoder {

    public final int kind; // 1 = map entry, otherwise no encoder available

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        switch (this.kind) {
            case 0:
                // obj must be non-null, or getClass throws NullPointerException before the message
                // is built.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());

            case 1:
                Map.Entry entry = (Map.Entry) obj;
                FieldWriter fieldWriter = (FieldWriter) ctx;

                fieldWriter.writeObject(ProtobufEncoderContext.KEY_DESCRIPTOR, entry.getKey());
                fieldWriter.writeObject(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
                return;

            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
