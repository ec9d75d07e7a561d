/*
 * Carries three optional integers and an optional TournamentState in protobuf wire form. mergeFrom
 * fills the fields and their has-flags from a ProtoReader, and computeSerializedSize and writeTo
 * emit only the flagged fields, in field-number order 1 to 4.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message StateUpdateRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class StateUpdateRequest extends ProtoMessage2 {
    public int count;
    public boolean hasCount;
    public long id;
    public boolean hasId;
    public int offset;
    public boolean hasOffset;
    public TournamentState reason;
    public boolean hasReason;
    /**
     * -1 marks the size as not yet computed; getCachedSize fills it on first use and otherwise
     * returns the stored value, even if fields changed since.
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
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasId) {
            size += ProtoWriter.computeInt64Size(2, id);
        }
        if (hasOffset) {
            size += ProtoWriter.computeInt32Size(3, offset);
        }
        if (hasReason) {
            // hasReason must only be true while reason is non-null, since both this size and
            // writeTo read reason.number.
            size += ProtoWriter.computeEnumSize(4, reason.number);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type; for example, 32 =
            // (4 << 3) | 0.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 24: {
                    offset = input.readInt32();
                    hasOffset = true;
                    break;
                }
                case 32: {
                    // A number that forNumber does not map gives null; the value is then dropped,
                    // and reason and hasReason keep whatever they held before.
                    TournamentState value = TournamentState.forNumber(input.readEnum());
                    if (value != null) {
                        reason = value;
                        hasReason = true;
                    }
                    break;
                }
                default:
                    // Any other tag is skipped; a false result from skipField ends reading with
                    // the fields parsed so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasId) {
            output.writeInt64(2, id);
        }
        if (hasOffset) {
            output.writeInt32(3, offset);
        }
        if (hasReason) {
            output.writeEnum(4, reason.number);
        }
    }
}
