/*
 * Holds one protobuf record of sixteen optional fields, each paired with a has-flag: mostly
 * strings, plus two enums sent as int codes and two nested messages. computeSerializedSize and
 * writeTo visit fields 1 to 16 in the same order under the same flags, so the cached size matches
 * the bytes written. mergeFrom reads tags until 0, sets each recognised field together with its
 * flag, and skips the rest. The kind given to the constructor is stored, but encoding and decoding
 * never consult it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message DeviceInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class DeviceInfo extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * Strings default to empty and objects to null. Only the has-flag decides whether a field is
     * sent, so a default value whose flag is set is still written.
     */
    public String appName = "";
    public boolean hasAppName;
    /**
     * availability and type are written through their value code. Their has-flags may only be true
     * while the value is non-null, otherwise sizing and writing throw NullPointerException.
     */
    public PresenceAvailability availability;
    public boolean hasAvailability;
    public String deviceId = "";
    public boolean hasDeviceId;
    public String deviceModel = "";
    public boolean hasDeviceModel;
    public OneofPayload error;
    public boolean hasError;
    public String from = "";
    public boolean hasFrom;
    public String nick = "";
    public boolean hasNick;
    public OccupancyState occupant;
    public boolean hasOccupant;
    public String partner = "";
    public boolean hasPartner;
    public String platform = "";
    public boolean hasPlatform;
    public String resolution = "";
    public boolean hasResolution;
    public String siteName = "";
    public boolean hasSiteName;
    public String status = "";
    public boolean hasStatus;
    public String to = "";
    public boolean hasTo;
    public PresenceType type;
    public boolean hasType;
    public String version = "";
    public boolean hasVersion;
    /**
     * -1 means no size has been computed yet. Changing fields afterwards does not clear it, so a
     * stale size stays until computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    /**
     * The no-argument form builds kind 0.
     */
    public DeviceInfo() {
        this(0);
    }

    public DeviceInfo(int kind) {
        this.kind = kind;
    }

    /**
     * The extra argument of this constructor and the next is ignored; both build the same object
     * as DeviceInfo(kind).
     */
    public DeviceInfo(int kind, boolean unused) {
        this(kind);
    }

    public DeviceInfo(int kind, byte unused) {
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
        // Field 16's tag is 16*8+2 = 130, which is above 127 and so takes two varint bytes; fields
        // 1 to 15 take one. The ProtoWriter helpers work this out from the field number.
        int size = 0;
        if (hasAppName) {
            size += ProtoWriter.computeStringSize(1, appName);
        }
        if (hasAvailability) {
            size += ProtoWriter.computeInt32Size(2, availability.value);
        }
        if (hasDeviceId) {
            size += ProtoWriter.computeStringSize(3, deviceId);
        }
        if (hasDeviceModel) {
            size += ProtoWriter.computeStringSize(4, deviceModel);
        }
        if (hasError) {
            size += ProtoWriter.computeMessageSize(5, error);
        }
        if (hasFrom) {
            size += ProtoWriter.computeStringSize(6, from);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(7, nick);
        }
        if (hasOccupant) {
            size += ProtoWriter.computeMessageSize(8, occupant);
        }
        if (hasPartner) {
            size += ProtoWriter.computeStringSize(9, partner);
        }
        if (hasPlatform) {
            size += ProtoWriter.computeStringSize(10, platform);
        }
        if (hasResolution) {
            size += ProtoWriter.computeStringSize(11, resolution);
        }
        if (hasSiteName) {
            size += ProtoWriter.computeStringSize(12, siteName);
        }
        if (hasStatus) {
            size += ProtoWriter.computeStringSize(13, status);
        }
        if (hasTo) {
            size += ProtoWriter.computeStringSize(14, to);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(15, type.value);
        }
        if (hasVersion) {
            size += ProtoWriter.computeStringSize(16, version);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Each tag is field number times 8 plus wire type. For example, 10 = 1*8+2 is field 1
            // as a length-delimited string, 16 = 2*8+0 is field 2 as a varint, and 130 is field 16
            // as a string. The same field number sent with a different wire type matches no case
            // and is skipped.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    appName = input.readString();
                    hasAppName = true;
                    break;
                }
                case 16: {
                    // When fromCode returns null, the flag is cleared and the field counts as
                    // absent, even if an earlier tag had set it.
                    availability = PresenceAvailability.fromCode(input.readInt32());
                    hasAvailability = availability != null;
                    break;
                }
                case 26: {
                    deviceId = input.readString();
                    hasDeviceId = true;
                    break;
                }
                case 34: {
                    deviceModel = input.readString();
                    hasDeviceModel = true;
                    break;
                }
                case 42: {
                    // A repeated tag, here and for field 8, replaces the earlier nested message
                    // with a fresh one instead of merging into it.
                    error = new OneofPayload();
                    input.readMessage(error);
                    hasError = true;
                    break;
                }
                case 50: {
                    from = input.readString();
                    hasFrom = true;
                    break;
                }
                case 58: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 66: {
                    OccupancyState value = new OccupancyState();
                    input.readMessage(value);
                    occupant = value;
                    hasOccupant = true;
                    break;
                }
                case 74: {
                    partner = input.readString();
                    hasPartner = true;
                    break;
                }
                case 82: {
                    platform = input.readString();
                    hasPlatform = true;
                    break;
                }
                case 90: {
                    resolution = input.readString();
                    hasResolution = true;
                    break;
                }
                case 98: {
                    siteName = input.readString();
                    hasSiteName = true;
                    break;
                }
                case 106: {
                    status = input.readString();
                    hasStatus = true;
                    break;
                }
                case 114: {
                    to = input.readString();
                    hasTo = true;
                    break;
                }
                case 120: {
                    // Tag 120 = 15*8+0 is field 15 as a varint; it follows the same null rule as
                    // availability.
                    type = PresenceType.fromCode(input.readInt32());
                    hasType = type != null;
                    break;
                }
                case 130: {
                    version = input.readString();
                    hasVersion = true;
                    break;
                }
                // Tags matching no case are skipped. skipField returning false ends reading and
                // keeps whatever has been read so far.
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
        // Writing uses only the has-flags and never compares values with their defaults.
        if (hasAppName) {
            output.writeString(1, appName);
        }
        if (hasAvailability) {
            output.writeInt32(2, availability.value);
        }
        if (hasDeviceId) {
            output.writeString(3, deviceId);
        }
        if (hasDeviceModel) {
            output.writeString(4, deviceModel);
        }
        if (hasError) {
            output.writeMessage(5, error);
        }
        if (hasFrom) {
            output.writeString(6, from);
        }
        if (hasNick) {
            output.writeString(7, nick);
        }
        if (hasOccupant) {
            output.writeMessage(8, occupant);
        }
        if (hasPartner) {
            output.writeString(9, partner);
        }
        if (hasPlatform) {
            output.writeString(10, platform);
        }
        if (hasResolution) {
            output.writeString(11, resolution);
        }
        if (hasSiteName) {
            output.writeString(12, siteName);
        }
        if (hasStatus) {
            output.writeString(13, status);
        }
        if (hasTo) {
            output.writeString(14, to);
        }
        if (hasType) {
            output.writeInt32(15, type.value);
        }
        if (hasVersion) {
            output.writeString(16, version);
        }
    }
}
