/*
 * Holds up to seven optional numeric request fields and converts them to and from the protobuf
 * wire format. Field numbers 1 to 7 map in declaration order to id, kind, playerId, ratingType,
 * size, type and userId. mergeFrom sets a field's has-flag when it reads the field, and
 * computeSerializedSize and writeTo check that flag before counting or writing the value.
 * computeSerializedSize stores its sum in cachedSize, and getCachedSize reuses it until it is
 * computed again, so a caller that changes fields after sizing must call computeSerializedSize
 * again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlayerRequestParams; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlayerRequestParams extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int variant;
    public long id;
    /**
     * Without this flag id is neither counted nor written, even when id is non-zero; each value
     * and has-flag pair below works the same way.
     */
    public boolean hasId;
    public int kind;
    public boolean hasKind;
    public long playerId;
    public boolean hasPlayerId;
    public int ratingType;
    public boolean hasRatingType;
    public int size;
    public boolean hasSize;
    public int type;
    public boolean hasType;
    public long userId;
    public boolean hasUserId;
    /**
     * -1 means not yet computed; getCachedSize treats any negative value that way.
     */
    public int cachedSize = -1;

    public PlayerRequestParams() {
        this(0);
    }

    /**
     * variant is not part of the wire data: writeTo and mergeFrom never touch it, so a parsed
     * message keeps the variant its constructor was given.
     */
    public PlayerRequestParams(int variant) {
        this.variant = variant;
    }

    public PlayerRequestParams(int variant, boolean unused) {
        this(variant);
    }

    public PlayerRequestParams(int variant, byte unused) {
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
        // With only playerId = 5 set the sum is 2: one byte for the tag of field 3 and one for the
        // varint 5.
        int size = 0;
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(2, kind);
        }
        if (hasPlayerId) {
            size += ProtoWriter.computeInt64Size(3, playerId);
        }
        if (hasRatingType) {
            size += ProtoWriter.computeInt32Size(4, ratingType);
        }
        if (hasSize) {
            // this.size is needed because the local sum shadows the field of the same name.
            size += ProtoWriter.computeInt32Size(5, this.size);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(6, type);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(7, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is field number * 8 + wire type, so 8, 16 … 56 are fields 1 to 7 as varints; 0
            // means the input is exhausted.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    // If a field occurs more than once, the later value overwrites the earlier
                    // one, so the last occurrence wins.
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 16: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                case 24: {
                    playerId = input.readInt64();
                    hasPlayerId = true;
                    break;
                }
                case 32: {
                    ratingType = input.readInt32();
                    hasRatingType = true;
                    break;
                }
                case 40: {
                    size = input.readInt32();
                    hasSize = true;
                    break;
                }
                case 48: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                case 56: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown tags are skipped and not kept, so writing the message again drops
                    // them; a false from skipField ends the merge early with the fields read so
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
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasKind) {
            output.writeInt32(2, kind);
        }
        if (hasPlayerId) {
            output.writeInt64(3, playerId);
        }
        if (hasRatingType) {
            output.writeInt32(4, ratingType);
        }
        if (hasSize) {
            output.writeInt32(5, size);
        }
        if (hasType) {
            output.writeInt32(6, type);
        }
        if (hasUserId) {
            output.writeInt64(7, userId);
        }
    }
}
