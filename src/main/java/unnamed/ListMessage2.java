/*
 * Reads and writes a micro protobuf message with an optional ListHeader as field 1 and repeated
 * TimeRangeMessage entries as field 2. mergeFrom fills the fields tag by tag, and writeTo emits
 * them in the same field order. computeSerializedSize stores its sum in cachedSize, which
 * getCachedSize computes only on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage2 extends ProtoMessage2 {

    /**
     * -1 means not yet computed. Only computeSerializedSize updates it, so edits made after a
     * computation leave the old size here until it is recomputed.
     */
    public int cachedSize = -1;

    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before it
     * adds anything.
     */
    public List items = Collections.emptyList();

    public ListHeader header;

    public boolean hasHeader;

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

        if (hasHeader) {
            size += ProtoWriter.computeMessageSize(1, header);
        }

        for (TimeRangeMessage item : (List<TimeRangeMessage>) items) {
            size += ProtoWriter.computeMessageSize(2, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        do {
            int tag = reader.readTag();

            // A tag of 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }

            // 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A later header
            // replaces an earlier one.
            if (tag == 10) {
                ListHeader xj = new ListHeader();
                reader.readMessage(xj);
                hasHeader = true;
                header = xj;
            } else if (tag == 18) {
                TimeRangeMessage subobj = new TimeRangeMessage();
                reader.readMessage(subobj);
                // replace the shared empty list before the first add
                if (items.isEmpty()) {
                    items = new ArrayList<>();
                }
                items.add(subobj);
            } else if (!reader.skipField(tag)) {
                return this;
            }
        } while (true);
    }

    @Override
    public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasHeader) {
            out.writeMessage(1, header);
        }
        for (TimeRangeMessage item : (List<TimeRangeMessage>) items) {
            out.writeMessage(2, item);
        }
    }
}
