/*
 * Wraps a ParameterMessage in field 1, an opaque message in field 2 and a repeated message list in
 * field 3. Sizing and writing cover all three. mergeFrom decodes field 1 as a ParameterMessage and
 * each field 3 entry as an ItemListMessage2, and it leaves field 2 to the default skip.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ListItemMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ListItemMessage extends ProtoMessage2 {
    public ParameterMessage firstValue;
    public boolean hasFirstValue;
    public ProtoMessage2 secondValue;
    public boolean hasSecondValue;
    /**
     * Elements are cast to ProtoMessage2 when they are sized and written, so any other element
     * type throws ClassCastException.
     */
    public List values = new ArrayList();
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
        if (hasFirstValue) {
            size += ProtoWriter.computeMessageSize(1, firstValue);
        }
        if (hasSecondValue) {
            size += ProtoWriter.computeMessageSize(2, secondValue);
        }
        // Each element adds its own tag and length prefix; an empty list adds nothing.
        for (Object value : values) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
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
                // Tag 10 is field 1, length-delimited: (1 << 3) | 2. A second occurrence replaces
                // the earlier message rather than merging into it.
                case 10: {
                    ParameterMessage value = new ParameterMessage();
                    input.readMessage(value);
                    firstValue = value;
                    hasFirstValue = true;
                    break;
                }
                case 26: {
                    // the parameters that apply with this value (GeneralizedParameter.getChildren)
                    ItemListMessage2 value = new ItemListMessage2();
                    // The body is read into the fresh message before it is appended, so a parse
                    // failure throws and leaves the list unchanged.
                    input.readMessage(value);
                    if (values.isEmpty()) {
                        values = new ArrayList();
                    }
                    values.add(value);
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
        if (hasFirstValue) {
            output.writeMessage(1, firstValue);
        }
        if (hasSecondValue) {
            output.writeMessage(2, secondValue);
        }
        // Each element is written as its own field 3 entry, in list order, which is the order
        // mergeFrom appended them.
        for (Object value : values) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
    }
}
