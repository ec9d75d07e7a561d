/*
 * Holds an optional nested ByteArrayValue as field 1 and a repeated list of SubscriptionMessage2
 * as field 2. `mergeFrom()` builds each nested message from the length-delimited tags 10 and 18.
 * `computeSerializedSize()` caches the total in `cachedSize`, which `getCachedSize()` reuses while
 * it is non-negative, and `writeTo()` emits the fields in the same order the sizes were summed.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageWithList extends ProtoMessage2 {
    public boolean hasMessage;
    public ByteArrayValue message;
    /**
     * Starts as the shared empty list from Collections.emptyList(), which rejects `add`, so
     * `mergeFrom()` swaps in an ArrayList before the first element.
     */
    public List items = Collections.emptyList();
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
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(1, message);
        }
        // `items` must be non-null here and in `writeTo()` and `mergeFrom()`. The loop throws on null.
        for (final SubscriptionMessage2 e : (List<SubscriptionMessage2>) items) {
            size += ProtoWriter.computeMessageSize(2, e);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited). A repeated field 1 builds a
            // fresh ByteArrayValue each time, so the later message replaces the earlier one rather
            // than merging into it.
            if (tag == 10) {
                message = new ByteArrayValue(); input.readMessage(message);
                hasMessage = true;
            } else if (tag != 18) {
                if (!input.skipField(tag)) {
                    return this;
                }
            } else {
                final SubscriptionMessage2 subscriptionMessage2 = new SubscriptionMessage2();
                input.readMessage(subscriptionMessage2);
                // An empty list is always replaced, even one the caller set. A non-empty list the
                // caller set is added to in place, so it must accept `add`.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(subscriptionMessage2);
            }
        }
    }

    /**
     * Field 1 is written before every field 2 entry, in list order, matching the order sizes are
     * summed in `computeSerializedSize()`.
     */
    @Override
    public final void writeTo(final ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
        for (final SubscriptionMessage2 e : (List<SubscriptionMessage2>) items) {
            output.writeMessage(2, e);
        }
    }
}
