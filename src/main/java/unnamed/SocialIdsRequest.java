/*
 * Carries two lists of nested messages (fields 1 and 2), an optional network and number (fields 3
 * and 4) and a list of social id strings (field 5), and turns them to and from the wire form.
 * computeSerializedSize and writeTo walk the fields in the same order, one entry per list element,
 * and computeSerializedSize leaves its total in cachedSize for getCachedSize. mergeFrom reads tags
 * until the input ends, and repeated strings are appended to socialIds in the order they arrive.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message SocialIdsRequest; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class SocialIdsRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * Elements of ids and items must be ProtoMessage2 and those of socialIds String, because the
     * size and write loops cast each one and throw ClassCastException otherwise.
     */
    public List ids = new ArrayList();
    public List items = new ArrayList();
    public int network;
    public boolean hasNetwork;
    public int number;
    public boolean hasNumber;
    public List socialIds = new ArrayList();
    public int cachedSize = -1;

    public SocialIdsRequest() {
        this(0);
    }

    public SocialIdsRequest(int kind) {
        this.kind = kind;
    }

    public SocialIdsRequest(int kind, boolean unused) {
        this(kind);
    }

    public SocialIdsRequest(int kind, byte unused) {
        this(kind);
    }

    @Override
    public final int getCachedSize() {
        // Computed only while cachedSize is -1; adding to a list or setting a field afterwards
        // needs a new computeSerializedSize call.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (Object value : ids) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) value);
        }
        if (hasNetwork) {
            size += ProtoWriter.computeInt32Size(3, network);
        }
        if (hasNumber) {
            size += ProtoWriter.computeInt32Size(4, number);
        }
        for (Object value : socialIds) {
            size += ProtoWriter.computeStringSize(5, (String) value);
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
                // Tags are field * 8 + wire type: 24 is field 3 as a varint (3 * 8 + 0), 32 is
                // field 4, and 42 is field 5 length-delimited (5 * 8 + 2).
                case 24: {
                    network = input.readInt32();
                    hasNetwork = true;
                    break;
                }
                case 32: {
                    number = input.readInt32();
                    hasNumber = true;
                    break;
                }
                case 42:
                    // Appends rather than replaces, so merging into a request whose socialIds
                    // already has entries keeps them ahead of the new ones.
                    socialIds.add(input.readString());
                    break;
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
        for (Object value : ids) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        for (Object value : items) {
            output.writeMessage(2, (ProtoMessage2) value);
        }
        if (hasNetwork) {
            output.writeInt32(3, network);
        }
        if (hasNumber) {
            output.writeInt32(4, number);
        }
        for (Object value : socialIds) {
            output.writeString(5, (String) value);
        }
    }
}
