/*
 * Holds one prize description as a protobuf-micro message with four optional fields: type (field
 * 1) and count (field 2) as int32, amount (field 3) as int64, and a nested PrizePayload (field 4).
 * Each value has its own has-flag. mergeFrom sets a flag when it reads that field. writeTo and
 * computeSerializedSize look only at fields whose flag is set. getCachedSize returns the size
 * stored by the last computeSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentPrizeInfo: what a tournament awards (type 1 money, 2 tickets, 3 money and tickets, 4 nothing; count tickets of payload); only the fields whose has-flag is set are written.
 */
public final class TournamentPrizeInfo extends ProtoMessage2 {
    public int type;
    public boolean hasType;
    public int count;
    public boolean hasCount;
    public long amount;
    public boolean hasAmount;
    public PrizePayload payload;
    public boolean hasPayload;
    /**
     * A value of -1 means the size has not been computed yet. Any value of 0 or more is returned
     * as it is, so a size taken before a field changes is not recounted.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // computeSerializedSize stores its result in cachedSize as it returns it.
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasType) {
            size += ProtoWriter.computeInt32Size(1, type);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(2, count);
        }
        if (hasAmount) {
            size += ProtoWriter.computeInt64Size(3, amount);
        }
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(4, payload);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is (field number << 3) | wire type. Here 8, 16 and 24 are fields 1 to 3 as
            // varints, and 34 is field 4, length-delimited (4 << 3 | 2). A tag of 0 ends the loop
            // at the end of the input.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                case 16: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 24: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                case 34: {
                    // Each field 4 gets a fresh PrizePayload that replaces the earlier one instead
                    // of merging into it, so when the field is repeated only the last one is kept.
                    PrizePayload value = new PrizePayload();
                    input.readMessage(value);
                    payload = value;
                    hasPayload = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false result from skipField (an end-group tag)
                    // stops this message's parse.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasType) {
            output.writeInt32(1, type);
        }
        if (hasCount) {
            output.writeInt32(2, count);
        }
        if (hasAmount) {
            output.writeInt64(3, amount);
        }
        if (hasPayload) {
            output.writeMessage(4, payload);
        }
    }
}
