/*
 * Holds a protobuf message with eleven optional fields numbered 1 to 11. Each field is paired with
 * a has-flag that alone decides whether it is counted, written and marked present after parsing.
 * computeSerializedSize and writeTo walk the fields in the same order and under the same flags, so
 * both must change together.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionsMessage
   extends ProtoMessage2 {
    public long timestamp = 0L;
    /**
     * Setting a value without its has-flag leaves the field out of both the size and the output.
     */
    public boolean hasTimestamp;
    public long duration = 0L;
    public boolean hasDuration;
    /**
     * mode is null until set; hasMode must only be true with a non-null mode, since sizing and
     * writing read its number.
     */
    public OptionsMode mode;
    public boolean hasMode;
    public int count = 0;
    public boolean hasCount;
    public long elapsed = 0L;
    public boolean hasElapsed;
    public long total = 0L;
    public boolean hasTotal;
    public int level = 0;
    public boolean hasLevel;
    /**
     * hasPayload must only be true with a non-null payload, which sizing and writing pass straight
     * to the writer.
     */
    public OptionsPayload payload = null;
    public boolean hasPayload;
    public String label = "";
    public boolean hasLabel;
    public boolean flag = false;
    public boolean hasFlag;
    public long limit = 0L;
    public boolean hasLimit;
    /**
     * -1 means the size has not been computed. It is not reset when fields change, so
     * computeSerializedSize must run again after any edit.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasTimestamp) {
            size += ProtoWriter.computeInt64Size(1, this.timestamp);
        }
        if (this.hasDuration) {
            size += ProtoWriter.computeInt64Size(2, this.duration);
        }
        if (this.hasMode) {
            size += ProtoWriter.computeEnumSize(3, this.mode.number);
        }
        if (this.hasCount) {
            size += ProtoWriter.computeInt32Size(4, this.count);
        }
        if (this.hasElapsed) {
            size += ProtoWriter.computeInt64Size(5, this.elapsed);
        }
        if (this.hasTotal) {
            size += ProtoWriter.computeInt64Size(6, this.total);
        }
        if (this.hasLevel) {
            size += ProtoWriter.computeInt32Size(7, this.level);
        }
        if (this.hasPayload) {
            size += ProtoWriter.computeMessageSize(8, this.payload);
        }
        if (this.hasLabel) {
            size += ProtoWriter.computeStringSize(9, this.label);
        }
        if (this.hasFlag) {
            // A bool always encodes to a single byte, so only the field number is needed for its
            // size.
            size += ProtoWriter.computeBoolSize(10);
        }
        if (this.hasLimit) {
            size += ProtoWriter.computeInt64Size(11, this.limit);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                default: {
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 88: {
                    long value = reader.readInt64();
                    this.hasLimit = true;
                    this.limit = value;
                    continue;
                }
                case 80: {
                    boolean value = reader.readBool();
                    this.hasFlag = true;
                    this.flag = value;
                    continue;
                }
                case 74: {
                    String value = reader.readString();
                    this.hasLabel = true;
                    this.label = value;
                    continue;
                }
                case 66: {
                    // A fresh payload is made for each occurrence, so a repeated field 8 replaces
                    // the earlier payload rather than merging into it.
                    OptionsPayload value = new OptionsPayload();
                    reader.readMessage(value);
                    this.hasPayload = true;
                    this.payload = value;
                    continue;
                }
                case 56: {
                    int value = reader.readInt32();
                    this.hasLevel = true;
                    this.level = value;
                    continue;
                }
                case 48: {
                    long value = reader.readInt64();
                    this.hasTotal = true;
                    this.total = value;
                    continue;
                }
                case 40: {
                    long value = reader.readInt64();
                    this.hasElapsed = true;
                    this.elapsed = value;
                    continue;
                }
                case 32: {
                    int value = reader.readInt32();
                    this.hasCount = true;
                    this.count = value;
                    continue;
                }
                case 24: {
                    OptionsMode value = OptionsMode.forNumber(reader.readInt32());
                    // An enum number OptionsMode doesn't know is dropped: hasMode and any earlier
                    // mode stay as they were.
                    if (value == null) continue;
                    this.hasMode = true;
                    this.mode = value;
                    continue;
                }
                case 16: {
                    long value = reader.readInt64();
                    this.hasDuration = true;
                    this.duration = value;
                    continue;
                }
                // Tag 8 (field 1, varint) falls out of the switch to the timestamp read below.
                // Every other case returns or continues, so only tag 8 reaches it.
                case 8: 
            }
            long value = reader.readInt64();
            this.hasTimestamp = true;
            this.timestamp = value;
        }
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasTimestamp) {
            protoWriter.writeInt64(1, this.timestamp);
        }
        if (this.hasDuration) {
            protoWriter.writeInt64(2, this.duration);
        }
        if (this.hasMode) {
            protoWriter.writeEnum(3, this.mode.number);
        }
        if (this.hasCount) {
            protoWriter.writeInt32(4, this.count);
        }
        if (this.hasElapsed) {
            protoWriter.writeInt64(5, this.elapsed);
        }
        if (this.hasTotal) {
            protoWriter.writeInt64(6, this.total);
        }
        if (this.hasLevel) {
            protoWriter.writeInt32(7, this.level);
        }
        if (this.hasPayload) {
            protoWriter.writeMessage(8, this.payload);
        }
        if (this.hasLabel) {
            protoWriter.writeString(9, this.label);
        }
        if (this.hasFlag) {
            protoWriter.writeBool(10, this.flag);
        }
        if (this.hasLimit) {
            protoWriter.writeInt64(11, this.limit);
        }
    }
}
