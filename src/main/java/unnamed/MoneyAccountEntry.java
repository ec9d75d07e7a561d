package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message MoneyAccountEntry; only the fields whose has-flag is set are written, lists element by element.
 */
public final class MoneyAccountEntry extends ProtoMessage2 {
    public int amount;
    public boolean hasAmount;
    public int currency;
    public boolean hasCurrency;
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
        if (hasAmount) {
            size += ProtoWriter.computeInt32Size(1, amount);
        }
        if (hasCurrency) {
            size += ProtoWriter.computeInt32Size(2, currency);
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
                    amount = input.readInt32();
                    hasAmount = true;
                    break;
                }
                case 16: {
                    currency = input.readInt32();
                    hasCurrency = true;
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
        if (hasAmount) {
            output.writeInt32(1, amount);
        }
        if (hasCurrency) {
            output.writeInt32(2, currency);
        }
    }
}
