/*
 * Holds six optional int32 fields of a gift offer and moves them to and from the protobuf wire
 * format through ProtoWriter and ProtoReader. computeSerializedSize and writeTo check the same
 * has-flags in the same field order, so the reported size matches the bytes written, and
 * getCachedSize reuses the last computed size. mergeFrom sets a field and its flag as each tag
 * arrives, so fields absent from the input keep their earlier values.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * The gift the action service offers (type, the gifts to take now in count, the seconds from
 * timestamp until the next one in duration; a take reply holds them as remaining and expiry).
 * Only the fields whose has-flag is set are written, lists element by element.
 */
public final class GiftInfoData extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public int duration;
    public boolean hasDuration;
    public int expiry;
    public boolean hasExpiry;
    public int remaining;
    public boolean hasRemaining;
    public int timestamp;
    public boolean hasTimestamp;
    public int type;
    public boolean hasType;
    /**
     * -1 means no size has been computed yet; assigning a field does not clear it, so call
     * computeSerializedSize again after changing fields before trusting getCachedSize.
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
        // Each set field adds its tag byte plus its varint length; with only count set to 5 the
        // total is 2 (one tag byte, one value byte), and a negative int32 takes 10 value bytes.
        int size = 0;
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasDuration) {
            size += ProtoWriter.computeInt32Size(2, duration);
        }
        if (hasExpiry) {
            size += ProtoWriter.computeInt32Size(3, expiry);
        }
        if (hasRemaining) {
            size += ProtoWriter.computeInt32Size(4, remaining);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt32Size(5, timestamp);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(6, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number shifted left three bits with the wire type in the low
            // bits: 8 is field 1 as a varint, 48 is field 6, and 0 marks the end of the input.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    duration = input.readInt32();
                    hasDuration = true;
                    break;
                }
                case 24: {
                    expiry = input.readInt32();
                    hasExpiry = true;
                    break;
                }
                case 32: {
                    remaining = input.readInt32();
                    hasRemaining = true;
                    break;
                }
                case 40: {
                    timestamp = input.readInt32();
                    hasTimestamp = true;
                    break;
                }
                case 48: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // Unknown fields are skipped so newer senders can add fields; skipField
                    // returning false (an end-group tag) ends this message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Field-number order here must stay in step with computeSerializedSize, or the cached size
        // will not match the written bytes.
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasDuration) {
            output.writeInt32(2, duration);
        }
        if (hasExpiry) {
            output.writeInt32(3, expiry);
        }
        if (hasRemaining) {
            output.writeInt32(4, remaining);
        }
        if (hasTimestamp) {
            output.writeInt32(5, timestamp);
        }
        if (hasType) {
            output.writeInt32(6, type);
        }
    }
}
