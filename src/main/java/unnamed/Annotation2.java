/*
 * Holds an optional club id, member id and member role, each with a has-flag, and reads and writes
 * them in the protobuf wire format through ProtoReader and ProtoWriter. mergeFrom sets a value and
 * its flag together. writeTo and computeSerializedSize write and count only flagged fields, so the
 * two stay in step. kind is not part of the encoding.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Annotation2; only the fields whose has-flag is set are written, lists element by element.
 */
public final class Annotation2 extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long clubId;
    public boolean hasClubId;
    public long memberId;
    public boolean hasMemberId;
    public ClubMemberRole role;
    public boolean hasRole;
    /**
     * -1 means the size has not been computed; getCachedSize fills it on first use, and
     * computeSerializedSize refreshes it.
     */
    public int cachedSize = -1;

    public Annotation2() {
        this(0);
    }

    public Annotation2(int kind) {
        this.kind = kind;
    }

    public Annotation2(int kind, boolean unused) {
        this(kind);
    }

    public Annotation2(int kind, byte unused) {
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
        if (hasClubId) {
            // Tag byte plus varint: clubId 5 takes 2 bytes, while a negative id takes 11 because
            // its varint is 10 bytes.
            size += ProtoWriter.computeInt64Size(1, clubId);
        }
        if (hasMemberId) {
            size += ProtoWriter.computeInt64Size(2, memberId);
        }
        if (hasRole) {
            size += ProtoWriter.computeEnumSize(3, role.number);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // A zero tag ends the merge; no valid field has number 0.
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); 16 and 24 are fields 2
                // and 3 the same way.
                case 8: {
                    clubId = input.readInt64();
                    hasClubId = true;
                    break;
                }
                case 16: {
                    memberId = input.readInt64();
                    hasMemberId = true;
                    break;
                }
                case 24: {
                    ClubMemberRole value = ClubMemberRole.fromNumber(input.readEnum());
                    // A number with no ClubMemberRole is dropped, leaving role and hasRole as they
                    // were.
                    if (value != null) {
                        role = value;
                        hasRole = true;
                    }
                    break;
                }
                default:
                    // When skipField reports false, the merge stops and keeps what was read so
                    // far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasClubId) {
            output.writeInt64(1, clubId);
        }
        if (hasMemberId) {
            output.writeInt64(2, memberId);
        }
        if (hasRole) {
            output.writeEnum(3, role.number);
        }
    }
}
