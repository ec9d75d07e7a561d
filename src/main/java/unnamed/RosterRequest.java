/*
 * Serves a family of requests that share one layout: an optional nested error (field 1), a
 * repeated list of nested items (field 2) and an optional int32 target type (field 3). The kind
 * fixed at construction decides only which message type mergeFrom builds for each field-2 element;
 * writing and sizing treat every element as a plain ProtoMessage2. Items are added through addItem
 * or read from the stream, and computeSerializedSize and writeTo walk them in list order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message RosterRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RosterRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public OneofPayload error;
    public boolean hasError;
    /** SubscriptionMessage items in a roster request (kind 1), BookmarkMessage items in a bookmark request (kind 0). */
    public List items = new ArrayList();
    public int targetType;
    public boolean hasTargetType;
    public int cachedSize = -1;

    public RosterRequest() {
        this(0);
    }

    /**
     * Every constructor ends here. The no-argument form gives kind 0, and the other two ignore
     * their extra boolean or byte argument.
     */
    public RosterRequest(int kind) {
        this.kind = kind;
    }

    public RosterRequest(int kind, boolean unused) {
        this(kind);
    }

    public RosterRequest(int kind, byte unused) {
        this(kind);
    }

    public final RosterRequest addItem(ProtoMessage2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // An empty list is swapped for a new ArrayList before adding, so the list that receives
        // the first item is always one created here.
        if (items.isEmpty()) {
            items = new ArrayList();
        }
        items.add(value);
        return this;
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
        if (hasError) {
            size += ProtoWriter.computeMessageSize(1, error);
        }
        // Each element is its own field-2 record, so n items cost n tags plus their lengths.
        for (ProtoMessage2 value : (List<ProtoMessage2>) items) {
            size += ProtoWriter.computeMessageSize(2, value);
        }
        if (hasTargetType) {
            size += ProtoWriter.computeInt32Size(3, targetType);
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
                    error = new OneofPayload();
                    input.readMessage(error);
                    hasError = true;
                    break;
                }
                case 18: {
                    // Kind 0 reads a BookmarkMessage, and any other kind, not just 1, reads a
                    // SubscriptionMessage. For example, new RosterRequest(2) reading tag 18 still
                    // builds a SubscriptionMessage.
                    ProtoMessage2 value = kind == 0 ? new BookmarkMessage() : new SubscriptionMessage();
                    input.readMessage(value);
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(value);
                    break;
                }
                // Tag 24 is field 3 as a varint (3*8+0).
                case 24: {
                    targetType = input.readInt32();
                    hasTargetType = true;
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
        if (hasError) {
            output.writeMessage(1, error);
        }
        for (ProtoMessage2 value : (List<ProtoMessage2>) items) {
            output.writeMessage(2, value);
        }
        if (hasTargetType) {
            output.writeInt32(3, targetType);
        }
    }
}
