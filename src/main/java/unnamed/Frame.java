/*
 * Holds three fields (a premium flag, a state and a type) and converts them to and from the
 * protobuf wire form. mergeFrom sets each has-flag when it reads the field, and
 * computeSerializedSize and writeTo take in only the fields whose flag is true, so a value
 * assigned without its flag is left out. getCachedSize returns the last computed size and computes
 * it first only while cachedSize is still negative.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Frame; only the fields whose has-flag is set are written, lists element by element.
 */
public final class Frame extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public boolean premium;
    public boolean hasPremium;
    public int state;
    public boolean hasState;
    public int type;
    public boolean hasType;
    /**
     * Not cleared when a field changes; call computeSerializedSize again after edits before
     * relying on getCachedSize.
     */
    public int cachedSize = -1;

    public Frame() {
        this(0);
    }

    public Frame(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; each extra constructor only sets kind through the
     * one-argument constructor.
     */
    public Frame(int kind, boolean unused) {
        this(kind);
    }

    public Frame(int kind, byte unused) {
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
        if (hasPremium) {
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasState) {
            size += ProtoWriter.computeInt32Size(2, state);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(3, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag 8 is field 1, 16 is field 2 and 24 is field 3, all as varints (field number
            // times 8 plus wire type 0). A 0 tag, or a false skipField result for an unknown tag,
            // ends reading.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    premium = input.readBool();
                    hasPremium = true;
                    break;
                }
                case 16: {
                    state = input.readInt32();
                    hasState = true;
                    break;
                }
                case 24: {
                    type = input.readInt32();
                    hasType = true;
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
        if (hasPremium) {
            output.writeBool(1, premium);
        }
        if (hasState) {
            output.writeInt32(2, state);
        }
        if (hasType) {
            output.writeInt32(3, type);
        }
    }
}
