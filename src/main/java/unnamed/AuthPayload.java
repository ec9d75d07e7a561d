/*
 * Holds one AuthPayload message: sign-in strings, a nested DeviceInfo, an inviter id and a login,
 * each paired with a has-flag that decides whether it is sized and written. computeSerializedSize
 * and writeTo walk the fields in number order 1 to 6, and getCachedSize reuses the stored total.
 * mergeFrom reads tags until 0 or a failed skip, setting each value and its flag; kind never goes
 * on the wire.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AuthPayload; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AuthPayload extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public String accessToken = "";
    public boolean hasAccessToken;
    public String appId = "";
    public boolean hasAppId;
    public String clientId = "";
    public boolean hasClientId;
    public DeviceInfo deviceInfo;
    public boolean hasDeviceInfo;
    public long inviterId;
    public boolean hasInviterId;
    public String login = "";
    public boolean hasLogin;
    /**
     * -1 means not computed yet; the total is not refreshed when a field changes, so call
     * computeSerializedSize again after edits.
     */
    public int cachedSize = -1;

    /**
     * Kind 0 is also what AuthRequest.mergeFrom gets when it builds an AuthPayload from the wire.
     */
    public AuthPayload() {
        this(0);
    }

    public AuthPayload(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; this constructor and the next give the same object as
     * AuthPayload(kind).
     */
    public AuthPayload(int kind, boolean unused) {
        this(kind);
    }

    public AuthPayload(int kind, byte unused) {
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
        if (hasAccessToken) {
            size += ProtoWriter.computeStringSize(1, accessToken);
        }
        if (hasAppId) {
            size += ProtoWriter.computeStringSize(2, appId);
        }
        if (hasClientId) {
            size += ProtoWriter.computeStringSize(3, clientId);
        }
        if (hasDeviceInfo) {
            size += ProtoWriter.computeMessageSize(4, deviceInfo);
        }
        if (hasInviterId) {
            size += ProtoWriter.computeInt64Size(5, inviterId);
        }
        if (hasLogin) {
            size += ProtoWriter.computeStringSize(6, login);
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
                // Tags combine field number and wire type as number << 3 | type: 10 is field 1
                // with type 2, a length-delimited string, and 40 below is field 5 with type 0, a
                // varint.
                case 10: {
                    accessToken = input.readString();
                    hasAccessToken = true;
                    break;
                }
                case 18: {
                    appId = input.readString();
                    hasAppId = true;
                    break;
                }
                case 26: {
                    clientId = input.readString();
                    hasClientId = true;
                    break;
                }
                // A new DeviceInfo replaces any earlier one, so a second occurrence of field 4
                // overwrites rather than merges.
                case 34: {
                    DeviceInfo value = new DeviceInfo();
                    input.readMessage(value);
                    deviceInfo = value;
                    hasDeviceInfo = true;
                    break;
                }
                case 40: {
                    inviterId = input.readInt64();
                    hasInviterId = true;
                    break;
                }
                case 50: {
                    login = input.readString();
                    hasLogin = true;
                    break;
                }
                // Unknown tags are skipped; when skipField reports false the read stops and the
                // message is returned with what it has so far.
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
        if (hasAccessToken) {
            output.writeString(1, accessToken);
        }
        if (hasAppId) {
            output.writeString(2, appId);
        }
        if (hasClientId) {
            output.writeString(3, clientId);
        }
        if (hasDeviceInfo) {
            output.writeMessage(4, deviceInfo);
        }
        if (hasInviterId) {
            output.writeInt64(5, inviterId);
        }
        if (hasLogin) {
            output.writeString(6, login);
        }
    }
}
