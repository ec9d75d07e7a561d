/*
 * Holds a jackpot wheel reply (the wheel's item messages, a result number and a status) and
 * converts it to and from protobuf wire bytes. mergeFrom fills the fields from a ProtoReader, and
 * writeTo emits them in field-number order. computeSerializedSize sums the same fields, so the
 * size matches the bytes writeTo produces, and it stores that sum in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message JackpotWheelSpinResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JackpotWheelSpinResponse extends ProtoMessage2 {
    public List<JackpotWheelBonusMessage> bonusInfos = new ArrayList<>();
    public int result;
    public boolean hasResult;
    public ActionMessage status;
    public boolean hasStatus;
    /**
     * -1 means no size has been computed yet. getCachedSize computes it on first use, and after
     * fields change only a call to computeSerializedSize refreshes it.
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
        for (JackpotWheelBonusMessage value : bonusInfos) {
            // Each item costs a one-byte tag, a length varint and the item's own size; an empty
            // list adds nothing.
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasResult) {
            size += ProtoWriter.computeInt32Size(2, result);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(3, status);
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
                // Tag 10 is field 1 with wire type 2 (length-delimited). Each occurrence appends
                // one more item, so the list keeps the items in wire order.
                case 10: {
                    JackpotWheelBonusMessage value = new JackpotWheelBonusMessage();
                    input.readMessage(value);
                    if (bonusInfos.isEmpty()) {
                        bonusInfos = new ArrayList<>();
                    }
                    bonusInfos.add(value);
                    break;
                }
                case 16: {
                    result = input.readInt32();
                    hasResult = true;
                    break;
                }
                case 26: {
                    ActionMessage value = new ActionMessage();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false from skipField ends the read with the
                    // fields gathered so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (JackpotWheelBonusMessage value : bonusInfos) {
            output.writeMessage(1, value);
        }
        if (hasResult) {
            output.writeInt32(2, result);
        }
        if (hasStatus) {
            output.writeMessage(3, status);
        }
    }
}
