/*
 * Holds the parameters of a join request (an auto-play switch, a flag, an id and whether to
 * spectate) and converts them to and from protobuf wire bytes. mergeFrom sets each field and its
 * has-flag as its tag arrives. writeTo emits only the flagged fields, in field-number order.
 * getCachedSize computes the size once and then reuses it until computeSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message JoinParams; only the fields whose has-flag is set are written, lists element by element.
 */
public final class JoinParams extends ProtoMessage2 {
    public boolean autoPlay;
    public boolean hasAutoPlay;
    public boolean flag;
    public boolean hasFlag;
    public long id;
    public boolean hasId;
    public boolean spectate;
    public boolean hasSpectate;
    public int cachedSize = -1;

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
        if (hasAutoPlay) {
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasFlag) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasId) {
            // The id is written as a signed 64-bit varint, so id 5 costs one tag byte plus one
            // value byte.
            size += ProtoWriter.computeInt64Size(3, id);
        }
        if (hasSpectate) {
            size += ProtoWriter.computeBoolSize(4);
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint). A later
                // occurrence of a field overwrites an earlier one.
                case 8: {
                    autoPlay = input.readBool();
                    hasAutoPlay = true;
                    break;
                }
                case 16: {
                    flag = input.readBool();
                    hasFlag = true;
                    break;
                }
                case 24: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 32: {
                    spectate = input.readBool();
                    hasSpectate = true;
                    break;
                }
                default:
                    // Tags of other fields are skipped; a false from skipField ends the read with
                    // what was gathered.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAutoPlay) {
            output.writeBool(1, autoPlay);
        }
        if (hasFlag) {
            output.writeBool(2, flag);
        }
        if (hasId) {
            output.writeInt64(3, id);
        }
        if (hasSpectate) {
            output.writeBool(4, spectate);
        }
    }
}
