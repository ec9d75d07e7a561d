/*
 * Holds a protobuf message with an optional int id as field 1, an optional int count as field 2
 * and repeated parameter messages as field 3, and reads and writes it in the standard wire format.
 * Presence flags decide which scalar fields are sized and written, so a zero value that was
 * explicitly set is still serialized. computeSerializedSize stores its total, and getCachedSize
 * reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListedEntryMessage extends ProtoMessage2 {
    public boolean hasCount;
    public boolean hasId;
    public int id = 0;
    public int count = 0;
    public List items = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        int computeInt32Size = this.hasId ? ProtoWriter.computeInt32Size(1, this.id) : 0;
        if (this.hasCount) {
            computeInt32Size += ProtoWriter.computeInt32Size(2, this.count);
        }
        Iterator it2 = this.items.iterator();
        while (it2.hasNext()) {
            computeInt32Size += ProtoWriter.computeMessageSize(3, (ParameterMessage2) it2.next());
        }
        this.cachedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each tag combines a field number and a wire type: 8 is field 1 as a varint, 16 is field
        // 2 as a varint and 26 is field 3 length-delimited. Reading stops at tag 0, the end of
        // input, or when skipField reports that a field cannot be skipped.
        while (true) {
            int readTag = codedInputReader.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                int readInt32 = codedInputReader.readInt32();
                this.hasId = true;
                this.id = readInt32;
            } else if (readTag == 16) {
                int readInt32 = codedInputReader.readInt32();
                this.hasCount = true;
                this.count = readInt32;
            } else if (readTag == 26) {
                ParameterMessage2 readParameter = new ParameterMessage2(); codedInputReader.readMessage(readParameter);
                // The starting list is the shared immutable empty list, which rejects add. A
                // mutable list therefore replaces it when the first item arrives.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(readParameter);
            } else if (!codedInputReader.skipField(readTag)) {
                return this;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasId) {
            protoWriter.writeInt32(1, this.id);
        }
        if (this.hasCount) {
            protoWriter.writeInt32(2, this.count);
        }
        // Items are written in list order, the same order in which mergeFrom appended them.
        Iterator it2 = this.items.iterator();
        while (it2.hasNext()) {
            protoWriter.writeMessage(3, (ParameterMessage2) it2.next());
        }
    }
}
