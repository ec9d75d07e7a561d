/*
 * A protobuf-micro message with two optional int64 fields, availableFrom (field 1) and availableTo
 * (field 2), each with a has-flag. mergeFrom reads tags 8 and 16 and sets the matching flags.
 * writeTo and computeSerializedSize look only at flagged fields, so a field whose flag is unset is
 * neither sent nor counted, whatever its value.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentTimeLimits; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentTimeLimits extends ProtoMessage2 {
    public long availableFrom;
    public boolean hasAvailableFrom;
    public long availableTo;
    public boolean hasAvailableTo;
    /**
     * A value of -1 means the size has not been computed yet. getCachedSize fills it in on first
     * use.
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
        if (hasAvailableFrom) {
            // For example, availableFrom 1 takes a one-byte tag and a one-byte varint, so 2 bytes.
            // Any negative value takes a 10-byte varint.
            size += ProtoWriter.computeInt64Size(1, availableFrom);
        }
        if (hasAvailableTo) {
            size += ProtoWriter.computeInt64Size(2, availableTo);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tag 8 is field 1 and tag 16 is field 2, both varints (field number << 3). Tag 0 ends
            // the loop at the end of the input.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    availableFrom = input.readInt64();
                    hasAvailableFrom = true;
                    break;
                }
                case 16: {
                    availableTo = input.readInt64();
                    hasAvailableTo = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false result (an end-group tag) returns the
                    // message parsed so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAvailableFrom) {
            output.writeInt64(1, availableFrom);
        }
        if (hasAvailableTo) {
            output.writeInt64(2, availableTo);
        }
    }
}
