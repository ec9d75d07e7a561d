/*
 * Protobuf-micro message with an optional header (field 1, a ParameterMessage) and a repeated list
 * of ListItemMessage (field 2). computeSerializedSize adds up each present field's size and stores
 * the total in cachedSize, and getCachedSize reuses that total while it is not negative. mergeFrom
 * reads tags until it hits end of input or a field it cannot skip. writeTo writes the fields in
 * the same order and under the same conditions that the size computation counts them.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemListMessage2 extends ProtoMessage2 {
    public ParameterMessage header = null;
    public boolean hasHeader = false;
    public List<ListItemMessage> items = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        // The size is computed once. Changing a field later does not reset cachedSize in this
        // class.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasHeader) {
            // Plain assignment here, because this is the first term of the sum.
            i = ProtoWriter.computeMessageSize(1, this.header);
        }
        Iterator<ListItemMessage> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            i += ProtoWriter.computeMessageSize(2, iterator.next());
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
            // 10 is field 1 with wire type 2 (1<<3 | 2) and 18 is field 2 with wire type 2; tag 0
            // means end of input.
            if (tag == 10) {
                ParameterMessage value = new ParameterMessage();
                input.readMessage(value);
                this.hasHeader = true;
                // When the header appears more than once, the last one read is kept.
                this.header = value;
            } else if (tag == 18) {
                ListItemMessage value2 = new ListItemMessage();
                value2.values = Collections.emptyList();
                value2.cachedSize = -1;
                input.readMessage(value2);
                // The initial emptyList cannot be added to, so the first item swaps in an
                // ArrayList and later items append to it.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(value2);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        for (ListItemMessage operation : this.items) {
            output.writeMessage(2, operation);
        }
    }
}
