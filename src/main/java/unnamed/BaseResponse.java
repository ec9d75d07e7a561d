/*
 * Holds a protobuf message with four optional fields and serializes it through ProtoWriter and
 * ProtoReader. Each field has a has-flag: mergeFrom sets it when it reads that field, and
 * computeSerializedSize and writeTo include only flagged fields, in field-number order.
 * getCachedSize computes the size on first use and reuses it after that. The cached value only
 * follows later field changes when computeSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message BaseResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class BaseResponse extends ProtoMessage2 {
    public int data;
    public boolean hasData;
    public String nickname = "";
    public boolean hasNickname;
    public ResultInfo result;
    public boolean hasResult;
    public int status;
    public boolean hasStatus;
    /**
     * -1 means the size has not been computed yet.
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
        if (hasData) {
            size += ProtoWriter.computeInt32Size(1, data);
        }
        if (hasNickname) {
            size += ProtoWriter.computeStringSize(2, nickname);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(3, result);
        }
        if (hasStatus) {
            size += ProtoWriter.computeInt32Size(4, status);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // A tag is the field number shifted left three bits, ORed with the wire type. So 8 is
            // field 1 varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited, and
            // 32 is field 4 varint.
            switch (fieldTag) {
                // readTag yields 0 at the end of the input.
                case 0:
                    return this;
                case 8: {
                    data = input.readInt32();
                    hasData = true;
                    break;
                }
                case 18: {
                    nickname = input.readString();
                    hasNickname = true;
                    break;
                }
                case 26: {
                    // A fresh ResultInfo replaces any earlier one, so a repeated field 3 keeps
                    // only its last occurrence instead of merging.
                    ResultInfo value = new ResultInfo();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                case 32: {
                    status = input.readInt32();
                    hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. skipField returns false on an end-group tag, and
                    // reading stops there.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasData) {
            output.writeInt32(1, data);
        }
        if (hasNickname) {
            output.writeString(2, nickname);
        }
        if (hasResult) {
            output.writeMessage(3, result);
        }
        if (hasStatus) {
            output.writeInt32(4, status);
        }
    }
}
