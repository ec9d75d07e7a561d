/*
 * Carries an operation's error description (field 1), error message (field 2) and result code
 * (field 3) as a protobuf message. computeSerializedSize and writeTo visit the same set fields in
 * the same order, so the cached total matches the bytes written. mergeFrom reads tags until none
 * is left and raises the has-flag of each field it fills.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message OperationData; only the fields whose has-flag is set are written, lists element by element.
 */
public final class OperationData extends ProtoMessage2 {
    public String errorDescription = "";
    public boolean hasErrorDescription;
    public String errorMessage = "";
    public boolean hasErrorMessage;
    public int resultCode;
    public boolean hasResultCode;
    /**
     * -1 means not yet computed; afterwards it holds whatever the last computeSerializedSize
     * produced, so after a field changes that method must run again before this matches.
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
        if (hasErrorDescription) {
            size += ProtoWriter.computeStringSize(1, errorDescription);
        }
        if (hasErrorMessage) {
            size += ProtoWriter.computeStringSize(2, errorMessage);
        }
        if (hasResultCode) {
            size += ProtoWriter.computeInt32Size(3, resultCode);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type: 10 = 1<<3|2
            // and 18 = 2<<3|2 are length-delimited strings, 24 = 3<<3|0 is a varint.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    errorDescription = input.readString();
                    hasErrorDescription = true;
                    break;
                }
                case 18: {
                    errorMessage = input.readString();
                    hasErrorMessage = true;
                    break;
                }
                case 24: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped; when skipField reports false the read
                    // stops and keeps what it has so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasErrorDescription) {
            output.writeString(1, errorDescription);
        }
        if (hasErrorMessage) {
            output.writeString(2, errorMessage);
        }
        if (hasResultCode) {
            output.writeInt32(3, resultCode);
        }
    }
}
