/*
 * Reads and writes a filters reply in protobuf wire format: repeated field 1 carries
 * ItemListMessage2 filters, and field 2 an optional int32 result code flagged by hasResultCode.
 * computeSerializedSize uses the same field order and stores its sum for getCachedSize, and
 * writeTo follows that order too.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TableEventsFiltersResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TableEventsFiltersResponse extends ProtoMessage2 {
    /**
     * This is a raw list. writeTo and computeSerializedSize cast each element to ProtoMessage2, so
     * any other element type throws ClassCastException there.
     */
    public List filters = new ArrayList();
    public int resultCode;
    public boolean hasResultCode;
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
        for (Object item : filters) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) item);
        }
        if (hasResultCode) {
            size += ProtoWriter.computeInt32Size(2, resultCode);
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
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2); each entry is parsed into a
                // new ItemListMessage2 and appended.
                case 10: {
                    ItemListMessage2 item = new ItemListMessage2();
                    input.readMessage(item);
                    if (filters.isEmpty()) {
                        filters = new ArrayList();
                    }
                    filters.add(item);
                    break;
                }
                // Tag 16 is field 2 as a varint ((2 << 3) | 0); a later occurrence overwrites an
                // earlier result code.
                case 16: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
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
        for (Object item : filters) {
            output.writeMessage(1, (ProtoMessage2) item);
        }
        if (hasResultCode) {
            output.writeInt32(2, resultCode);
        }
    }
}
