/*
 * Protobuf-micro message with five optional fields, each paired with a has-flag: a nested
 * OperationData (field 1), a timestamp as int64 (2), a count as int32 (3) and two booleans (4 and
 * 5). A field is counted, written and set present only when its has-flag is true, so hasCount with
 * count 0 still writes field 3. computeSerializedSize stores the total in cachedSize, and
 * getCachedSize reuses it while it is not negative. mergeFrom reads until end of input or a field
 * it cannot skip.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class StatsMessage extends ProtoMessage2 {
    public OperationData nested = null;
    public boolean hasNested = false;
    public long timestamp = 0;
    public boolean hasTimestamp = false;
    public int count = 0;
    public boolean hasCount = false;
    public boolean flag = false;
    public boolean hasFlag = false;
    public boolean other = false;
    public boolean hasOther = false;
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        // Computed once; changing fields later does not reset the stored size in this class.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasNested) {
            // Plain assignment, because this is the first term of the sum.
            i = ProtoWriter.computeMessageSize(1, this.nested);
        }
        if (this.hasTimestamp) {
            i += ProtoWriter.computeInt64Size(2, this.timestamp);
        }
        if (this.hasCount) {
            i += ProtoWriter.computeInt32Size(3, this.count);
        }
        if (this.hasFlag) {
            // Only the field number is passed, because a bool takes the same space whether true or
            // false.
            i += ProtoWriter.computeBoolSize(4);
        }
        if (this.hasOther) {
            i += ProtoWriter.computeBoolSize(5);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, and 16, 24, 32
            // and 40 are fields 2 to 5 as varints.
            if (tag == 10) {
                OperationData operationData = new OperationData(); input.readMessage(operationData);
                this.hasNested = true;
                // A field that repeats in the input keeps the last value read.
                this.nested = operationData;
            } else if (tag == 16) {
                long value = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                this.hasCount = true;
                this.count = value;
            } else if (tag == 32) {
                boolean value = input.readBool();
                this.hasFlag = true;
                this.flag = value;
            } else if (tag == 40) {
                boolean value = input.readBool();
                this.hasOther = true;
                this.other = value;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasNested) {
            output.writeMessage(1, this.nested);
        }
        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
        if (this.hasCount) {
            output.writeInt32(3, this.count);
        }
        if (this.hasFlag) {
            output.writeBool(4, this.flag);
        }
        if (this.hasOther) {
            output.writeBool(5, this.other);
        }
    }
}
