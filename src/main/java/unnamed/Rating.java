/*
 * Micro protobuf message with five optional fields: a nested OperationData (field 1), two int64
 * values (fields 2 and 3) and two bools (fields 4 and 5). Each field has a has-flag that decides
 * whether it is written and counted in the size, and mergeFrom sets that flag when it reads the
 * field. computeSerializedSize stores its total in cachedSize, which getCachedSize reuses once it
 * is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class Rating extends ProtoMessage2 {
    public boolean flag;
    public boolean other;
    public OperationData data = null;
    public long time = 0;
    public long count = 0;
    /**
     * -1 means the size has not been computed yet. Assigning fields does not reset it, so a cached
     * size can go stale until computeSerializedSize runs again.
     */
    public int cachedSize = -1;
    public boolean hasData = false;
    public boolean hasTime = false;
    public boolean hasCount = false;
    public boolean hasFlag = false;
    public boolean hasOther = false;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasData) {
            // Plain assignment is enough here because i is still 0.
            i = ProtoWriter.computeMessageSize(1, this.data);
        }
        if (this.hasTime) {
            i += ProtoWriter.computeInt64Size(2, this.time);
        }
        if (this.hasCount) {
            i += ProtoWriter.computeInt64Size(3, this.count);
        }
        if (this.hasFlag) {
            // Only the field number is passed, because a bool encodes to the same size whatever
            // its value.
            i += ProtoWriter.computeBoolSize(4);
        }
        if (this.hasOther) {
            i += ProtoWriter.computeBoolSize(5);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Each tag is the field number times 8 plus the wire type. So 10 is field 1
            // length-delimited, and 16, 24, 32 and 40 are fields 2 to 5 as varints. Tag 0 means
            // the input has ended.
            int k = protoReader.readTag();
            switch (k) {
                case 0:
                    return this;
                case 10:
                    // A fresh OperationData replaces any earlier one instead of merging into it.
                    OperationData operationData = new OperationData(); protoReader.readMessage(operationData);
                    this.hasData = true;
                    this.data = operationData;
                    break;
                case 16:
                    long d = protoReader.readInt64();
                    this.hasTime = true;
                    this.time = d;
                    break;
                case 24:
                    long d2 = protoReader.readInt64();
                    this.hasCount = true;
                    this.count = d2;
                    break;
                case 32:
                    boolean a = protoReader.readBool();
                    this.hasFlag = true;
                    this.flag = a;
                    break;
                case 40:
                    boolean a2 = protoReader.readBool();
                    this.hasOther = true;
                    this.other = a2;
                    break;
                default:
                    // Unknown fields are skipped. When skipField returns false, parsing stops and
                    // the message read so far is returned.
                    if (!protoReader.skipField(k)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasData) {
            protoWriter.writeMessage(1, this.data);
        }
        if (this.hasTime) {
            protoWriter.writeInt64(2, this.time);
        }
        if (this.hasCount) {
            protoWriter.writeInt64(3, this.count);
        }
        if (this.hasFlag) {
            protoWriter.writeBool(4, this.flag);
        }
        if (this.hasOther) {
            protoWriter.writeBool(5, this.other);
        }
    }
}
