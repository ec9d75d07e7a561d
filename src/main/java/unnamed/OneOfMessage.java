/*
 * A protobuf-micro message whose wire layout depends on kind, fixed at construction. Kind 0 has a
 * MessageRef child at field 1, an int32 at field 2 and repeated ExtendedMessage at field 3. Any
 * other kind has a NestedValue child at field 1, repeated ProtoItem at field 2 and the int32 at
 * field 3. computeSerializedSize, mergeFrom and writeTo each switch on kind the same way and must
 * be kept in step. Parsed values set the has-flags that decide what is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OneOfMessage extends ProtoMessage2 {
    // selects which of the two field layouts this instance reads and writes
    public final int kind;
    public boolean hasChild;
    public ProtoMessage2 child;
    public List items;
    public boolean hasNumber;
    public int number;

    public int cachedSize;

    public OneOfMessage(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Both kinds share this path: a negative cachedSize triggers a recompute, otherwise the
        // stored size is returned without walking the fields again.
        switch (kind) {
        case 0:
        default:
            if (cachedSize < 0) {
                computeSerializedSize();
            }
            return cachedSize;
        }
    }

    @Override
    public final int computeSerializedSize() {
        switch (kind) {
        case 0: {
            int size = 0;
            if (hasChild) {
                // Field numbers must match the tags in mergeFrom and the order in writeTo. For
                // kind 0, child must hold a MessageRef or this cast fails.
                size += ProtoWriter.computeMessageSize(1, (MessageRef) child);
            }
            if (hasNumber) {
                size += ProtoWriter.computeInt32Size(2, number);
            }
            for (ExtendedMessage item : (List<ExtendedMessage>) items) {
                size += ProtoWriter.computeMessageSize(3, item);
            }
            cachedSize = size;
            return size;
        }
        default: {
            int size = 0;
            if (hasChild) {
                size += ProtoWriter.computeMessageSize(1, (NestedValue) child);
            }
            for (ProtoItem item : (List<ProtoItem>) items) {
                size += ProtoWriter.computeMessageSize(2, item);
            }
            if (hasNumber) {
                size += ProtoWriter.computeInt32Size(3, number);
            }
            cachedSize = size;
            return size;
        }
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = reader.readTag();
            // readTag returns 0 at the end of input, which ends the merge.
            if (tag == 0) {
                return this;
            }
            switch (kind) {
            case 0: {
                // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
                // varint, 26 is field 3 length-delimited.
                if (tag == 10) {
                    MessageRef ref = new MessageRef(4, false);
                    reader.readMessage(ref);
                    hasChild = true;
                    child = ref;
                    continue;
                }
                if (tag == 16) {
                    int value = reader.readInt32();
                    hasNumber = true;
                    number = value;
                    continue;
                }
                if (tag == 26) {
                    // Defaults are set before readMessage merges into the item, so fields absent
                    // from the input keep these values.
                    ExtendedMessage item = new ExtendedMessage();
                    item.name = "";
                    item.count = 0;
                    item.offset = 0;
                    item.items = Collections.emptyList();
                    item.flagValue = 0;
                    item.mode = 0;
                    item.extras = Collections.emptyList();
                    item.cachedSize = -1;
                    reader.readMessage(item);
                    // An empty list is swapped for a fresh ArrayList before the first add, so a
                    // shared immutable list such as Collections.emptyList() is never written to.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                    continue;
                }
                // Unknown tags are skipped and not stored, so writeTo does not reproduce them; a
                // false result from skipField stops the merge.
                if (!reader.skipField(tag)) {
                    return this;
                }
                continue;
            }
            default: {
                if (tag == 10) {
                    NestedValue value = new NestedValue(); reader.readMessage(value);
                    hasChild = true;
                    child = value;
                    continue;
                }
                // In this layout 18 is field 2 length-delimited and 24 is field 3 varint.
                if (tag == 18) {
                    ProtoItem item = new ProtoItem();
                    item.id = 0;
                    item.name = "";
                    item.label = "";
                    item.level = 0;
                    item.enabled = false;
                    item.cachedSize = -1;
                    reader.readMessage(item);
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                    continue;
                }
                if (tag == 24) {
                    int value = reader.readInt32();
                    hasNumber = true;
                    number = value;
                    continue;
                }
                if (!reader.skipField(tag)) {
                    return this;
                }
                continue;
            }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        switch (kind) {
        case 0: {
            if (hasChild) {
                writer.writeMessage(1, (MessageRef) child);
            }
            if (hasNumber) {
                writer.writeInt32(2, number);
            }
            for (ExtendedMessage item : (List<ExtendedMessage>) items) {
                writer.writeMessage(3, item);
            }
            return;
        }
        default: {
            if (hasChild) {
                writer.writeMessage(1, (NestedValue) child);
            }
            for (ProtoItem item : (List<ProtoItem>) items) {
                writer.writeMessage(2, item);
            }
            if (hasNumber) {
                writer.writeInt32(3, number);
            }
            return;
        }
        }
    }
}
