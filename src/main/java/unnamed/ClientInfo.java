/*
 * Protobuf-micro message with four optional fields: an embedded MessageRef (field 1), an enum (2),
 * a string (3) and an int32 (4). Each field has a has-flag, and only flagged fields are counted by
 * computeSerializedSize and written by writeTo, in field-number order. mergeFrom reads tags until
 * the input ends and sets values and flags. getCachedSize reuses the size stored by the last
 * computeSerializedSize call, where -1 means not yet computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ClientInfo extends ProtoMessage2 {
    public MessageRef key = null;
    public boolean hasKey;
    public int id;
    public boolean hasId;
    public String name = "";
    public boolean hasName;
    public int count = 0;
    public boolean hasCount;
    /**
     * Holds -1 until computed and is not reset when fields change, so call computeSerializedSize
     * after edits before relying on getCachedSize.
     */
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
        int size = (((this.hasKey ? ProtoWriter.computeMessageSize(1, key) : 0) + (this.hasId ? ProtoWriter.computeEnumSize(2, id) : 0)) + (this.hasName ? ProtoWriter.computeStringSize(3, name) : 0)) + (this.hasCount ? ProtoWriter.computeInt32Size(4, count) : 0);
        cachedSize = size;
        return size;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited and 32 is
            // field 4 varint. 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    MessageRef newMessageRef = new MessageRef(7, false);
                    input.readMessage(newMessageRef);
                    // A second field 1 in the input replaces the earlier key instead of merging
                    // into it.
                    this.key = newMessageRef;
                    this.hasKey = true;
                    break;
                default:
                    if (tag == 16) {
                    	int value = input.readInt32();
                        // A zero value leaves id and hasId unchanged, so an explicit 0 is never
                        // recorded.
                        if (value != 0) {
                            this.hasId = true;
                            this.id = value;
                        }
                    } else if (tag == 26) {
                        this.name = input.readString();
                        this.hasName = true;
                    } else if (tag == 32) {
                        this.count = input.readInt32();
                        this.hasCount = true;
                    } else if (!input.skipField(tag)) {
                    	return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasKey) {
            output.writeMessage(1, key);
        }
        if (hasId) {
            output.writeEnum(2, id);
        }
        if (hasName) {
            output.writeString(3, name);
        }
        if (hasCount) {
            output.writeInt32(4, count);
        }
    }
}
