/*
 * Encodes and decodes a chat event in protobuf wire format: an optional nested error payload, the
 * chat's jid, a status code and a text. mergeFrom sets each field's has-flag when it reads that
 * field, and computeSerializedSize and writeTo count and write only flagged fields, both in field
 * order 1 to 4.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ChatEventMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ChatEventMessage extends ProtoMessage2 {
    public OneofPayload error;
    public boolean hasError;
    public String jid = "";
    public boolean hasJid;
    public int status;
    public boolean hasStatus;
    public String text = "";
    public boolean hasText;
    /**
     * -1 marks the size as not yet computed; each computeSerializedSize run stores its result
     * here.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed on the first call only, so a field changed afterwards is counted
        // only after computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasError) {
            size += ProtoWriter.computeMessageSize(1, error);
        }
        if (hasJid) {
            size += ProtoWriter.computeStringSize(2, jid);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(3, status);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 18 and 34 are fields 2 and 4 as strings, 24 is field 3 as a
            // varint; tag 0 means the input is used up.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    // A fresh payload replaces any earlier one, so a repeated field 1 keeps only
                    // its last occurrence.
                    error = new OneofPayload();
                    input.readMessage(error);
                    hasError = true;
                    break;
                }
                case 18: {
                    jid = input.readString();
                    hasJid = true;
                    break;
                }
                case 24: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                default:
                    // Fields of other numbers are skipped; when skipField returns false, reading
                    // stops and the fields read so far stay set.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasError) {
            output.writeMessage(1, error);
        }
        if (hasJid) {
            output.writeString(2, jid);
        }
        if (hasStatus) {
            output.writeInt32(3, status);
        }
        if (hasText) {
            output.writeString(4, text);
        }
    }
}
