/*
 * Protobuf-micro message with four optional fields: an embedded OperationData (field 1), an int64
 * timestamp (2), an int32 count (3) and a bool flag (4). Has-flags decide which fields
 * computeSerializedSize counts and writeTo writes. mergeFrom sets values and flags from the reader
 * until tag 0.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SessionInfo extends ProtoMessage2 {
    public OperationData payload;
    public boolean hasPayload;
    public long timestamp;
    public boolean hasTimestamp;
    public int count;
    public boolean hasCount;
    public boolean flag;
    public boolean hasFlag;
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        // computeBoolSize takes only the field number because a bool always encodes as a one-byte
        // varint, whatever flag holds.
        int size = (((this.hasPayload ? ProtoWriter.computeMessageSize(1, payload) : 0) + (this.hasTimestamp ? ProtoWriter.computeInt64Size(2, timestamp) : 0)) + (this.hasCount ? ProtoWriter.computeInt32Size(3, count) : 0)) + (this.hasFlag ? ProtoWriter.computeBoolSize(4) : 0);
        cachedSize = size;
        return size;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag = input.readTag();
        	if (tag == 0) {
        		return this;
        	} 
        	
            // Nested checks send tags 10, 16, 24 and 32 to fields 1 through 4; any other tag is
            // skipped, and a failed skip ends parsing.
            if (tag != 10) {
            	if (tag != 16) {
    				if (tag != 24) {
    					if (tag == 32) {
    						this.flag = input.readBool();
    						this.hasFlag = true;
    					} else if (!input.skipField(tag)) {
    						return this;
    					}
    				} else {
    					this.count = input.readInt32();
    					this.hasCount = true;
    				}
    			} else {
    				this.timestamp = input.readInt64();
    				this.hasTimestamp = true;
    			}
            } else {
            	// A fresh OperationData is created for each field 1 read, so a repeated field
            	// replaces the earlier payload.
            	this.payload = new OperationData(); input.readMessage(this.payload);
    			this.hasPayload = true;
            }
		}
    }

    @Override
    public void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasPayload) {
            output.writeMessage(1, this.payload);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
        if (hasFlag) {
            output.writeBool(4, flag);
        }
    }
}
