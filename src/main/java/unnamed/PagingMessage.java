/*
 * A page number (field 1) and a page size (field 2), both int32, as a protobuf message. Each is
 * written and counted only when its has-flag is set, and mergeFrom raises the flag for each field
 * it reads.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PagingMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PagingMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int page;
    public boolean hasPage;
    public int size;
    public boolean hasSize;
    /**
     * -1 means not yet computed; it changes only when computeSerializedSize runs.
     */
    public int cachedSize = -1;

    public PagingMessage() {
        this(0);
    }

    /**
     * kind stays on the object only: computeSerializedSize and writeTo leave it out, and mergeFrom
     * never changes it.
     */
    public PagingMessage(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; both overloads build the same object as PagingMessage(kind).
     */
    public PagingMessage(int kind, boolean unused) {
        this(kind);
    }

    public PagingMessage(int kind, byte unused) {
        this(kind);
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
        if (hasPage) {
            size += ProtoWriter.computeInt32Size(1, page);
        }
        if (hasSize) {
            // The local size hides the field here, so the field must be read as this.size; writeTo
            // has no such local and uses size directly.
            size += ProtoWriter.computeInt32Size(2, this.size);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags decode as field<<3 | wire type: 8 = 1<<3|0 and 16 = 2<<3|0, both varints.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    page = input.readInt32();
                    hasPage = true;
                    break;
                }
                case 16: {
                    size = input.readInt32();
                    hasSize = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped; a false from skipField ends the read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPage) {
            output.writeInt32(1, page);
        }
        if (hasSize) {
            output.writeInt32(2, size);
        }
    }
}
