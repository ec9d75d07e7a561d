/*
 * A protobuf-micro message with three optional fields: firstValue and secondValue as int32 (fields
 * 1 and 2) and value as a string (field 3). Each field has a has-flag, which mergeFrom sets and
 * which writeTo and computeSerializedSize check. kind is fixed when the object is built and is
 * never written or read, so two messages of different kinds with the same fields encode to the
 * same bytes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /** The game kind, the kind to fall back on and the name (a search by name); each with its has-flag. */
    public int firstValue;
    public boolean hasFirst;
    public int secondValue;
    public boolean hasSecond;
    /**
     * The string starts empty rather than null, and it is written only when hasThird is set.
     */
    public String value = "";
    public boolean hasThird;
    public int cachedSize = -1;

    public TournamentRequest() {
        // The no-argument constructor uses kind 0.
        this(0);
    }

    public TournamentRequest(int kind) {
        this.kind = kind;
    }

    public TournamentRequest(int kind, boolean unused) {
        this(kind);
    }

    public TournamentRequest(int kind, byte unused) {
        this(kind);
    }

    @Override
    public final int getCachedSize() {
        // The size is counted once and reused until computeSerializedSize is called again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasFirst) {
            size += ProtoWriter.computeInt32Size(1, firstValue);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt32Size(2, secondValue);
        }
        if (hasThird) {
            // The string is counted as a length-delimited field: a tag byte, a varint length, then
            // its UTF-8 bytes.
            size += ProtoWriter.computeStringSize(3, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8 and 16 are fields 1 and 2 as varints. Tag 26 is field 3, length-delimited (3
            // << 3 | 2). Tag 0 means the input has ended.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    firstValue = input.readInt32();
                    hasFirst = true;
                    break;
                }
                case 16: {
                    secondValue = input.readInt32();
                    hasSecond = true;
                    break;
                }
                case 26: {
                    // If field 3 is repeated, the later string overwrites the earlier one and the
                    // has-flag stays set.
                    value = input.readString();
                    hasThird = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false result (an end-group tag) ends this
                    // message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasFirst) {
            output.writeInt32(1, firstValue);
        }
        if (hasSecond) {
            output.writeInt32(2, secondValue);
        }
        if (hasThird) {
            output.writeString(3, value);
        }
    }
}
