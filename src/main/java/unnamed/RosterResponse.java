/*
 * Holds a reply with an optional nested error (field 1) and a repeated list of IgnoreEntry
 * messages (field 2). mergeFrom appends each field-2 record to items in stream order and replaces
 * error on each field-1 record. computeSerializedSize and writeTo then emit the error first and
 * every entry after it, whatever order they arrived in.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a privacy (ignore) list query: the list's entries, or an error (NOT_FOUND for an empty list).
 */
public final class RosterResponse extends ProtoMessage2 {
    public OneofPayload error;
    public boolean hasError;
    /**
     * Read entries are appended to this list when it is non-empty, so merging two replies into one
     * object joins their entries.
     */
    public List<IgnoreEntry> items = new ArrayList<>();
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
        if (hasError) {
            size += ProtoWriter.computeMessageSize(1, error);
        }
        for (IgnoreEntry value : items) {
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
                // Tag 10 is field 1 (1*8+2) and tag 18 is field 2 (2*8+2), both length-delimited
                // nested messages; tag 0 ends the loop.
                case 10: {
                    OneofPayload value = new OneofPayload();
                    input.readMessage(value);
                    error = value;
                    hasError = true;
                    break;
                }
                case 18: {
                    IgnoreEntry value = new IgnoreEntry();
                    input.readMessage(value);
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(value);
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasError) {
            output.writeMessage(1, error);
        }
        for (IgnoreEntry value : items) {
            output.writeMessage(2, value);
        }
    }
}
