package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Server answer to a sit-out change: the seat and its active and ready flags as they now are.
 */
public final class PlaceStateUpdate extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    public long tableId;
    public boolean hasTableId;
    public int place;
    public boolean hasPlace;
    public boolean active;
    public boolean hasActive;
    public boolean ready;
    public boolean hasReady;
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
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(1, result);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
        }
        if (hasPlace) {
            size += ProtoWriter.computeInt32Size(3, place);
        }
        if (hasActive) {
            size += ProtoWriter.computeBoolSize(4);
        }
        if (hasReady) {
            size += ProtoWriter.computeBoolSize(5);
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
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                case 24: {
                    place = input.readInt32();
                    hasPlace = true;
                    break;
                }
                case 32: {
                    active = input.readBool();
                    hasActive = true;
                    break;
                }
                case 40: {
                    ready = input.readBool();
                    hasReady = true;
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasPlace) {
            output.writeInt32(3, place);
        }
        if (hasActive) {
            output.writeBool(4, active);
        }
        if (hasReady) {
            output.writeBool(5, ready);
        }
    }
}
