/*
 * Carries a record of six optional fields: duration, endTime and startTime as int64 fields 1, 2
 * and 5, and label, note and tag as strings 3, 4 and 6. A field is sized and written only when its
 * has-flag is true, and parsing sets the flag of each field it reads. Fields absent from the input
 * keep their previous values, so mergeFrom on a used instance mixes old and new data.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message EventRecordProto; only the fields whose has-flag is set are written, lists element by element.
 */
public final class EventRecordProto extends ProtoMessage2 {
    public long duration;
    public boolean hasDuration;
    public long endTime;
    public boolean hasEndTime;
    /**
     * Strings default to empty, not null, so unset text fields read as empty.
     */
    public String label = "";
    public boolean hasLabel;
    public String note = "";
    public boolean hasNote;
    public long startTime;
    public boolean hasStartTime;
    public String tag = "";
    public boolean hasTag;
    /**
     * -1 means not yet computed; after assigning fields and flags, call computeSerializedSize,
     * because getCachedSize otherwise returns the earlier size.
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
        if (hasDuration) {
            size += ProtoWriter.computeInt64Size(1, duration);
        }
        if (hasEndTime) {
            size += ProtoWriter.computeInt64Size(2, endTime);
        }
        if (hasLabel) {
            // With label "ab", this is one tag byte, one length byte and two content bytes, 4 in
            // all.
            size += ProtoWriter.computeStringSize(3, label);
        }
        if (hasNote) {
            size += ProtoWriter.computeStringSize(4, note);
        }
        if (hasStartTime) {
            size += ProtoWriter.computeInt64Size(5, startTime);
        }
        if (hasTag) {
            size += ProtoWriter.computeStringSize(6, tag);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16 and 40 are int64 varints for fields 1, 2 and 5; 26, 34 and 50 are
            // length-delimited strings for fields 3, 4 and 6.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    duration = input.readInt64();
                    hasDuration = true;
                    break;
                }
                case 16: {
                    endTime = input.readInt64();
                    hasEndTime = true;
                    break;
                }
                case 26: {
                    label = input.readString();
                    hasLabel = true;
                    break;
                }
                case 34: {
                    note = input.readString();
                    hasNote = true;
                    break;
                }
                case 40: {
                    startTime = input.readInt64();
                    hasStartTime = true;
                    break;
                }
                case 50: {
                    tag = input.readString();
                    hasTag = true;
                    break;
                }
                // Any other tag is skipped; a false result from skipField stops reading and
                // returns what was parsed so far.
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
        if (hasDuration) {
            output.writeInt64(1, duration);
        }
        if (hasEndTime) {
            output.writeInt64(2, endTime);
        }
        if (hasLabel) {
            output.writeString(3, label);
        }
        if (hasNote) {
            output.writeString(4, note);
        }
        if (hasStartTime) {
            output.writeInt64(5, startTime);
        }
        if (hasTag) {
            output.writeString(6, tag);
        }
    }
}
