/*
 * A protobuf-micro message with an enum field 1, held as an AuthResult, and a string field 2. Each
 * field is sized and written only when its has-flag is set. mergeFrom reads tags 8 and 18, and
 * getCachedSize caches the result of computeSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class EnumStringMessage extends ProtoMessage2 {
    public boolean hasKind;
    public AuthResult kind;
    public boolean hasLabel;
    public String label;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasKind) {
            // kind must be non-null whenever hasKind is set, because its number is read here.
            size += ProtoWriter.computeEnumSize(1, kind.number);
        }
        if (hasLabel) {
            size += ProtoWriter.computeStringSize(2, label);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = in.readInt32();
                // A number that AuthResult.forNumber does not map comes back as null and is
                // dropped, so hasKind and kind keep their earlier values.
                AuthResult auth = AuthResult.forNumber(value);
                if (auth != null) {
                    hasKind = true;
                    kind = auth;
                }
            } else if (tag == 18) {
                String value = in.readString();
                hasLabel = true;
                label = value;
            } else if (!in.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter out) {
        if (hasKind) {
            out.writeEnum(1, kind.number);
        }
        if (hasLabel) {
            out.writeString(2, label);
        }
    }
}
