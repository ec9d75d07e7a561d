/*
 * Holds an achievement's award, completion flag, description, image id, progress and progress
 * maximum, each optional behind its own has-flag, and converts them to and from protobuf wire
 * format. mergeFrom sets a value and its flag together for each known tag. computeSerializedSize
 * and writeTo then include only flagged fields, in field order 1 to 6. The computed size is cached
 * in cachedSize and reused by getCachedSize until computeSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AchievementInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AchievementInfo extends ProtoMessage2 {
    public long award;
    public boolean hasAward;
    public boolean completed;
    public boolean hasCompleted;
    /**
     * Starts as the empty string so an unread description is never null; it is written only when
     * hasDescription is set.
     */
    public String description = "";
    public boolean hasDescription;
    public int imageId;
    public boolean hasImageId;
    public int progress;
    public boolean hasProgress;
    public int progressMax;
    public boolean hasProgressMax;
    /**
     * Stays -1 until a size is computed; field changes do not reset it.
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
        if (hasAward) {
            size += ProtoWriter.computeInt64Size(1, award);
        }
        if (hasCompleted) {
            size += ProtoWriter.computeBoolSize(2, completed);
        }
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(3, description);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt32Size(4, imageId);
        }
        if (hasProgress) {
            size += ProtoWriter.computeInt32Size(5, progress);
        }
        if (hasProgressMax) {
            size += ProtoWriter.computeInt32Size(6, progressMax);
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
                // 8 = 1 * 8 + 0: award arrives as a varint int64.
                case 8: {
                    award = input.readInt64();
                    hasAward = true;
                    break;
                }
                // 16 = 2 * 8 + 0: field 2 as a varint bool.
                case 16: {
                    completed = input.readBool();
                    hasCompleted = true;
                    break;
                }
                // 26 = 3 * 8 + 2: the description arrives length-delimited.
                case 26: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                case 32: {
                    imageId = input.readInt32();
                    hasImageId = true;
                    break;
                }
                case 40: {
                    progress = input.readInt32();
                    hasProgress = true;
                    break;
                }
                // 48 = 6 * 8 + 0. A repeated tag overwrites the earlier value, so the last one
                // read wins.
                case 48: {
                    progressMax = input.readInt32();
                    hasProgressMax = true;
                    break;
                }
                default:
                    // Unknown tags are skipped and dropped. A false result ends reading with the
                    // fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAward) {
            output.writeInt64(1, award);
        }
        if (hasCompleted) {
            output.writeBool(2, completed);
        }
        if (hasDescription) {
            output.writeString(3, description);
        }
        if (hasImageId) {
            output.writeInt32(4, imageId);
        }
        if (hasProgress) {
            output.writeInt32(5, progress);
        }
        if (hasProgressMax) {
            output.writeInt32(6, progressMax);
        }
    }
}
