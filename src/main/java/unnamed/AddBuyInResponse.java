package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Server answer to a buy-in top-up: the new buy-in, whether it is applied only after the current
 * hand (deferred), and the auto buy-in setting when sent.
 */
public final class AddBuyInResponse extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    public long tableId;
    public boolean hasTableId;
    public long buyIn;
    public boolean hasBuyIn;
    public boolean deferred;
    public boolean hasDeferred;
    public boolean autoBuyin;
    public boolean hasAutoBuyin;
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
        if (hasBuyIn) {
            size += ProtoWriter.computeInt64Size(3, buyIn);
        }
        if (hasDeferred) {
            size += ProtoWriter.computeBoolSize(4);
        }
        if (hasAutoBuyin) {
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
                    buyIn = input.readInt64();
                    hasBuyIn = true;
                    break;
                }
                case 32: {
                    deferred = input.readBool();
                    hasDeferred = true;
                    break;
                }
                case 40: {
                    autoBuyin = input.readBool();
                    hasAutoBuyin = true;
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
        if (hasBuyIn) {
            output.writeInt64(3, buyIn);
        }
        if (hasDeferred) {
            output.writeBool(4, deferred);
        }
        if (hasAutoBuyin) {
            output.writeBool(5, autoBuyin);
        }
    }
}
