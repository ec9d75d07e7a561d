/*
 * Encodes and decodes a protobuf message of an int32 action code (1), an int64 amount (2), a list
 * of CardProto cards (3), and two int32 fields, clientParam (4) and type (5). mergeFrom reads
 * every field back. writeTo writes a field only when its has-flag is set, and writes cards element
 * by element. computeSerializedSize counts the fields in the same order, and getCachedSize returns
 * the last counted size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message MoveRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class MoveRequest extends ProtoMessage2 {
    public int actionCode;
    public boolean hasActionCode;
    public long amount;
    public boolean hasAmount;
    public List<CardProto> cards = new ArrayList<>();
    public int clientParam;
    public boolean hasClientParam;
    public int type;
    public boolean hasType;
    /**
     * Stays -1 until computeSerializedSize runs; later field changes leave it stale until that
     * method is called again.
     */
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
        if (hasActionCode) {
            size += ProtoWriter.computeInt32Size(1, actionCode);
        }
        if (hasAmount) {
            // An int64 takes a varint of up to ten bytes plus the one-byte tag, so a negative
            // amount costs eleven bytes.
            size += ProtoWriter.computeInt64Size(2, amount);
        }
        for (CardProto value : cards) {
            size += ProtoWriter.computeMessageSize(3, value);
        }
        if (hasClientParam) {
            size += ProtoWriter.computeInt32Size(4, clientParam);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(5, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags combine field number and wire type: 8, 16, 32 and 40 are the varint fields 1,
            // 2, 4 and 5 (n << 3), and 26 is the length-delimited field 3 (3 << 3 | 2).
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    actionCode = input.readInt32();
                    hasActionCode = true;
                    break;
                }
                case 16: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                case 26: {
                    CardProto value = new CardProto();
                    input.readMessage(value);
                    // The first card read replaces the empty list with a new one; later cards are
                    // appended to it.
                    if (cards.isEmpty()) {
                        cards = new ArrayList<>();
                    }
                    cards.add(value);
                    break;
                }
                case 32: {
                    clientParam = input.readInt32();
                    hasClientParam = true;
                    break;
                }
                case 40: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result (an end-group tag) ends the
                    // message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasActionCode) {
            output.writeInt32(1, actionCode);
        }
        if (hasAmount) {
            output.writeInt64(2, amount);
        }
        for (CardProto value : cards) {
            output.writeMessage(3, value);
        }
        if (hasClientParam) {
            output.writeInt32(4, clientParam);
        }
        if (hasType) {
            output.writeInt32(5, type);
        }
    }
}
