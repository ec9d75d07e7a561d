/*
 * Carries a request outcome as three optional protobuf fields: an int32 code (field 1) and two
 * strings (fields 2 and 3). mergeFrom sets each field's has-flag when it reads the field, and
 * computeSerializedSize and writeTo check those flags. A field left unset is therefore neither
 * counted nor written, even if it holds a value.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Outcome of a request: code 1 is success; message and description explain a failure.
 */
public final class ResultInfo extends ProtoMessage2 {
    public int code;
    public boolean hasCode;
    public String message = "";
    /**
     * Only hasMessage, not the string's content, tells whether field 2 was present; a message sent
     * with no characters still sets the flag.
     */
    public boolean hasMessage;
    public String description = "";
    public boolean hasDescription;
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        if (hasMessage) {
            size += ProtoWriter.computeStringSize(2, message);
        }
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(3, description);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
                // and 18 and 26 are fields 2 and 3 as length-delimited strings. A field that
                // appears twice keeps the later value.
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                case 18: {
                    message = input.readString();
                    hasMessage = true;
                    break;
                }
                case 26: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
        if (hasDescription) {
            output.writeString(3, description);
        }
    }
}
