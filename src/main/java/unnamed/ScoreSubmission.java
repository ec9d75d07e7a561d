/*
 * Carries two int64 fields (1 and 4), a bool (2) and a string (3), each paired with a has-flag
 * that decides whether the field is counted and written. mergeFrom sets each value together with
 * its flag, so every parsed field is written back out. A value set without its flag is left out of
 * both the size and the output.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ScoreSubmission; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ScoreSubmission extends ProtoMessage2 {
    public long first;
    public boolean hasFirst;
    public boolean flag;
    public boolean hasFlag;
    public String note = "";
    public boolean hasNote;
    public long second;
    public boolean hasSecond;
    /**
     * Holds -1 until computeSerializedSize runs. After that, changes to the fields are not
     * reflected here until that method runs again.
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
        if (hasFirst) {
            size += ProtoWriter.computeInt64Size(1, first);
        }
        if (hasFlag) {
            // The size of a bool field depends only on its tag, because the value always takes one
            // byte, so flag is not passed.
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasNote) {
            size += ProtoWriter.computeStringSize(3, note);
        }
        if (hasSecond) {
            size += ProtoWriter.computeInt64Size(4, second);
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
                // A tag is the field number times 8 plus the wire type. So 8 and 32 are the
                // varints of fields 1 and 4, 16 is the varint of field 2, and 26 is the
                // length-delimited field 3.
                case 8: {
                    first = input.readInt64();
                    hasFirst = true;
                    break;
                }
                case 16: {
                    flag = input.readBool();
                    hasFlag = true;
                    break;
                }
                case 26: {
                    note = input.readString();
                    hasNote = true;
                    break;
                }
                case 32: {
                    second = input.readInt64();
                    hasSecond = true;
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
        if (hasFirst) {
            output.writeInt64(1, first);
        }
        if (hasFlag) {
            output.writeBool(2, flag);
        }
        if (hasNote) {
            output.writeString(3, note);
        }
        if (hasSecond) {
            output.writeInt64(4, second);
        }
    }
}
