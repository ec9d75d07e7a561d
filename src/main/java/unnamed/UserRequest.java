/*
 * Holds one protobuf message with three optional fields (the int32 Title, the int64 clubId and the
 * string message) and converts it to and from the wire. Each field has a has-flag: mergeFrom sets
 * it when the field is read, and computeSerializedSize and writeTo count and write only flagged
 * fields, in the same order. That is why the size stored in cachedSize equals the bytes writeTo
 * emits.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int Title;
    public boolean hasTitle;
    public long clubId;
    public boolean hasClubId;
    public String message = "";
    public boolean hasMessage;
    /**
     * -1 means no size has been computed yet; getCachedSize fills it on first use, and each
     * computeSerializedSize call overwrites it.
     */
    public int cachedSize = -1;

    public UserRequest() {
        // The no-argument form takes kind 0; kind stays in memory only and is never written or
        // read.
        this(0);
    }

    public UserRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; this form and the next build the same message as
     * UserRequest(kind).
     */
    public UserRequest(int kind, boolean unused) {
        this(kind);
    }

    public UserRequest(int kind, byte unused) {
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
        if (hasTitle) {
            // A tag byte plus the varint value: field 1 holding 5 counts 2 bytes.
            size += ProtoWriter.computeInt32Size(1, Title);
        }
        if (hasClubId) {
            size += ProtoWriter.computeInt64Size(2, clubId);
        }
        if (hasMessage) {
            size += ProtoWriter.computeStringSize(3, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type, so 8 and 16 are varint fields
            // 1 and 2 and 26 is the length-delimited string of field 3; tag 0 ends parsing.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    Title = input.readInt32();
                    hasTitle = true;
                    break;
                }
                case 16: {
                    clubId = input.readInt64();
                    hasClubId = true;
                    break;
                }
                case 26: {
                    message = input.readString();
                    hasMessage = true;
                    break;
                }
                // Unknown tags are skipped so that unrecognised fields don't stop the read; when
                // skipField returns false, parsing stops with the fields read so far.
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
        if (hasTitle) {
            output.writeInt32(1, Title);
        }
        if (hasClubId) {
            output.writeInt64(2, clubId);
        }
        if (hasMessage) {
            output.writeString(3, message);
        }
    }
}
