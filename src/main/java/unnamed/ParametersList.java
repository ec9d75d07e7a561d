/*
 * Carries a repeated ParameterDescription field 1 (filters) and an optional int32 field 2 (kind).
 * variant only tells, in memory, which message of the family the object stands for; it is never
 * read or written on the wire. The constructors with an extra boolean or byte argument ignore it
 * and take the variant alone, and the no-argument constructor uses variant 0.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ParametersList; only the fields whose has-flag is set are written, lists element by element.
 * The filters are ParameterDescription messages.
 */
public final class ParametersList extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int variant;
    /**
     * Raw list: each element is cast to ProtoMessage2 when sized or written.
     */
    public List filters = new ArrayList();
    public int kind;
    public boolean hasKind;
    public int cachedSize = -1;

    public ParametersList() {
        this(0);
    }

    public ParametersList(int variant) {
        this.variant = variant;
    }

    public ParametersList(int variant, boolean unused) {
        this(variant);
    }

    public ParametersList(int variant, byte unused) {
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
        // The repeated entries come first and kind after them, the same order writeTo uses.
        for (Object value : filters) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(2, kind);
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
                // Filters are appended, so a merge into an object already in use keeps the earlier
                // filters.
                case 10: {
                    ParameterDescription filter = new ParameterDescription();
                    input.readMessage(filter);
                    filters.add(filter);
                    break;
                }
                // Tag 16 is field 2 as a varint.
                case 16: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                default:
                    // A false from skipField ends the read with what has been read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object value : filters) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        if (hasKind) {
            output.writeInt32(2, kind);
        }
    }
}
