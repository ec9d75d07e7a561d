/*
 * Carries a text message in protobuf form: string addresses, subject, thread and body, a type
 * number, and nested delay, error and extension messages. Strings and the type are kept with
 * has-flags that mergeFrom sets and the writers check. The extensions list is sent as repeated
 * field 4, but mergeFrom has no case for its tag 34, so it holds only what local code adds.
 * getCachedSize reuses the size that computeSerializedSize last stored.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TextMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class TextMessage extends ProtoMessage2 {
    public String body = "";
    public boolean hasBody;
    public DelayInfo delay;
    public boolean hasDelay;
    public OneofPayload error;
    public boolean hasError;
    /**
     * This is a raw list, and each element is cast to ProtoMessage2 when sized and written, so any
     * other element type makes those casts throw ClassCastException.
     */
    public List extensions = new ArrayList();
    public String from = "";
    public boolean hasFrom;
    public String senderNick = "";
    public boolean hasSenderNick;
    public String subject = "";
    public boolean hasSubject;
    public String thread = "";
    public boolean hasThread;
    public String to = "";
    public boolean hasTo;
    public int type;
    public boolean hasType;
    /**
     * -1 means no size has been computed yet.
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
        if (hasBody) {
            size += ProtoWriter.computeStringSize(1, body);
        }
        if (hasDelay) {
            // Each nested message is sized as its tag plus a length prefix around the nested
            // message's own size.
            size += ProtoWriter.computeMessageSize(2, delay);
        }
        if (hasError) {
            size += ProtoWriter.computeMessageSize(3, error);
        }
        for (Object value : extensions) {
            size += ProtoWriter.computeMessageSize(4, (ProtoMessage2) value);
        }
        if (hasFrom) {
            size += ProtoWriter.computeStringSize(5, from);
        }
        if (hasSenderNick) {
            size += ProtoWriter.computeStringSize(6, senderNick);
        }
        if (hasSubject) {
            size += ProtoWriter.computeStringSize(7, subject);
        }
        if (hasThread) {
            size += ProtoWriter.computeStringSize(8, thread);
        }
        if (hasTo) {
            size += ProtoWriter.computeStringSize(9, to);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(10, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A string in field 1 has tag 1*8+2 = 10, and the varint type in field 10 has tag
            // 10*8+0 = 80. A tag of 0 means the input is exhausted.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    body = input.readString();
                    hasBody = true;
                    break;
                }
                case 18: {
                    // A fresh DelayInfo is built for each occurrence, so a repeated field 2
                    // replaces the earlier delay rather than merging into it.
                    DelayInfo value = new DelayInfo();
                    input.readMessage(value);
                    delay = value;
                    hasDelay = true;
                    break;
                }
                case 26: {
                    // The error payload follows the same rule, with a later occurrence replacing
                    // an earlier one.
                    error = new OneofPayload();
                    input.readMessage(error);
                    hasError = true;
                    break;
                }
                case 42: {
                    from = input.readString();
                    hasFrom = true;
                    break;
                }
                case 50: {
                    senderNick = input.readString();
                    hasSenderNick = true;
                    break;
                }
                case 58: {
                    subject = input.readString();
                    hasSubject = true;
                    break;
                }
                case 66: {
                    thread = input.readString();
                    hasThread = true;
                    break;
                }
                case 74: {
                    to = input.readString();
                    hasTo = true;
                    break;
                }
                case 80: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                // Unknown tags, including 34 for extensions, are skipped. A false result from
                // skipField ends the merge early.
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
        if (hasBody) {
            output.writeString(1, body);
        }
        if (hasDelay) {
            output.writeMessage(2, delay);
        }
        if (hasError) {
            output.writeMessage(3, error);
        }
        // Extensions are written between error and from, keeping the same field-number order used
        // for sizing.
        for (Object value : extensions) {
            output.writeMessage(4, (ProtoMessage2) value);
        }
        if (hasFrom) {
            output.writeString(5, from);
        }
        if (hasSenderNick) {
            output.writeString(6, senderNick);
        }
        if (hasSubject) {
            output.writeString(7, subject);
        }
        if (hasThread) {
            output.writeString(8, thread);
        }
        if (hasTo) {
            output.writeString(9, to);
        }
        if (hasType) {
            output.writeInt32(10, type);
        }
    }
}
