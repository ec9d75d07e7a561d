/*
 * Holds a list of news thread messages as repeated field 1 and one status value as field 2.
 * computeSerializedSize and writeTo walk the list in order before the status. mergeFrom appends
 * each field 1 entry and replaces the status on each field 2.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a club news subscription: the status of the request and the latest news threads.
 */
public final class ProtoMessage12 extends ProtoMessage2 {
    /** The news threads, ClubNewsThreadMessage each. */
    public List items = new ArrayList();
    /** The status of the request. */
    public ByteArrayValue value;
    public boolean hasValue;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed once, while cachedSize is still -1, and reused until the next
        // computeSerializedSize call.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // Each element adds its own tagged size, so an empty list adds 0; an element that is not a
        // ProtoMessage2 makes the cast throw ClassCastException.
        for (Object item : items) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) item);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    ClubNewsThreadMessage item = new ClubNewsThreadMessage();
                    input.readMessage(item);
                    // When the list is empty, the entry goes into a new list, so an empty list
                    // held before reading is not itself modified; a non-empty list is appended to.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                    break;
                }
                // Tag 18 is field 2 with wire type 2; a later status replaces an earlier one.
                case 18: {
                    ByteArrayValue status = new ByteArrayValue();
                    input.readMessage(status);
                    value = status;
                    hasValue = true;
                    break;
                }
                default:
                    // A false from skipField ends reading with the entries read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object item : items) {
            output.writeMessage(1, (ProtoMessage2) item);
        }
        if (hasValue) {
            output.writeMessage(2, value);
        }
    }
}
