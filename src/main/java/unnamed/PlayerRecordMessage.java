/*
 * Micro-protobuf message with six optional scalar fields. Each field is paired with a has-flag
 * that decides whether it is sized and written, and that is set when the field is read.
 * computeSerializedSize stores its total in cachedSize, which getCachedSize reuses. mergeFrom
 * reads tags until the input ends, and writeTo emits the present fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class PlayerRecordMessage extends ProtoMessage2 {
    public boolean hasTimestamp;
    public long timestamp = 0L;
    public boolean hasName;
    public String name = "";
    public boolean hasScore;
    public int score = 0;
    public boolean hasLevel;
    public int level = 0;
    public boolean hasRank;
    public int rank = 0;
    public boolean hasCount;
    public int count = 0;
    /**
     * -1 marks the size as not yet computed. getCachedSize recomputes only while this value is
     * negative, so after changing fields call computeSerializedSize to refresh it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // A field whose has-flag is false adds nothing, so a message with no flags set has size 0.
        if (hasTimestamp) {
            size = 0 + ProtoWriter.computeInt64Size(1, timestamp);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        if (hasScore) {
            size += ProtoWriter.computeInt32Size(3, score);
        }
        if (hasLevel) {
            size += ProtoWriter.computeInt32Size(4, level);
        }
        if (hasRank) {
            size += ProtoWriter.computeInt32Size(5, rank);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(6, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type. So 8 is
            // field 1 as a varint, 18 is field 2 length-delimited (2*8+2), and 24 to 48 are fields
            // 3 to 6 as varints.
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    long timestampValue = input.readInt64();
                    hasTimestamp = true;
                    timestamp = timestampValue;
                    break;
                case 18:
                    String nameValue = input.readString();
                    hasName = true;
                    name = nameValue;
                    break;
                case 24:
                    int scoreValue = input.readInt32();
                    hasScore = true;
                    score = scoreValue;
                    break;
                case 32:
                    int levelValue = input.readInt32();
                    hasLevel = true;
                    level = levelValue;
                    break;
                case 40:
                    int rankValue = input.readInt32();
                    hasRank = true;
                    rank = rankValue;
                    break;
                case 48:
                    int countValue = input.readInt32();
                    hasCount = true;
                    count = countValue;
                    break;
                default:
                    // Unknown fields are skipped. When skipField returns false, as on an end-group
                    // tag, parsing stops and the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasTimestamp) {
            output.writeInt64(1, timestamp);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasScore) {
            output.writeInt32(3, score);
        }
        if (hasLevel) {
            output.writeInt32(4, level);
        }
        if (hasRank) {
            output.writeInt32(5, rank);
        }
        if (hasCount) {
            output.writeInt32(6, count);
        }
    }
}
