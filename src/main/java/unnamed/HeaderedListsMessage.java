/*
 * Message with an optional header in field 1, repeated items in field 2 and repeated extras in
 * field 3, all length-delimited submessages of which items and extras share a type. mergeFrom
 * appends to the current lists, so merging twice accumulates entries. writeTo emits the fields in
 * the order header, items, extras. computeSerializedSize adds up the same fields and caches the
 * total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HeaderedListsMessage extends ProtoMessage2 {
    public int cachedSize;
    public List extras;
    public ByteArrayValue header;
    public boolean hasHeader;
    public List items;

    /**
     * Both lists start as the shared immutable empty list, and cachedSize starts at -1 to mean not
     * yet computed.
     */
    public HeaderedListsMessage() {
        this.cachedSize = -1;
        this.header = null;
        this.items = Collections.emptyList();
        this.extras = Collections.emptyList();
    }

    @Override
    public final int getCachedSize() {
        // The cached value is computed at most once here. Nothing resets it when lists or the
        // header change, so call computeSerializedSize after edits.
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
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemListMessage2 item = (ItemListMessage2) it.next();
            // Items and extras are sized with their own field numbers, because the tag size is
            // part of each element's encoded size.
            size += ProtoWriter.computeMessageSize(2, item);
        }
        Iterator it2 = this.extras.iterator();
        while (it2.hasNext()) {
            ItemListMessage2 extra = (ItemListMessage2) it2.next();
            size += ProtoWriter.computeMessageSize(3, extra);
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
            // Tags are (field << 3) | 2: 10 is the header, 18 an item and 26 an extra.
            if (k != 10) {
                if (k != 18) {
                    if (k == 26) {
                        ItemListMessage2 item = new ItemListMessage2();
                        protoReader.readMessage(item);
                        // Adding to the shared empty list would throw, so a fresh ArrayList
                        // replaces it before the first element.
                        if (this.extras.isEmpty()) {
                            this.extras = new ArrayList();
                        }
                        this.extras.add(item);
                    } else if (!protoReader.skipField(k)) {
                        return this;
                    }
                } else {
                    ItemListMessage2 item2 = new ItemListMessage2();
                    protoReader.readMessage(item2);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(item2);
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
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemListMessage2 item = (ItemListMessage2) it.next();
            protoWriter.writeMessage(2, item);
        }
        Iterator it2 = this.extras.iterator();
        while (it2.hasNext()) {
            ItemListMessage2 extra = (ItemListMessage2) it2.next();
            protoWriter.writeMessage(3, extra);
        }
    }
}
