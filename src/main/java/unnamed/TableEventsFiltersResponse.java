package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TableEventsFiltersResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TableEventsFiltersResponse extends ProtoMessage2 {
    public int filters;
    public boolean hasFilters;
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
        if (hasFilters) {
            size += ProtoWriter.computeInt32Size(1, filters);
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
                case 8: {
                    filters = input.readInt32();
                    hasFilters = true;
                    break;
                }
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
        if (hasFilters) {
            output.writeInt32(1, filters);
        }
        if (hasResultCode) {
            output.writeInt32(2, resultCode);
        }
    }
}
