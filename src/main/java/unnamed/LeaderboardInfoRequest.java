/*
 * Request message with two optional fields: an active flag (field 1) and a leaderboard period
 * (field 2, sent as its protocol number). Sizing, writing and reading touch a field only when its
 * has-flag is set or its tag arrives, and a repeated tag overwrites the earlier value.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message LeaderboardInfoRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class LeaderboardInfoRequest extends ProtoMessage2 {
    public boolean active;
    public boolean hasActive;
    public LeaderboardPeriod state;
    public boolean hasState;
    /**
     * The stored size stays as computed until computeSerializedSize runs again.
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
        if (hasActive) {
            // A bool value always takes one byte, so only the field number is needed.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasState) {
            // state must be non-null while hasState is set.
            size += ProtoWriter.computeEnumSize(2, state.number);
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8: {
                    active = input.readBool();
                    hasActive = true;
                    break;
                }
                case 16: {
                    // A number that forNumber does not know is read and dropped, leaving state and
                    // hasState as they were.
                    LeaderboardPeriod value = LeaderboardPeriod.forNumber(input.readEnum());
                    if (value != null) {
                        state = value;
                        hasState = true;
                    }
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
        if (hasActive) {
            output.writeBool(1, active);
        }
        if (hasState) {
            output.writeEnum(2, state.number);
        }
    }
}
