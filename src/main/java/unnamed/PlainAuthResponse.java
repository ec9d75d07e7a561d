/*
 * Carries the server's answer to a plain login as seven optional protobuf fields: an auth result
 * code, a delete date, an error message, a nickname, a restore token, a session token as raw bytes
 * and the user id. Sizing and writing take the fields in number order 1 to 7 and skip any whose
 * has-flag is false. mergeFrom sets the flag of each field it reads.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlainAuthResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlainAuthResponse extends ProtoMessage2 {
    public AuthResult authResult;
    public boolean hasAuthResult;
    public long deleteDate;
    public boolean hasDeleteDate;
    public String errorMessage = "";
    public boolean hasErrorMessage;
    public String nickname = "";
    public boolean hasNickname;
    public String restoreToken = "";
    public boolean hasRestoreToken;
    /**
     * Starts as ByteBlob.EMPTY rather than null until a token is read.
     */
    public ByteBlob sessionToken = ByteBlob.EMPTY;
    public boolean hasSessionToken;
    public long userId;
    public boolean hasUserId;
    /**
     * -1 until computeSerializedSize first runs; getCachedSize reuses the stored value afterwards.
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
        if (hasAuthResult) {
            // The enum goes on the wire as its number, so authResult must be non-null while its
            // flag is set, or reading number throws.
            size += ProtoWriter.computeEnumSize(1, authResult.number);
        }
        if (hasDeleteDate) {
            size += ProtoWriter.computeInt64Size(2, deleteDate);
        }
        if (hasErrorMessage) {
            size += ProtoWriter.computeStringSize(3, errorMessage);
        }
        if (hasNickname) {
            size += ProtoWriter.computeStringSize(4, nickname);
        }
        if (hasRestoreToken) {
            size += ProtoWriter.computeStringSize(5, restoreToken);
        }
        if (hasSessionToken) {
            size += ProtoWriter.computeBytesSize(6, sessionToken);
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
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1*8+0); a number forNumber does not know yields
                // null, and the value is then dropped, leaving any earlier result and its flag as
                // they were.
                case 8: {
                    AuthResult value = AuthResult.forNumber(input.readEnum());
                    if (value != null) {
                        authResult = value;
                        hasAuthResult = true;
                    }
                    break;
                }
                // Tags 16 and 56 are the varint fields 2 and 7 (2*8+0, 7*8+0); tags 26 to 50 are
                // the length-delimited fields 3 to 6.
                case 16: {
                    deleteDate = input.readInt64();
                    hasDeleteDate = true;
                    break;
                }
                case 26: {
                    errorMessage = input.readString();
                    hasErrorMessage = true;
                    break;
                }
                case 34: {
                    nickname = input.readString();
                    hasNickname = true;
                    break;
                }
                case 42: {
                    restoreToken = input.readString();
                    hasRestoreToken = true;
                    break;
                }
                case 50: {
                    // The session token is read as raw bytes, not decoded as text.
                    sessionToken = input.readBytes();
                    hasSessionToken = true;
                    break;
                }
                case 56: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown fields are dropped; a false result from skipField ends the merge
                    // with what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAuthResult) {
            output.writeEnum(1, authResult.number);
        }
        if (hasDeleteDate) {
            output.writeInt64(2, deleteDate);
        }
        if (hasErrorMessage) {
            output.writeString(3, errorMessage);
        }
        if (hasNickname) {
            output.writeString(4, nickname);
        }
        if (hasRestoreToken) {
            output.writeString(5, restoreToken);
        }
        if (hasSessionToken) {
            output.writeBytes(6, sessionToken);
        }
        if (hasUserId) {
            output.writeInt64(7, userId);
        }
    }
}
