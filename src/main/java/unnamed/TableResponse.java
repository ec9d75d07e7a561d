/*
 * Holds a nested PlayerInfo (field 1) and an int32 resultCode (field 2). getCachedSize computes
 * the size once and then returns the cached value until computeSerializedSize runs again; writeTo
 * emits the flagged fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TableResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TableResponse extends ProtoMessage2 {
    public PlayerInfo info;
    public boolean hasInfo;
    public int resultCode;
    public boolean hasResultCode;
    /**
     * Negative means not computed; each call of computeSerializedSize sets it to 0 or more.
     */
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
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(1, info);
        }
        if (hasResultCode) {
            // A resultCode of 3 adds 2 bytes; a negative code adds 11, as int32 varints are
            // sign-extended.
            size += ProtoWriter.computeInt32Size(2, resultCode);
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
                case 10: {
                    // Each field 1 read creates a new PlayerInfo, so only the last one in the
                    // input survives.
                    info = new PlayerInfo();
                    input.readMessage(info);
                    hasInfo = true;
                    break;
                }
                case 16: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false from skipField stops parsing and keeps the
                    // fields already read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasInfo) {
            output.writeMessage(1, info);
        }
        if (hasResultCode) {
            output.writeInt32(2, resultCode);
        }
    }
}
