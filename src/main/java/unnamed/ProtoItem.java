/*
 * Holds five optional scalars, a flag, two ints and two strings, as protobuf fields 1 to 5. Each
 * field has a has-flag that decides whether it is sized and written. writeTo emits the fields in
 * field-number order, while mergeFrom accepts them in any order and keeps the last value of a
 * repeated field.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ProtoItem; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ProtoItem extends ProtoMessage2 {
    public boolean enabled;
    public boolean hasEnabled;
    public int id;
    public boolean hasId;
    /**
     * Strings default to "", so an unread label or name is empty rather than null; only the
     * has-flags show whether it was sent.
     */
    public String label = "";
    public boolean hasLabel;
    public int level;
    public boolean hasLevel;
    public String name = "";
    public boolean hasName;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // The size is computed lazily and stays fixed until computeSerializedSize is called
            // again.
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasEnabled) {
            // Only the field number is passed, because the encoded size of a bool does not depend
            // on its value.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasId) {
            size += ProtoWriter.computeInt32Size(2, id);
        }
        if (hasLabel) {
            size += ProtoWriter.computeStringSize(3, label);
        }
        if (hasLevel) {
            size += ProtoWriter.computeInt32Size(4, level);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(5, name);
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
                // Tags 8, 16 and 32 are the varint fields 1, 2 and 4, (n << 3) | 0; tags 26 and 42
                // are the string fields 3 and 5, (n << 3) | 2.
                case 8: {
                    enabled = input.readBool();
                    hasEnabled = true;
                    break;
                }
                case 16: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 26: {
                    label = input.readString();
                    hasLabel = true;
                    break;
                }
                case 32: {
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                }
                case 42: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                default:
                    // A false from skipField stops reading and returns the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasEnabled) {
            output.writeBool(1, enabled);
        }
        if (hasId) {
            output.writeInt32(2, id);
        }
        if (hasLabel) {
            output.writeString(3, label);
        }
        if (hasLevel) {
            output.writeInt32(4, level);
        }
        if (hasName) {
            output.writeString(5, name);
        }
    }
}
