/*
 * Message with an optional header in field 1 and repeated entries in field 2, read and written as
 * length-delimited submessages. mergeFrom appends to the existing entries rather than replacing
 * them. writeTo emits the header before the entries. computeSerializedSize stores its sum in
 * cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HeaderedEntriesMessage extends ProtoMessage2 {
    /**
     * -1 marks the size as not computed yet. Nothing here resets it when fields change, so call
     * computeSerializedSize after edits.
     */
    public int cachedSize = -1;
    public ByteArrayValue header;
    public boolean hasHeader;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List entries = Collections.emptyList();

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size;
        if (this.hasHeader) {
            size = ProtoWriter.computeMessageSize(1, this.header) + 0;
        } else {
            size = 0;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            EntryMessage entry = (EntryMessage) it.next();
            size += ProtoWriter.computeMessageSize(2, entry);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int k = protoReader.readTag();
            // Tag 0 means the input is exhausted.
            if (k == 0) {
                return this;
            }
            // Tags are (field << 3) | 2 for length-delimited fields, so field 1 gives 10 and field
            // 2 gives 18.
            if (k != 10) {
                if (k == 18) {
                    EntryMessage entry = new EntryMessage();
                    protoReader.readMessage(entry);
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                } else if (!protoReader.skipField(k)) {
                    return this;
                }
            } else {
                ByteArrayValue headerValue = new ByteArrayValue(); protoReader.readMessage(headerValue);
                this.hasHeader = true;
                this.header = headerValue;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasHeader) {
            protoWriter.writeMessage(1, this.header);
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            EntryMessage entry = (EntryMessage) it.next();
            protoWriter.writeMessage(2, entry);
        }
    }
}
