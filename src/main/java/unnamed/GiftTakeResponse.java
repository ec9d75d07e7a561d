/*
 * Carries the reply to taking a gift: a status code and the gift's GiftInfoData, plus two messages
 * in fields 1 and 3. The size computation and writeTo follow the has-flags in field-number order,
 * and getCachedSize reuses the size from the last computeSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GiftTakeResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class GiftTakeResponse extends ProtoMessage2 {
    public ProtoMessage2 firstValue;
    public boolean hasFirstValue;
    public GiftInfoData giftInfo;
    public boolean hasGiftInfo;
    public ProtoMessage2 secondValue;
    public boolean hasSecondValue;
    public int status;
    public boolean hasStatus;
    /**
     * -1 means not yet computed; it is not reset when a field changes.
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
        if (hasFirstValue) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size, so nested messages must be in their final state before this runs.
            size += ProtoWriter.computeMessageSize(1, firstValue);
        }
        if (hasGiftInfo) {
            size += ProtoWriter.computeMessageSize(2, giftInfo);
        }
        if (hasSecondValue) {
            size += ProtoWriter.computeMessageSize(3, secondValue);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(4, status);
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
                // 18 is field 2 with the length-delimited wire type (2 << 3 | 2); each occurrence
                // is read into a fresh GiftInfoData, so a repeated field 2 replaces the earlier
                // one rather than merging with it.
                case 18: {
                    GiftInfoData value = new GiftInfoData();
                    input.readMessage(value);
                    giftInfo = value;
                    hasGiftInfo = true;
                    break;
                }
                // 32 is field 4 as a varint.
                case 32: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                default:
                    // false from skipField means an end-group tag, which ends this message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Same order and flags as computeSerializedSize, so the written length matches the cached
        // size.
        if (hasFirstValue) {
            output.writeMessage(1, firstValue);
        }
        if (hasGiftInfo) {
            output.writeMessage(2, giftInfo);
        }
        if (hasSecondValue) {
            output.writeMessage(3, secondValue);
        }
        if (hasStatus) {
            output.writeInt32(4, status);
        }
    }
}
