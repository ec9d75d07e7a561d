/*
 * A name (field 1, string) and a recipient (field 2, int64) as a protobuf message. Each field is
 * written and counted only when its has-flag is set, and mergeFrom raises the flag for each one it
 * reads. The kind chosen at construction is never serialized.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Palette; only the fields whose has-flag is set are written, lists element by element.
 */
public final class Palette extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String name = "";
    public boolean hasName;
    public long recipient;
    public boolean hasRecipient;
    /**
     * -1 means not yet computed; it changes only when computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    public Palette() {
        this(0);
    }

    /**
     * kind is fixed here and read by no method of the message.
     */
    public Palette(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; this builds the same object as Palette(kind).
     */
    public Palette(int kind, boolean unused) {
        this(kind);
    }

    public Palette(int kind, byte unused) {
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
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasRecipient) {
            // recipient goes out as an int64 varint, unlike the int32 fields of the other
            // messages.
            size += ProtoWriter.computeInt64Size(2, recipient);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags decode as field<<3 | wire type: 10 = 1<<3|2 (string), 16 = 2<<3|0 (varint).
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 16: {
                    recipient = input.readInt64();
                    hasRecipient = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped; a false from skipField ends the read
                    // with what has been read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasRecipient) {
            output.writeInt64(2, recipient);
        }
    }
}
