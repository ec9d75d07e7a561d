package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TrailerMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read, but for the VIP status in the value of kind 7.
 */
public final class TrailerMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int variant;
    public ProtoMessage2 content;
    public boolean hasContent;
    public ProtoMessage2 first;
    public boolean hasFirst;
    public RecordKind kind;
    public boolean hasKind;
    public ProtoMessage2 message;
    public boolean hasMessage;
    public ProtoMessage2 value;
    public boolean hasValue;
    public int cachedSize = -1;

    public TrailerMessage() {
        this(0);
    }

    public TrailerMessage(int variant) {
        this.variant = variant;
    }

    public TrailerMessage(int variant, boolean unused) {
        this(variant);
    }

    public TrailerMessage(int variant, byte unused) {
        this(variant);
    }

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
        if (hasContent) {
            size += ProtoWriter.computeMessageSize(1, content);
        }
        if (hasFirst) {
            size += ProtoWriter.computeMessageSize(2, first);
        }
        if (hasKind) {
            size += ProtoWriter.computeEnumSize(3, kind.number);
        }
        if (hasMessage) {
            size += ProtoWriter.computeMessageSize(4, message);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(5, value);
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
                case 24: {
                    RecordKind value = RecordKind.fromNumber(input.readEnum());
                    if (value != null) {
                        kind = value;
                        hasKind = true;
                    }
                    break;
                }
                case 42: {
                    if (variant == 7) {
                        // the VIP service's status push (ServiceRequestMessage field 3) carries the status
                        VipStatusMessage status = new VipStatusMessage();
                        input.readMessage(status);
                        value = status;
                        hasValue = true;
                    } else if (!input.skipField(fieldTag)) {
                        return this;
                    }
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
        if (hasContent) {
            output.writeMessage(1, content);
        }
        if (hasFirst) {
            output.writeMessage(2, first);
        }
        if (hasKind) {
            output.writeEnum(3, kind.number);
        }
        if (hasMessage) {
            output.writeMessage(4, message);
        }
        if (hasValue) {
            output.writeMessage(5, value);
        }
    }
}
