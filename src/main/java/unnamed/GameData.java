/*
 * Holds one game data message (an opaque payload plus the table and target user it concerns) and
 * encodes it as protocol buffer field 1 (bytes) and fields 2 and 3 (int64). mergeFrom sets a
 * field's has-flag when it reads that field, and computeSerializedSize and writeTo count and write
 * only flagged fields, so a field assigned without its flag is neither sized nor sent. The kind is
 * fixed at construction and is never encoded.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GameData; only the fields whose has-flag is set are written, lists element by element.
 */
public final class GameData extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public ByteBlob payload = ByteBlob.EMPTY;
    public boolean hasPayload;
    public long tableId;
    public boolean hasTableId;
    public long targetUserId;
    public boolean hasTargetUserId;
    /**
     * -1 means the size was never computed, so getCachedSize computes it on first use; it is not
     * refreshed when fields change later, so call computeSerializedSize again after edits.
     */
    public int cachedSize = -1;

    public GameData() {
        this(0);
    }

    public GameData(int kind) {
        this.kind = kind;
    }

    public GameData(int kind, boolean unused) {
        this(kind);
    }

    public GameData(int kind, byte unused) {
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
        if (hasPayload) {
            size += ProtoWriter.computeBytesSize(1, payload);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
        }
        if (hasTargetUserId) {
            size += ProtoWriter.computeInt64Size(3, targetUserId);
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
                // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2); tags 16 and
                // 24 are fields 2 and 3 as varints (2 << 3 | 0, 3 << 3 | 0).
                case 10: {
                    payload = input.readBytes();
                    hasPayload = true;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                case 24: {
                    targetUserId = input.readInt64();
                    hasTargetUserId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped rather than failing the parse; when skipField
                    // returns false, the read stops and keeps the fields parsed so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPayload) {
            output.writeBytes(1, payload);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasTargetUserId) {
            output.writeInt64(3, targetUserId);
        }
    }
}
