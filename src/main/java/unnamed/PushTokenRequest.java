/*
 * Holds a message of the strings deviceId (field 1) and token (field 2) and an int32 type (field
 * 3), each present only when its has-flag is set. kind is fixed at construction and none of the
 * serialization methods reads it, so it never reaches the wire. The constructors taking an extra
 * boolean or byte ignore it and set only kind. mergeFrom, computeSerializedSize and writeTo handle
 * the three fields in the same order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PushTokenRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PushTokenRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String deviceId = "";
    public boolean hasDeviceId;
    public String token = "";
    public boolean hasToken;
    public int type;
    public boolean hasType;
    public int cachedSize = -1;

    public PushTokenRequest() {
        this(0);
    }

    public PushTokenRequest(int kind) {
        this.kind = kind;
    }

    public PushTokenRequest(int kind, boolean unused) {
        this(kind);
    }

    public PushTokenRequest(int kind, byte unused) {
        this(kind);
    }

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
        if (hasDeviceId) {
            size += ProtoWriter.computeStringSize(1, deviceId);
        }
        if (hasToken) {
            size += ProtoWriter.computeStringSize(2, token);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(3, type);
        }
        // The stored count lets ProtoWriter.writeMessage write the length prefix without
        // recounting when this message is nested.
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
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; tag 24 is field 3
                // as a varint (3 << 3 | 0).
                case 10: {
                    deviceId = input.readString();
                    hasDeviceId = true;
                    break;
                }
                case 18: {
                    token = input.readString();
                    hasToken = true;
                    break;
                }
                case 24: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // An unknown field is skipped. This message does not store it, so writeTo will
                    // not emit it again.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasDeviceId) {
            output.writeString(1, deviceId);
        }
        if (hasToken) {
            output.writeString(2, token);
        }
        if (hasType) {
            output.writeInt32(3, type);
        }
    }
}
