/*
 * Carries one messaging event as up to twenty-one optional fields (nested messages, int32 values
 * and booleans) and converts it to and from the protobuf wire format. Each field has a has-flag:
 * mergeFrom sets it when the field is read, while computeSerializedSize and writeTo include only
 * flagged fields, in field-number order 1 to 21. computeSerializedSize stores its total in
 * cachedSize, and getCachedSize reuses that value once it is non-negative, so a caller that
 * changes fields after a size was computed must call computeSerializedSize again. Adding a field
 * means changing all three methods and the tag switch together.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message MessagingEvent; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class MessagingEvent extends ProtoMessage2 {
    /**
     * Field 1, read from tag 10 (1 << 3 | 2) into a StringFieldMessage built with the argument 0.
     */
    public StringFieldMessage authRequest;
    public boolean hasAuthRequest;
    /**
     * Field 2 shares the RosterRequest type with rosterRequest (field 14), but mergeFrom builds
     * this one with the no-argument constructor and that one with the argument 1.
     */
    public RosterRequest bookmarkRequest;
    public boolean hasBookmarkRequest;
    public ChatEventMessage chatEvent;
    public boolean hasChatEvent;
    /**
     * Fields 4 to 7 are plain int32 values read with readInt32 from tags 32, 40, 48 and 56.
     */
    public int dataForm;
    public boolean hasDataForm;
    public int internal;
    public boolean hasInternal;
    public int invitation;
    public boolean hasInvitation;
    public int invitationCancel;
    public boolean hasInvitationCancel;
    public StateReport payload;
    public boolean hasPayload;
    /**
     * Field 9; hasPresence, not this value, decides whether it is written, so false is still
     * written when the flag is set.
     */
    public boolean presence;
    public boolean hasPresence;
    /**
     * Field 10, a DeviceInfo read from tag 82.
     */
    public DeviceInfo presenceMessage;
    public boolean hasPresenceMessage;
    public ListQuery privacyListQuery;
    public boolean hasPrivacyListQuery;
    /**
     * Field 12, read into a ListMessage built with the argument 3.
     */
    public ListMessage privacyListUpdate;
    public boolean hasPrivacyListUpdate;
    public RoomMessage roomMessage;
    public boolean hasRoomMessage;
    public RosterRequest rosterRequest;
    public boolean hasRosterRequest;
    public int serviceEvent;
    public boolean hasServiceEvent;
    public int serviceNotice;
    public boolean hasServiceNotice;
    public StateMessage state;
    public boolean hasState;
    public TextMessage textMessage;
    public boolean hasTextMessage;
    /**
     * Field 19 is handled like presence: it is written whenever hasUpdate is set, whatever its
     * value.
     */
    public boolean update;
    public boolean hasUpdate;
    /** Answer to privacyListQuery: the ignore list. */
    public RosterResponse privacyList;
    public boolean hasPrivacyList;
    /** Answer to privacyListUpdate. */
    public IgnoreListResponse privacyListResult;
    public boolean hasPrivacyListResult;
    /**
     * -1 until computeSerializedSize runs; changing a field does not reset it.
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
        // Starts at 0, so an event with no flag set has size 0 and writeTo writes nothing.
        int size = 0;
        if (hasAuthRequest) {
            size += ProtoWriter.computeMessageSize(1, authRequest);
        }
        if (hasBookmarkRequest) {
            size += ProtoWriter.computeMessageSize(2, bookmarkRequest);
        }
        if (hasChatEvent) {
            size += ProtoWriter.computeMessageSize(3, chatEvent);
        }
        if (hasDataForm) {
            size += ProtoWriter.computeInt32Size(4, dataForm);
        }
        if (hasInternal) {
            size += ProtoWriter.computeInt32Size(5, internal);
        }
        if (hasInvitation) {
            size += ProtoWriter.computeInt32Size(6, invitation);
        }
        if (hasInvitationCancel) {
            size += ProtoWriter.computeInt32Size(7, invitationCancel);
        }
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(8, payload);
        }
        if (hasPresence) {
            // Only the field number is passed: a boolean's encoded size does not depend on its
            // value, so the size stays right whether presence is true or false.
            size += ProtoWriter.computeBoolSize(9);
        }
        if (hasPresenceMessage) {
            size += ProtoWriter.computeMessageSize(10, presenceMessage);
        }
        if (hasPrivacyListQuery) {
            size += ProtoWriter.computeMessageSize(11, privacyListQuery);
        }
        if (hasPrivacyListUpdate) {
            size += ProtoWriter.computeMessageSize(12, privacyListUpdate);
        }
        if (hasRoomMessage) {
            size += ProtoWriter.computeMessageSize(13, roomMessage);
        }
        if (hasRosterRequest) {
            size += ProtoWriter.computeMessageSize(14, rosterRequest);
        }
        if (hasServiceEvent) {
            size += ProtoWriter.computeInt32Size(15, serviceEvent);
        }
        if (hasServiceNotice) {
            size += ProtoWriter.computeInt32Size(16, serviceNotice);
        }
        if (hasState) {
            size += ProtoWriter.computeMessageSize(17, state);
        }
        if (hasTextMessage) {
            size += ProtoWriter.computeMessageSize(18, textMessage);
        }
        if (hasUpdate) {
            size += ProtoWriter.computeBoolSize(19);
        }
        if (hasPrivacyList) {
            size += ProtoWriter.computeMessageSize(20, privacyList);
        }
        if (hasPrivacyListResult) {
            size += ProtoWriter.computeMessageSize(21, privacyListResult);
        }
        // The total is cached before returning so that getCachedSize can reuse it without walking
        // the fields again.
        cachedSize = size;
        return size;
    }

    /**
     * Reads tags until the input ends or skipField stops it, setting each field and its flag.
     * Fields absent from the input keep their current values and flags, so merging into a used
     * instance mixes old and new data.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags are the field number << 3 plus the wire type: 0 for int32 and bool, 2 for
            // nested messages. For example, 66 = 8 << 3 | 2 (payload) and 152 = 19 << 3 | 0
            // (update). A tag of 0 ends the read.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    // Each nested field gets a fresh instance, so a second occurrence of the same
                    // field replaces the first rather than merging into it.
                    StringFieldMessage value = new StringFieldMessage(0);
                    input.readMessage(value);
                    authRequest = value;
                    hasAuthRequest = true;
                    break;
                }
                case 18: {
                    RosterRequest value = new RosterRequest();
                    input.readMessage(value);
                    bookmarkRequest = value;
                    hasBookmarkRequest = true;
                    break;
                }
                case 26: {
                    ChatEventMessage value = new ChatEventMessage();
                    input.readMessage(value);
                    chatEvent = value;
                    hasChatEvent = true;
                    break;
                }
                case 32: {
                    dataForm = input.readInt32();
                    hasDataForm = true;
                    break;
                }
                case 40: {
                    internal = input.readInt32();
                    hasInternal = true;
                    break;
                }
                case 48: {
                    invitation = input.readInt32();
                    hasInvitation = true;
                    break;
                }
                case 56: {
                    invitationCancel = input.readInt32();
                    hasInvitationCancel = true;
                    break;
                }
                case 66: {
                    StateReport value = new StateReport();
                    input.readMessage(value);
                    payload = value;
                    hasPayload = true;
                    break;
                }
                case 72: {
                    presence = input.readBool();
                    hasPresence = true;
                    break;
                }
                case 82: {
                    DeviceInfo value = new DeviceInfo();
                    input.readMessage(value);
                    presenceMessage = value;
                    hasPresenceMessage = true;
                    break;
                }
                case 90: {
                    ListQuery value = new ListQuery();
                    input.readMessage(value);
                    privacyListQuery = value;
                    hasPrivacyListQuery = true;
                    break;
                }
                case 98: {
                    ListMessage value = new ListMessage(3);
                    input.readMessage(value);
                    privacyListUpdate = value;
                    hasPrivacyListUpdate = true;
                    break;
                }
                case 106: {
                    RoomMessage value = new RoomMessage();
                    input.readMessage(value);
                    roomMessage = value;
                    hasRoomMessage = true;
                    break;
                }
                case 114: {
                    RosterRequest value = new RosterRequest(1);
                    input.readMessage(value);
                    rosterRequest = value;
                    hasRosterRequest = true;
                    break;
                }
                case 120: {
                    serviceEvent = input.readInt32();
                    hasServiceEvent = true;
                    break;
                }
                // Field 16 (16 << 3 | 0 = 128) is the first field whose tag no longer fits one
                // varint byte and takes two.
                case 128: {
                    serviceNotice = input.readInt32();
                    hasServiceNotice = true;
                    break;
                }
                case 138: {
                    StateMessage value = new StateMessage();
                    input.readMessage(value);
                    state = value;
                    hasState = true;
                    break;
                }
                case 146: {
                    TextMessage value = new TextMessage();
                    input.readMessage(value);
                    textMessage = value;
                    hasTextMessage = true;
                    break;
                }
                case 152: {
                    update = input.readBool();
                    hasUpdate = true;
                    break;
                }
                // 162 = 20 << 3 | 2, and 170 in the next case = 21 << 3 | 2.
                case 162: {
                    RosterResponse value = new RosterResponse();
                    input.readMessage(value);
                    privacyList = value;
                    hasPrivacyList = true;
                    break;
                }
                case 170: {
                    IgnoreListResponse value = new IgnoreListResponse();
                    input.readMessage(value);
                    privacyListResult = value;
                    hasPrivacyListResult = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; when skipField reports false, the read stops and
                    // keeps what was already merged.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // The fields and conditions here mirror computeSerializedSize one for one. A field written
        // here but not counted there, or the reverse, makes the computed size differ from the
        // bytes written.
        if (hasAuthRequest) {
            output.writeMessage(1, authRequest);
        }
        if (hasBookmarkRequest) {
            output.writeMessage(2, bookmarkRequest);
        }
        if (hasChatEvent) {
            output.writeMessage(3, chatEvent);
        }
        if (hasDataForm) {
            output.writeInt32(4, dataForm);
        }
        if (hasInternal) {
            output.writeInt32(5, internal);
        }
        if (hasInvitation) {
            output.writeInt32(6, invitation);
        }
        if (hasInvitationCancel) {
            output.writeInt32(7, invitationCancel);
        }
        if (hasPayload) {
            output.writeMessage(8, payload);
        }
        if (hasPresence) {
            output.writeBool(9, presence);
        }
        if (hasPresenceMessage) {
            output.writeMessage(10, presenceMessage);
        }
        if (hasPrivacyListQuery) {
            output.writeMessage(11, privacyListQuery);
        }
        if (hasPrivacyListUpdate) {
            output.writeMessage(12, privacyListUpdate);
        }
        if (hasRoomMessage) {
            output.writeMessage(13, roomMessage);
        }
        if (hasRosterRequest) {
            output.writeMessage(14, rosterRequest);
        }
        if (hasServiceEvent) {
            output.writeInt32(15, serviceEvent);
        }
        if (hasServiceNotice) {
            output.writeInt32(16, serviceNotice);
        }
        // Fields 17 and 18 are nested messages read from tags 138 and 146, both past the one-byte
        // tag range.
        if (hasState) {
            output.writeMessage(17, state);
        }
        if (hasTextMessage) {
            output.writeMessage(18, textMessage);
        }
        if (hasUpdate) {
            output.writeBool(19, update);
        }
        if (hasPrivacyList) {
            output.writeMessage(20, privacyList);
        }
        if (hasPrivacyListResult) {
            output.writeMessage(21, privacyListResult);
        }
    }
}
