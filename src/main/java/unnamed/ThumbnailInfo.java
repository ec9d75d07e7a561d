/*
 * Describes one award thumbnail as protobuf fields 1 to 3: an award type name, a name and a
 * millisecond time. mergeFrom sets a has-flag for each value it reads, and computeSerializedSize
 * and writeTo check those flags, so only flagged values are counted and sent. The computed size is
 * kept in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ThumbnailInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ThumbnailInfo extends ProtoMessage2 {
    /** The award's type name ("GOLD_CUP", "DAILY_BRACELET", ...). */
    public String awardId = "";
    public boolean hasAwardId;
    public String name = "";
    public boolean hasName;
    /** When the award was given, in milliseconds. */
    public long time;
    public boolean hasTime;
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
        if (hasAwardId) {
            size += ProtoWriter.computeStringSize(1, awardId);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        if (hasTime) {
            // The int64 size varies with the value. Small non-negative times take few bytes, while
            // a negative time takes the full ten-byte varint.
            size += ProtoWriter.computeInt64Size(3, time);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // The tags are 10 and 18 for the two length-delimited strings (1*8+2 and 2*8+2) and 24
            // for the varint time (3*8+0).
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    awardId = input.readString();
                    hasAwardId = true;
                    break;
                }
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 24: {
                    time = input.readInt64();
                    hasTime = true;
                    break;
                }
                // Unknown fields are skipped, and reading stops if skipField returns false.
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
        if (hasAwardId) {
            output.writeString(1, awardId);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasTime) {
            output.writeInt64(3, time);
        }
    }
}
