/*
 * Carries an untyped nested message in info (field 1) and a ResultProto status (field 2). Both are
 * counted and written when their has-flag is set, and computeSerializedSize caches the total in
 * cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message StartEarnTaskResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class StartEarnTaskResponse extends ProtoMessage2 {
    public ProtoMessage2 info;
    public boolean hasInfo;
    public ResultProto status;
    public boolean hasStatus;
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
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(1, info);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(2, status);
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
                // Tag 18 is field 2 length-delimited (2 * 8 + 2). Field 1 arrives as tag 10, which
                // has no case here and goes to skipField, so after parsing, info and hasInfo keep
                // whatever they held before.
                case 18: {
                    ResultProto value = new ResultProto();
                    input.readMessage(value);
                    // Each status read is a new ResultProto, so a later one replaces an earlier
                    // one.
                    status = value;
                    hasStatus = true;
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
        if (hasInfo) {
            output.writeMessage(1, info);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
    }
}
