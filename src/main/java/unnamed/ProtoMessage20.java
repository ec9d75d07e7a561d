/*
 * Carries two optional nested messages: a SubscriptionMessage2 in field 1 (tag 10) and a status in
 * field 2 (tag 18). Each tag read builds a new message and replaces the previous one, so when a
 * field repeats in the input the last copy wins. computeSerializedSize and writeTo visit field 1
 * before field 2, each only when its has-flag is set, so the counted size matches the bytes
 * written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Answer to a club info subscription: the club's info and the status of the request.
 */
public final class ProtoMessage20 extends ProtoMessage2 {
    /** The club's info. */
    public SubscriptionMessage2 secondValue;
    public boolean hasSecondValue;
    /** The status of the request. */
    public ByteArrayValue value;
    public boolean hasValue;
    /**
     * -1 until the first count. It is not recomputed when fields change, so call
     * computeSerializedSize after edits.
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
        if (hasSecondValue) {
            // An empty info message still costs 2 bytes, a tag and a zero length, because a raised
            // has-flag writes it even with no content.
            size += ProtoWriter.computeMessageSize(1, secondValue);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(2, value);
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
                case 10: {
                    SubscriptionMessage2 info = new SubscriptionMessage2();
                    input.readMessage(info);
                    secondValue = info;
                    hasSecondValue = true;
                    break;
                }
                case 18: {
                    ByteArrayValue status = new ByteArrayValue();
                    input.readMessage(status);
                    value = status;
                    hasValue = true;
                    break;
                }
                default:
                    // Unknown fields are skipped by wire type. An end-group tag ends reading early
                    // with that tag left as the reader's last tag.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasSecondValue) {
            output.writeMessage(1, secondValue);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
    }
}
