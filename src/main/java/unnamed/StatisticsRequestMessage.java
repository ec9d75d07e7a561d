/*
 * Holds an optional player id and two optional integers for a statistics request and converts them
 * to and from protobuf wire form. The kind given at construction stays in memory only: neither
 * mergeFrom nor writeTo touches it, so a parsed message keeps whatever kind its constructor set.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message StatisticsRequestMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class StatisticsRequestMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long playerId;
    public boolean hasPlayerId;
    public int statsKind;
    public boolean hasStatsKind;
    public int statsPeriod;
    public boolean hasStatsPeriod;
    public int cachedSize = -1;

    /**
     * Kind 0 is what a message built by this constructor gets, as when StatisticsRequestEnvelope
     * reads it as an embedded field.
     */
    public StatisticsRequestMessage() {
        this(0);
    }

    public StatisticsRequestMessage(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument of this constructor and the next one is ignored; both give the same
     * object as the one-argument form.
     */
    public StatisticsRequestMessage(int kind, boolean unused) {
        this(kind);
    }

    public StatisticsRequestMessage(int kind, byte unused) {
        this(kind);
    }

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
        if (hasPlayerId) {
            size += ProtoWriter.computeInt64Size(1, playerId);
        }
        if (hasStatsKind) {
            size += ProtoWriter.computeInt32Size(2, statsKind);
        }
        if (hasStatsPeriod) {
            size += ProtoWriter.computeInt32Size(3, statsPeriod);
        }
        // The sum is stored in cachedSize, which getCachedSize returns without recomputing once it
        // is 0 or more.
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag 8 = (1 << 3) | 0 is field 1 as a varint int64, and 16 and 24 are fields 2 and 3
            // as varint int32; any other tag is skipped, and a false result from skipField ends
            // reading.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    playerId = input.readInt64();
                    hasPlayerId = true;
                    break;
                }
                case 16: {
                    statsKind = input.readInt32();
                    hasStatsKind = true;
                    break;
                }
                case 24: {
                    statsPeriod = input.readInt32();
                    hasStatsPeriod = true;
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
        if (hasPlayerId) {
            output.writeInt64(1, playerId);
        }
        if (hasStatsKind) {
            output.writeInt32(2, statsKind);
        }
        if (hasStatsPeriod) {
            output.writeInt32(3, statsPeriod);
        }
    }
}
