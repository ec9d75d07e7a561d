/*
 * Encodes the changed privacy levels as enum fields 1 to 6: textMessages 1, pushMessages 2,
 * addToFriends 3, inviteToTournaments 4, inviteToTables 5, acceptGifts 6. Each level travels as
 * its PrivacyLevel.value, and mergeFrom maps the number back through PrivacyLevel.fromValue.
 * writeTo emits the fields from 6 down to 1, while mergeFrom accepts them in any order.
 * computeSerializedSize caches its sum for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PrivacyPropertiesRequest: the changed privacy levels, each at its PrivacyPropertyType.number
 * (the wire shape of ProtoRecord type 1); only the fields whose has-flag is set are written.
 */
public final class PrivacyPropertiesRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public PrivacyLevel acceptGifts;
    /**
     * hasAcceptGifts must only be set with a non-null acceptGifts, since sizing and writing read
     * its value field and would throw on null; the same holds for each pair below.
     */
    public boolean hasAcceptGifts;
    public PrivacyLevel addToFriends;
    public boolean hasAddToFriends;
    public PrivacyLevel inviteToTables;
    public boolean hasInviteToTables;
    public PrivacyLevel inviteToTournaments;
    public boolean hasInviteToTournaments;
    public PrivacyLevel pushMessages;
    public boolean hasPushMessages;
    public PrivacyLevel textMessages;
    public boolean hasTextMessages;
    /**
     * -1 means not yet computed; getCachedSize treats any negative value that way and calls
     * computeSerializedSize.
     */
    public int cachedSize = -1;

    public PrivacyPropertiesRequest() {
        this(0);
    }

    /**
     * kind is not serialized: writeTo and mergeFrom ignore it, so a parsed request keeps the kind
     * it was built with.
     */
    public PrivacyPropertiesRequest(int kind) {
        this.kind = kind;
    }

    public PrivacyPropertiesRequest(int kind, boolean unused) {
        this(kind);
    }

    public PrivacyPropertiesRequest(int kind, byte unused) {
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
        // Setting only textMessages to FORBID gives 2 bytes: tag 8 and the value 3. Fields whose
        // flag is clear add nothing, so an unchanged request is 0 bytes.
        int size = 0;
        if (hasAcceptGifts) {
            size += ProtoWriter.computeEnumSize(6, acceptGifts.value);
        }
        if (hasAddToFriends) {
            size += ProtoWriter.computeEnumSize(3, addToFriends.value);
        }
        if (hasInviteToTables) {
            size += ProtoWriter.computeEnumSize(5, inviteToTables.value);
        }
        if (hasInviteToTournaments) {
            size += ProtoWriter.computeEnumSize(4, inviteToTournaments.value);
        }
        if (hasPushMessages) {
            size += ProtoWriter.computeEnumSize(2, pushMessages.value);
        }
        if (hasTextMessages) {
            size += ProtoWriter.computeEnumSize(1, textMessages.value);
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
                // Tag 48 is field 6 as a varint; the cases follow the write order from field 6
                // down to 1 (tag 8).
                case 48: {
                    // For an unknown number fromValue returns null. The number is then dropped,
                    // and the field and its flag keep what they held before, so a level set
                    // earlier survives.
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        acceptGifts = value;
                        hasAcceptGifts = true;
                    }
                    break;
                }
                case 24: {
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        addToFriends = value;
                        hasAddToFriends = true;
                    }
                    break;
                }
                case 40: {
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        inviteToTables = value;
                        hasInviteToTables = true;
                    }
                    break;
                }
                case 32: {
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        inviteToTournaments = value;
                        hasInviteToTournaments = true;
                    }
                    break;
                }
                case 16: {
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        pushMessages = value;
                        hasPushMessages = true;
                    }
                    break;
                }
                case 8: {
                    PrivacyLevel value = PrivacyLevel.fromValue(input.readEnum());
                    if (value != null) {
                        textMessages = value;
                        hasTextMessages = true;
                    }
                    break;
                }
                default:
                    // Unknown fields are skipped and dropped; a false from skipField ends the
                    // merge with the levels read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Writing starts at field 6; readers take fields in any order, so this order changes only
        // the byte layout.
        if (hasAcceptGifts) {
            output.writeEnum(6, acceptGifts.value);
        }
        if (hasAddToFriends) {
            output.writeEnum(3, addToFriends.value);
        }
        if (hasInviteToTables) {
            output.writeEnum(5, inviteToTables.value);
        }
        if (hasInviteToTournaments) {
            output.writeEnum(4, inviteToTournaments.value);
        }
        if (hasPushMessages) {
            output.writeEnum(2, pushMessages.value);
        }
        if (hasTextMessages) {
            output.writeEnum(1, textMessages.value);
        }
    }
}
