package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A family of list messages told apart by kind. Most kinds are requests that carry nothing; kind 3
 * (privacy list update) carries IgnoreEntry items in field 1. An optional first message goes in
 * field 2.
 */
public final class ListMessage extends ProtoMessage2 {
    /** Which message of the family this is. */
    public final int kind;
    public ProtoMessage2 first;
    public List items = new ArrayList();
    public int cachedSize = -1;

    public ListMessage() {
        this(0);
    }

    public ListMessage(int kind) {
        this.kind = kind;
    }

    public ListMessage(int kind, boolean unused) {
        this(kind);
    }

    public ListMessage(int kind, byte unused) {
        this(kind);
    }

    /** A new item of this kind's list, or null when the kind has no list. */
    private ProtoMessage2 newItem() {
        return kind == 3 ? new IgnoreEntry() : null;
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
        for (Object item : items) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) item);
        }
        if (first != null) {
            size += ProtoWriter.computeMessageSize(2, first);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            ProtoMessage2 item = tag == 10 ? newItem() : null;
            if (item != null) {
                input.readMessage(item);
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(item);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object item : items) {
            output.writeMessage(1, (ProtoMessage2) item);
        }
        if (first != null) {
            output.writeMessage(2, first);
        }
    }
}
