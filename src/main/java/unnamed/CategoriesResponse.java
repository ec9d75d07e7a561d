/*
 * Carries a list of NameRow entries (field 1) and an optional MessageRef header (field 2), both as
 * nested protobuf messages. mergeFrom appends each entry it reads and keeps the last header,
 * writeTo emits the entries in order and then the header when hasHeader is set, and
 * computeSerializedSize sums the same parts and stores the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message CategoriesResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CategoriesResponse extends ProtoMessage2 {
    public List<NameRow> entries = new ArrayList<>();
    public MessageRef header;
    public boolean hasHeader;
    /**
     * -1 until a size has been computed.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (NameRow value : entries) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasHeader) {
            size += ProtoWriter.computeMessageSize(2, header);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag 10 is field 1 and tag 18 field 2, each length-delimited; tag 0 ends the input.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    NameRow value = new NameRow();
                    input.readMessage(value);
                    // An empty list is swapped for a new ArrayList before the add; a list that
                    // already has entries is appended to.
                    if (entries.isEmpty()) {
                        entries = new ArrayList<>();
                    }
                    entries.add(value);
                    break;
                }
                case 18: {
                    MessageRef value = new MessageRef();
                    input.readMessage(value);
                    header = value;
                    hasHeader = true;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped stops reading with what was read so
                    // far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (NameRow value : entries) {
            output.writeMessage(1, value);
        }
        if (hasHeader) {
            output.writeMessage(2, header);
        }
    }
}
