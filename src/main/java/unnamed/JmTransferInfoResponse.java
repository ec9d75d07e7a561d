/*
 * Carries whether a JM transfer is allowed, with daily and monthly limits, a limits value and a
 * rake, and converts them to and from protobuf wire bytes. mergeFrom reads tagged varints into the
 * fields and raises each has-flag. computeSerializedSize and writeTo visit the same set fields in
 * field-number order, so the cached size matches what writeTo emits.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message JmTransferInfoResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JmTransferInfoResponse extends ProtoMessage2 {
    public long dailyLimit;
    public boolean hasDailyLimit;
    public int limits;
    public boolean hasLimits;
    public long monthlyLimit;
    public boolean hasMonthlyLimit;
    public int rake;
    public boolean hasRake;
    public boolean transferAvailable;
    public boolean hasTransferAvailable;
    /**
     * -1 until computed. It is not reset when a field changes, so call computeSerializedSize after
     * edits before relying on getCachedSize.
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
        if (hasDailyLimit) {
            // For dailyLimit 1000 this is one tag byte plus a two-byte varint, 3 bytes.
            size += ProtoWriter.computeInt64Size(1, dailyLimit);
        }
        if (hasLimits) {
            size += ProtoWriter.computeInt32Size(2, limits);
        }
        if (hasMonthlyLimit) {
            size += ProtoWriter.computeInt64Size(3, monthlyLimit);
        }
        if (hasRake) {
            size += ProtoWriter.computeInt32Size(4, rake);
        }
        if (hasTransferAvailable) {
            // A bool always costs two bytes here: the tag and a single 0 or 1 byte.
            size += ProtoWriter.computeBoolSize(5, transferAvailable);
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
                // All five fields use wire type 0, so their tags are 8, 16, 24, 32 and 40 for
                // fields 1 to 5. A field seen twice keeps its last value.
                case 8: {
                    dailyLimit = input.readInt64();
                    hasDailyLimit = true;
                    break;
                }
                case 16: {
                    limits = input.readInt32();
                    hasLimits = true;
                    break;
                }
                case 24: {
                    monthlyLimit = input.readInt64();
                    hasMonthlyLimit = true;
                    break;
                }
                case 32: {
                    rake = input.readInt32();
                    hasRake = true;
                    break;
                }
                case 40: {
                    transferAvailable = input.readBool();
                    hasTransferAvailable = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false from skipField ends the read with the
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
        if (hasDailyLimit) {
            output.writeInt64(1, dailyLimit);
        }
        if (hasLimits) {
            output.writeInt32(2, limits);
        }
        if (hasMonthlyLimit) {
            output.writeInt64(3, monthlyLimit);
        }
        if (hasRake) {
            output.writeInt32(4, rake);
        }
        if (hasTransferAvailable) {
            output.writeBool(5, transferAvailable);
        }
    }
}
