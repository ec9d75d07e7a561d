/*
 * Carries the client's login data as seven optional protobuf fields: app name, client id, device
 * info, login, password, platform and version name. It converts them to and from the wire format.
 * A kind chosen at construction is kept alongside the fields but plays no part in sizing, writing
 * or reading. Strings start as the empty string, and whether a field is sent is decided only by
 * its has-flag.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlainAuthRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlainAuthRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * Field 1; an empty string with its flag set is still written, as a zero-length field.
     */
    public String appName = "";
    public boolean hasAppName;
    public String clientId = "";
    public boolean hasClientId;
    public DeviceInfo deviceInfo;
    public boolean hasDeviceInfo;
    public String login = "";
    public boolean hasLogin;
    public String password = "";
    public boolean hasPassword;
    public String platform = "";
    public boolean hasPlatform;
    public String versionName = "";
    public boolean hasVersionName;
    /**
     * -1 until computeSerializedSize first runs; later field changes are not reflected by
     * getCachedSize until it runs again.
     */
    public int cachedSize = -1;

    /**
     * Defaults to kind 0.
     */
    public PlainAuthRequest() {
        this(0);
    }

    public PlainAuthRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument only selects this overload; kind is the only value kept.
     */
    public PlainAuthRequest(int kind, boolean unused) {
        this(kind);
    }

    public PlainAuthRequest(int kind, byte unused) {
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
        // Fields are summed in number order 1 to 7, the same order writeTo emits them.
        int size = 0;
        if (hasAppName) {
            size += ProtoWriter.computeStringSize(1, appName);
        }
        if (hasClientId) {
            size += ProtoWriter.computeStringSize(2, clientId);
        }
        if (hasDeviceInfo) {
            size += ProtoWriter.computeMessageSize(3, deviceInfo);
        }
        if (hasLogin) {
            size += ProtoWriter.computeStringSize(4, login);
        }
        if (hasPassword) {
            size += ProtoWriter.computeStringSize(5, password);
        }
        if (hasPlatform) {
            size += ProtoWriter.computeStringSize(6, platform);
        }
        if (hasVersionName) {
            size += ProtoWriter.computeStringSize(7, versionName);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Every case is length-delimited (wire type 2): tags 10 to 58 step by 8, so field n has
        // tag n*8+2, e.g. 42 for the password field 5.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    // A repeated string field overwrites the value read before it.
                    appName = input.readString();
                    hasAppName = true;
                    break;
                }
                case 18: {
                    clientId = input.readString();
                    hasClientId = true;
                    break;
                }
                case 26: {
                    // The device info is read into a new message that replaces any earlier one
                    // instead of merging with it.
                    DeviceInfo value = new DeviceInfo();
                    input.readMessage(value);
                    deviceInfo = value;
                    hasDeviceInfo = true;
                    break;
                }
                case 34: {
                    login = input.readString();
                    hasLogin = true;
                    break;
                }
                case 42: {
                    password = input.readString();
                    hasPassword = true;
                    break;
                }
                case 50: {
                    platform = input.readString();
                    hasPlatform = true;
                    break;
                }
                case 58: {
                    versionName = input.readString();
                    hasVersionName = true;
                    break;
                }
                default:
                    // Unknown fields are dropped; when skipField reports false the merge returns
                    // with the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Strings are written in the same field order as they were sized, so for unchanged fields
        // the output length matches computeSerializedSize.
        if (hasAppName) {
            output.writeString(1, appName);
        }
        if (hasClientId) {
            output.writeString(2, clientId);
        }
        if (hasDeviceInfo) {
            output.writeMessage(3, deviceInfo);
        }
        if (hasLogin) {
            output.writeString(4, login);
        }
        if (hasPassword) {
            output.writeString(5, password);
        }
        if (hasPlatform) {
            output.writeString(6, platform);
        }
        if (hasVersionName) {
            output.writeString(7, versionName);
        }
    }
}
