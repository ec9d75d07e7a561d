/*
 * Carries a hide flag and a top id, each with a has-flag. Parsing sets the value and its flag for
 * each tag, and sizing and writing emit only the flagged fields, as field 1 (bool) and field 2
 * (int32).
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message HideCashRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class HideCashRequest extends ProtoMessage2 {
    public boolean hide;
    public boolean hasHide;
    public int topId;
    public boolean hasTopId;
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
        if (hasHide) {
            // Only the field number is passed: a bool always encodes as one byte, so its value
            // does not change the size.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasTopId) {
            size += ProtoWriter.computeInt32Size(2, topId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints; 0 ends the input, and a later
            // repeat of a field overwrites the earlier value.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    hide = input.readBool();
                    hasHide = true;
                    break;
                }
                case 16: {
                    topId = input.readInt32();
                    hasTopId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result from skipField stops parsing.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasHide) {
            output.writeBool(1, hide);
        }
        if (hasTopId) {
            output.writeInt32(2, topId);
        }
    }
}
