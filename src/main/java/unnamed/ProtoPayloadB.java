/*
 * Carries an optional nested ParameterListMessage (field 1), an optional string (field 2) and an
 * optional int32 (field 3). mergeFrom sets each value together with its has-flag.
 * computeSerializedSize and writeTo include a field only when that flag is set, so details keeps
 * its empty default and parameters its 0 without being written until the flags are raised.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ProtoPayloadB; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ProtoPayloadB extends ProtoMessage2 {
    public ParameterListMessage config;
    public boolean hasConfig;
    public String details = "";
    public boolean hasDetails;
    public int parameters;
    public boolean hasParameters;
    /**
     * -1 until the first count. It stays as counted even after fields change, until
     * computeSerializedSize is called again.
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
        if (hasConfig) {
            size += ProtoWriter.computeMessageSize(1, config);
        }
        if (hasDetails) {
            // details "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in all. The byte
            // count, not the char count, sets the length.
            size += ProtoWriter.computeStringSize(2, details);
        }
        if (hasParameters) {
            // A value of 300 costs 1 tag byte and a 2-byte varint. A negative value is
            // sign-extended to a 10-byte varint under protobuf's int32 encoding.
            size += ProtoWriter.computeInt32Size(3, parameters);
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
                    ParameterListMessage value = new ParameterListMessage();
                    input.readMessage(value);
                    config = value;
                    hasConfig = true;
                    break;
                }
                case 18: {
                    // Decoded as UTF-8 over the declared length. A length past the current limit
                    // throws a truncated-message error.
                    details = input.readString();
                    hasDetails = true;
                    break;
                }
                // Tag 24 is field 3 with wire type 0. readInt32 keeps the low 32 bits of the
                // varint, so a 10-byte negative value comes back as the same int.
                case 24: {
                    parameters = input.readInt32();
                    hasParameters = true;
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
        if (hasConfig) {
            output.writeMessage(1, config);
        }
        if (hasDetails) {
            output.writeString(2, details);
        }
        if (hasParameters) {
            output.writeInt32(3, parameters);
        }
    }
}
