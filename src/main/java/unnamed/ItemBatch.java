/*
 * Micro-protobuf message with an optional payload (field 1), repeated items (field 2), and an
 * optional count (3) and timestamp (4). Each optional field is written only when its has-flag is
 * set. mergeFrom sets these flags as fields arrive. computeSerializedSize and writeTo walk the
 * fields in the same order, so the cached size matches what is written.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBatch extends ProtoMessage2 {
    /**
     * -1 means the size has not been computed. Nothing here resets it when fields change, so call
     * computeSerializedSize again after edits.
     */
    public int cachedSize = -1;
    public int count = 0;
    public boolean hasCount;
    public boolean hasPayload;
    public boolean hasTimestamp;
    /**
     * Collections.emptyList() is immutable. mergeFrom swaps it for an ArrayList before the first
     * add, and any other code adding items must do the same.
     */
    public List<TotalRow> items = Collections.emptyList();
    public OperationData payload = null;
    public int timestamp = 0;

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
        if (this.hasPayload) {
            i = ProtoWriter.computeMessageSize(1, this.payload);
        } else {
            i = 0;
        }
        for (TotalRow item : this.items) {
            i += ProtoWriter.computeMessageSize(2, item);
        }
        if (this.hasCount) {
            i += ProtoWriter.computeInt32Size(3, this.count);
        }
        if (this.hasTimestamp) {
            i += ProtoWriter.computeInt32Size(4, this.timestamp);
        }
        this.cachedSize = i;
        return i;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag of 0 means the input has ended.
            int tag = codedInputReader.readTag();
            if (tag != 0) {
                // Tags are the field number shifted left by three, plus the wire type. 10 is field
                // 1 length-delimited, 18 is field 2 length-delimited, and 24 and 32 are fields 3
                // and 4 as varints.
                if (tag == 10) {
                    OperationData bytes = new OperationData(); codedInputReader.readMessage(bytes);
                    this.hasPayload = true;
                    // A repeated field 1 replaces the earlier payload rather than merging into it.
                    this.payload = bytes;
                } else if (tag == 18) {
                    TotalRow item = new TotalRow();
                    codedInputReader.readMessage(item);
                    // The list is replaced only while it is empty, so items already read are kept.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(item);
                } else if (tag == 24) {
                    int i = codedInputReader.readInt32();
                    this.hasCount = true;
                    this.count = i;
                } else if (tag == 32) {
                    int i2 = codedInputReader.readInt32();
                    this.hasTimestamp = true;
                    this.timestamp = i2;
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
        // Fields are written in number order, matching computeSerializedSize.
        if (this.hasPayload) {
            microOutputWriter.writeMessage(1, this.payload);
        }
        for (TotalRow item : this.items) {
            microOutputWriter.writeMessage(2, item);
        }
        if (this.hasCount) {
            microOutputWriter.writeInt32(3, this.count);
        }
        if (this.hasTimestamp) {
            microOutputWriter.writeInt32(4, this.timestamp);
        }
    }
}
