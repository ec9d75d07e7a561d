/*
 * Pairs an int64 club id (field 1) with a ByteArrayValue result (field 2) in protobuf form.
 * computeSerializedSize and writeTo handle only fields whose has-flag is set, and mergeFrom reads
 * both fields back, setting each flag.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CreateOrUpdateClubResponseMessage: the id of the club created or updated and the result;
 * only the fields whose has-flag is set are written.
 */
public final class CreateOrUpdateClubResponseMessage extends ProtoMessage2 {
    public long clubId;
    public boolean hasClubId;
    public ByteArrayValue result;
    public boolean hasResult;
    /**
     * -1 until the first getCachedSize call computes and stores the total.
     */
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
        if (hasClubId) {
            // For example, club id 300 needs a two-byte varint, so with the tag byte it adds 3
            // bytes.
            size += ProtoWriter.computeInt64Size(1, clubId);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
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
                case 8: {
                    clubId = input.readInt64();
                    hasClubId = true;
                    break;
                }
                // Tag 18 is field 2 as a length-delimited message (2<<3|2). A fresh ByteArrayValue
                // is parsed, so it replaces any earlier result rather than merging into it.
                case 18: {
                    ByteArrayValue value = new ByteArrayValue();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; if skipField returns false the loop ends with what
                    // was read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasClubId) {
            output.writeInt64(1, clubId);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
    }
}
