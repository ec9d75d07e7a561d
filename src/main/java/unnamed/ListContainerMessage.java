/*
 * Protocol-buffer message with one optional ParameterMessage2 header in field 1 and three repeated
 * ParameterMessage2 lists in fields 2, 3 and 4. computeSerializedSize and writeTo visit the fields
 * in the same order and include the header only when hasHeader is set. The computed size is cached
 * for getCachedSize. mergeFrom appends list items in the order they arrive and replaces the header
 * each time field 1 appears.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ListContainerMessage extends ProtoMessage2 {

    /**
     * Only this flag decides whether header is sized and written; a non-null header alone is not
     * enough.
     */
    public boolean hasHeader;
    public List entries;
    public List details;
    public List notes;
    public ParameterMessage2 header = null;
    /**
     * -1 means the size has not been computed; field edits do not reset it.
     */
    public int cachedSize = -1;

    public ListContainerMessage() {
        entries = Collections.emptyList();
        details = Collections.emptyList();
        notes = Collections.emptyList();
    }

    @Override
    public final int getCachedSize() {
        // Only the -1 state triggers a recompute, so the result can lag behind later edits to the
        // fields.
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += ProtoWriter.computeMessageSize(1, header);
        }
        for (Iterator it = entries.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            size += ProtoWriter.computeMessageSize(2, param);
        }
        for (Iterator it = details.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            size += ProtoWriter.computeMessageSize(3, param);
        }
        for (Iterator it = notes.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            size += ProtoWriter.computeMessageSize(4, param);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int tag;
        while ((tag = reader.readTag()) != 0) {
            // Each tag is field<<3 | 2: 10, 18, 26 and 34 are fields 1 to 4, all length-delimited.
            if (tag == 10) {
                ParameterMessage2 param = new ParameterMessage2(); reader.readMessage(param);
                hasHeader = true;
                header = param;
            } else if (tag == 18) {
                ParameterMessage2 param = new ParameterMessage2(); reader.readMessage(param);
                // Each list starts as an immutable empty list, so it is replaced by an ArrayList
                // before its first add.
                if (entries.isEmpty()) entries = new ArrayList();
                entries.add(param);
            } else if (tag == 26) {
                ParameterMessage2 param = new ParameterMessage2(); reader.readMessage(param);
                if (details.isEmpty()) details = new ArrayList();
                details.add(param);
            } else if (tag == 34) {
                ParameterMessage2 param = new ParameterMessage2(); reader.readMessage(param);
                if (notes.isEmpty()) notes = new ArrayList();
                notes.add(param);
            } else {
                // Unknown fields are skipped; if skipField returns false the loop stops and keeps
                // what was already read.
                if (!reader.skipField(tag)) break;
            }
        }
        return this;
    }

    /**
     * Must mirror computeSerializedSize's order and header check, or the written bytes will not
     * match the cached size.
     */
    @Override
    public final void writeTo(ProtoWriter writer) throws com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException {
        if (hasHeader) {
            writer.writeMessage(1, header);
        }
        for (Iterator it = entries.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            writer.writeMessage(2, param);
        }
        for (Iterator it = details.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            writer.writeMessage(3, param);
        }
        for (Iterator it = notes.iterator(); it.hasNext();) {
            ParameterMessage2 param = (ParameterMessage2)it.next();
            writer.writeMessage(4, param);
        }
    }
}
