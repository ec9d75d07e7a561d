/*
 * Holds a repeated list of Goods (field 1) and an optional OperationResult header (field 2).
 * mergeFrom appends each Goods it reads and fills the header. computeSerializedSize and writeTo
 * walk the whole list before the header, so goods always precede it on the wire.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ServiceResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ServiceResponse extends ProtoMessage2 {
    /**
     * Never null as built; an empty list means no goods. Each element is its own field-1 entry, so
     * three goods give three entries.
     */
    public List<Goods> goods = new ArrayList<>();
    public OperationResult header;
    public boolean hasHeader;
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
        for (Goods value : goods) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasHeader) {
            size += ProtoWriter.computeMessageSize(2, header);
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
                    Goods value = new Goods();
                    input.readMessage(value);
                    // An empty list is swapped for a new one before the first element is added. A
                    // list left non-empty by an earlier merge is appended to.
                    if (goods.isEmpty()) {
                        goods = new ArrayList<>();
                    }
                    goods.add(value);
                    break;
                }
                case 18: {
                    // The header is stored before it is read, so a read that throws leaves a
                    // partly filled header with hasHeader still false. A second field 2 replaces
                    // the first.
                    header = new OperationResult();
                    input.readMessage(header);
                    hasHeader = true;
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
        for (Goods value : goods) {
            output.writeMessage(1, value);
        }
        if (hasHeader) {
            output.writeMessage(2, header);
        }
    }
}
