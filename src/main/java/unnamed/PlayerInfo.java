/*
 * Maps a table description of twenty-six numbered fields (scalars, strings, nested messages and
 * two repeated lists) to and from protobuf wire format. Each optional field pairs a value with a
 * has-flag that mergeFrom sets as it reads and that computeSerializedSize and writeTo test before
 * including the field. The properties and seats lists have no flag and contribute one entry per
 * element. Both the size and write paths walk fields in ascending number, so the size they compute
 * matches the bytes written, and that size is kept in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message PlayerInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PlayerInfo extends ProtoMessage2 {
    public boolean activationRequired;
    public boolean hasActivationRequired;
    public long activationTimeout;
    public boolean hasActivationTimeout;
    public ParameterListMessage buyInInfo;
    public boolean hasBuyInInfo;
    public TableConfigMessage config;
    public boolean hasConfig;
    public int extraParams;
    public boolean hasExtraParams;
    public int extras;
    public boolean hasExtras;
    public int humanPlace;
    public boolean hasHumanPlace;
    public int id;
    public boolean hasId;
    public boolean modified;
    public boolean hasModified;
    /**
     * Strings start empty rather than null; the size and write paths look at them only under their
     * flag, so a name assigned without setting hasName is never sent.
     */
    public String name = "";
    public boolean hasName;
    public String owner = "";
    public boolean hasOwner;
    public boolean ownerChanged;
    public boolean hasOwnerChanged;
    public String ownerNick = "";
    public boolean hasOwnerNick;
    public int ownerUserId;
    public boolean hasOwnerUserId;
    public ListContainerMessage parameters;
    public boolean hasParameters;
    public ListContainerMessage params;
    public boolean hasParams;
    public boolean partyStarted;
    public boolean hasPartyStarted;
    public boolean privateFlag;
    public boolean hasPrivateFlag;
    /**
     * Repeated field 19 has no has-flag: an empty list writes nothing, and mergeFrom appends to
     * whatever the list already holds, so merging the same bytes twice doubles its elements.
     */
    public List<ParameterMessage2> properties = new ArrayList<>();
    public long quorumTimeoutMs;
    public boolean hasQuorumTimeoutMs;
    public int quorumTimer;
    public boolean hasQuorumTimer;
    public int seatCount;
    public boolean hasSeatCount;
    /**
     * Repeated field 23, under the same rules as properties: empty means absent, and reads append.
     */
    public List<SettingsMessage3> seats = new ArrayList<>();
    public int tableId;
    public boolean hasTableId;
    public int typeFlags;
    public boolean hasTypeFlags;
    public ListContainerMessage settings;
    public boolean hasSettings;
    /**
     * -1 until the first size computation; assigning fields afterwards does not reset it, so a
     * caller that changed the message must call computeSerializedSize rather than rely on
     * getCachedSize.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A computed size is never negative, so only the first call walks the fields; later calls
        // return the stored number even if fields changed since.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasActivationRequired) {
            // Only the field number is passed because under protobuf encoding a bool is one varint
            // byte whatever its value; with field 1's one-byte tag this adds 2.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasActivationTimeout) {
            size += ProtoWriter.computeInt64Size(2, activationTimeout);
        }
        if (hasBuyInInfo) {
            size += ProtoWriter.computeMessageSize(3, buyInInfo);
        }
        if (hasConfig) {
            size += ProtoWriter.computeMessageSize(4, config);
        }
        if (hasExtraParams) {
            size += ProtoWriter.computeInt32Size(5, extraParams);
        }
        if (hasExtras) {
            size += ProtoWriter.computeInt32Size(6, extras);
        }
        if (hasHumanPlace) {
            size += ProtoWriter.computeInt32Size(7, humanPlace);
        }
        if (hasId) {
            size += ProtoWriter.computeInt32Size(8, id);
        }
        if (hasModified) {
            size += ProtoWriter.computeBoolSize(9);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(10, name);
        }
        if (hasOwner) {
            size += ProtoWriter.computeStringSize(11, owner);
        }
        if (hasOwnerChanged) {
            size += ProtoWriter.computeBoolSize(12);
        }
        if (hasOwnerNick) {
            size += ProtoWriter.computeStringSize(13, ownerNick);
        }
        if (hasOwnerUserId) {
            size += ProtoWriter.computeInt32Size(14, ownerUserId);
        }
        if (hasParameters) {
            size += ProtoWriter.computeMessageSize(15, parameters);
        }
        if (hasParams) {
            // From field 16 on, tags exceed 127 (16 << 3 | 2 = 130) and take two varint bytes,
            // which the compute helpers count.
            size += ProtoWriter.computeMessageSize(16, params);
        }
        if (hasPartyStarted) {
            size += ProtoWriter.computeBoolSize(17);
        }
        if (hasPrivateFlag) {
            size += ProtoWriter.computeBoolSize(18);
        }
        // Each element is sized as its own field-19 entry with tag and length prefix, so a list of
        // three adds three message sizes.
        for (ParameterMessage2 value : properties) {
            size += ProtoWriter.computeMessageSize(19, value);
        }
        if (hasQuorumTimeoutMs) {
            size += ProtoWriter.computeInt64Size(20, quorumTimeoutMs);
        }
        if (hasQuorumTimer) {
            size += ProtoWriter.computeInt32Size(21, quorumTimer);
        }
        if (hasSeatCount) {
            size += ProtoWriter.computeInt32Size(22, seatCount);
        }
        for (SettingsMessage3 value : seats) {
            size += ProtoWriter.computeMessageSize(23, value);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt32Size(24, tableId);
        }
        if (hasTypeFlags) {
            size += ProtoWriter.computeInt32Size(25, typeFlags);
        }
        if (hasSettings) {
            size += ProtoWriter.computeMessageSize(26, settings);
        }
        // Stored before returning so getCachedSize can reuse it; the number reflects the fields as
        // they are at this moment.
        cachedSize = size;
        return size;
    }

    /**
     * Reads tag after tag until a zero tag or a field that skipField refuses; scalars and strings
     * overwrite the current value, nested messages are replaced by a newly read object, and list
     * entries are appended.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Each case label is the field number shifted left by three plus the wire type: 8
                // is field 1 as a varint (1 << 3 | 0).
                case 8: {
                    activationRequired = input.readBool();
                    hasActivationRequired = true;
                    break;
                }
                case 16: {
                    activationTimeout = input.readInt64();
                    hasActivationTimeout = true;
                    break;
                }
                // 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed message; the new
                // object replaces any previous buyInInfo instead of being merged into it.
                case 26: {
                    ParameterListMessage value = new ParameterListMessage();
                    input.readMessage(value);
                    buyInInfo = value;
                    hasBuyInInfo = true;
                    break;
                }
                case 34: {
                    TableConfigMessage value = new TableConfigMessage();
                    input.readMessage(value);
                    config = value;
                    hasConfig = true;
                    break;
                }
                case 40: {
                    extraParams = input.readInt32();
                    hasExtraParams = true;
                    break;
                }
                case 48: {
                    extras = input.readInt32();
                    hasExtras = true;
                    break;
                }
                case 56: {
                    humanPlace = input.readInt32();
                    hasHumanPlace = true;
                    break;
                }
                case 64: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 72: {
                    modified = input.readBool();
                    hasModified = true;
                    break;
                }
                // 82 is field 10, length-delimited (10 << 3 | 2) and read as a string; a later
                // occurrence of the same field overwrites the earlier one.
                case 82: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 90: {
                    owner = input.readString();
                    hasOwner = true;
                    break;
                }
                case 96: {
                    ownerChanged = input.readBool();
                    hasOwnerChanged = true;
                    break;
                }
                case 106: {
                    ownerNick = input.readString();
                    hasOwnerNick = true;
                    break;
                }
                case 112: {
                    ownerUserId = input.readInt32();
                    hasOwnerUserId = true;
                    break;
                }
                case 122: {
                    ListContainerMessage value = new ListContainerMessage();
                    input.readMessage(value);
                    parameters = value;
                    hasParameters = true;
                    break;
                }
                // 130 is field 16 (16 << 3 | 2); parameters, params and settings share the
                // ListContainerMessage type and differ only by field number.
                case 130: {
                    ListContainerMessage value = new ListContainerMessage();
                    input.readMessage(value);
                    params = value;
                    hasParams = true;
                    break;
                }
                case 136: {
                    partyStarted = input.readBool();
                    hasPartyStarted = true;
                    break;
                }
                case 144: {
                    privateFlag = input.readBool();
                    hasPrivateFlag = true;
                    break;
                }
                case 154: {
                    ParameterMessage2 value = new ParameterMessage2();
                    input.readMessage(value);
                    // An empty list, including the one from the field initializer, is swapped for
                    // a fresh ArrayList before the add; entries after that go to the new list.
                    if (properties.isEmpty()) {
                        properties = new ArrayList<>();
                    }
                    properties.add(value);
                    break;
                }
                case 160: {
                    quorumTimeoutMs = input.readInt64();
                    hasQuorumTimeoutMs = true;
                    break;
                }
                case 168: {
                    quorumTimer = input.readInt32();
                    hasQuorumTimer = true;
                    break;
                }
                case 176: {
                    seatCount = input.readInt32();
                    hasSeatCount = true;
                    break;
                }
                // 186 is field 23 (23 << 3 | 2); seat entries keep the order they arrive in.
                case 186: {
                    SettingsMessage3 value = new SettingsMessage3();
                    input.readMessage(value);
                    if (seats.isEmpty()) {
                        seats = new ArrayList<>();
                    }
                    seats.add(value);
                    break;
                }
                case 192: {
                    tableId = input.readInt32();
                    hasTableId = true;
                    break;
                }
                case 200: {
                    typeFlags = input.readInt32();
                    hasTypeFlags = true;
                    break;
                }
                case 210: {
                    ListContainerMessage value = new ListContainerMessage();
                    input.readMessage(value);
                    settings = value;
                    hasSettings = true;
                    break;
                }
                // Unknown tags land here, and so do known field numbers with a wire type no case
                // expects, such as field 1 sent length-delimited (tag 10); a false from skipField
                // ends the read and returns the fields gathered so far.
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Emits fields in the same ascending order and under the same flag checks as
     * computeSerializedSize, so the bytes written match cachedSize when nothing changed in
     * between.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasActivationRequired) {
            output.writeBool(1, activationRequired);
        }
        if (hasActivationTimeout) {
            output.writeInt64(2, activationTimeout);
        }
        if (hasBuyInInfo) {
            output.writeMessage(3, buyInInfo);
        }
        if (hasConfig) {
            output.writeMessage(4, config);
        }
        if (hasExtraParams) {
            output.writeInt32(5, extraParams);
        }
        if (hasExtras) {
            output.writeInt32(6, extras);
        }
        if (hasHumanPlace) {
            output.writeInt32(7, humanPlace);
        }
        if (hasId) {
            output.writeInt32(8, id);
        }
        if (hasModified) {
            output.writeBool(9, modified);
        }
        if (hasName) {
            output.writeString(10, name);
        }
        if (hasOwner) {
            output.writeString(11, owner);
        }
        if (hasOwnerChanged) {
            output.writeBool(12, ownerChanged);
        }
        if (hasOwnerNick) {
            output.writeString(13, ownerNick);
        }
        if (hasOwnerUserId) {
            output.writeInt32(14, ownerUserId);
        }
        if (hasParameters) {
            output.writeMessage(15, parameters);
        }
        if (hasParams) {
            output.writeMessage(16, params);
        }
        if (hasPartyStarted) {
            output.writeBool(17, partyStarted);
        }
        if (hasPrivateFlag) {
            output.writeBool(18, privateFlag);
        }
        // Each list element becomes a separate field-19 entry, one tag per element.
        for (ParameterMessage2 value : properties) {
            output.writeMessage(19, value);
        }
        if (hasQuorumTimeoutMs) {
            output.writeInt64(20, quorumTimeoutMs);
        }
        if (hasQuorumTimer) {
            output.writeInt32(21, quorumTimer);
        }
        if (hasSeatCount) {
            output.writeInt32(22, seatCount);
        }
        for (SettingsMessage3 value : seats) {
            output.writeMessage(23, value);
        }
        if (hasTableId) {
            output.writeInt32(24, tableId);
        }
        if (hasTypeFlags) {
            output.writeInt32(25, typeFlags);
        }
        if (hasSettings) {
            output.writeMessage(26, settings);
        }
    }
}
