/*
 * Micro-protobuf event with seven optional fields. They are type as an enum (1), sequence (2),
 * flags (3), timestamp as int64 (4), a details message (5), duration as int64 (6) and an extra
 * message (7). Each field has a has-flag that governs whether it is sized and written. mergeFrom
 * sets the flag as each field arrives. computeSerializedSize and writeTo process fields in the
 * same order 1 to 7, so the cached size matches the bytes produced.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class TelemetryEvent extends ProtoMessage2 {
    /**
     * -1 means not computed. It is not reset when fields change, so call computeSerializedSize
     * after edits.
     */
    public int cachedSize = -1;
    public long duration = 0L;
    public boolean hasDetails;
    public boolean hasDuration;
    public boolean hasExtra;
    public boolean hasFlags;
    public boolean hasSequence;
    public boolean hasTimestamp;
    public boolean hasType;
    public NestedMessage2 details = null;
    public ExtraMessage extra = null;
    public int flags = 0;
    public int sequence = 0;
    public long timestamp = 0L;
    /**
     * Holds 1 to 4 once parsed, and 0 until then.
     */
    public int type;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i;
        // Each optional field adds to the total only when its flag is set, so an empty event sizes
        // to 0.
        if (this.hasType) {
            i = ProtoWriter.computeEnumSize(1, this.type);
        } else {
            i = 0;
        }
        if (this.hasSequence) {
            i += ProtoWriter.computeInt32Size(2, this.sequence);
        }
        if (this.hasFlags) {
            i += ProtoWriter.computeInt32Size(3, this.flags);
        }
        if (this.hasTimestamp) {
            i += ProtoWriter.computeInt64Size(4, this.timestamp);
        }
        if (this.hasDetails) {
            i += ProtoWriter.computeMessageSize(5, this.details);
        }
        if (this.hasDuration) {
            i += ProtoWriter.computeInt64Size(6, this.duration);
        }
        if (this.hasExtra) {
            i += ProtoWriter.computeMessageSize(7, this.extra);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = codedInputReader.readTag();
            if (tag != 0) {
                // Tags are the field number shifted left by three, plus the wire type. 8, 16, 24,
                // 32 and 48 are fields 1, 2, 3, 4 and 6 as varints, and 42 and 58 are fields 5 and
                // 7 length-delimited.
                if (tag == 8) {
                    int i = codedInputReader.readInt32();
                    // Only the known type values 1..4 are accepted; anything else is ignored.
                    int i2;
                    if (i != 1) {
                        i2 = 2;
                        if (i != 2) {
                            i2 = 3;
                            if (i != 3) {
                                i2 = 4;
                                if (i != 4) {
                                    i2 = 0;
                                }
                            }
                        }
                    } else {
                        i2 = 1;
                    }
                    // For example, a value of 7 maps to 0 here, so both hasType and any earlier
                    // type are left unchanged.
                    if (i2 != 0) {
                        this.hasType = true;
                        this.type = i2;
                    }
                } else if (tag == 16) {
                    int value = codedInputReader.readInt32();
                    this.hasSequence = true;
                    this.sequence = value;
                } else if (tag == 24) {
                    int value2 = codedInputReader.readInt32();
                    this.hasFlags = true;
                    this.flags = value2;
                } else if (tag == 32) {
                    long value3 = codedInputReader.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = value3;
                } else if (tag == 42) {
                    // Each occurrence builds a fresh nested message, so a repeated field replaces
                    // the earlier one rather than merging.
                    NestedMessage2 nestedMessage2 = new NestedMessage2(0);
                    codedInputReader.readMessage(nestedMessage2);
                    this.hasDetails = true;
                    this.details = nestedMessage2;
                } else if (tag == 48) {
                    long value4 = codedInputReader.readInt64();
                    this.hasDuration = true;
                    this.duration = value4;
                } else if (tag == 58) {
                    ExtraMessage extraMessage = new ExtraMessage(1);
                    codedInputReader.readMessage(extraMessage);
                    this.hasExtra = true;
                    this.extra = extraMessage;
                } else if (!codedInputReader.skipField(tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter microOutputWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        // The order here must stay in step with computeSerializedSize so the cached size matches
        // the output.
        if (this.hasType) {
            microOutputWriter.writeEnum(1, this.type);
        }
        if (this.hasSequence) {
            microOutputWriter.writeInt32(2, this.sequence);
        }
        if (this.hasFlags) {
            microOutputWriter.writeInt32(3, this.flags);
        }
        if (this.hasTimestamp) {
            microOutputWriter.writeInt64(4, this.timestamp);
        }
        if (this.hasDetails) {
            microOutputWriter.writeMessage(5, this.details);
        }
        if (this.hasDuration) {
            microOutputWriter.writeInt64(6, this.duration);
        }
        if (this.hasExtra) {
            microOutputWriter.writeMessage(7, this.extra);
        }
    }
}
