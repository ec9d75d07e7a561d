/*
 * Micro-protobuf message made only of eight optional nested messages, each paired with a has-flag.
 * computeSerializedSize sums the present ones into cachedSize, and getCachedSize reuses that
 * cache. mergeFrom builds a fresh submessage for each length-delimited tag and fills it through
 * readMessage. writeTo emits the present fields in field-number order, 1 to 8.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public final class ProfileUpdateMessage extends ProtoMessage2 {
    /**
     * Sizing and writing dereference the matching object whenever its has-flag is true, so that
     * object must then be non-null.
     */
    public boolean hasHeader;
    public FlagMessage header = null;
    public boolean hasDetails;
    public Count details = null;
    public boolean hasStats;
    public Count stats = null;
    public boolean hasAvatar;
    public ServerNoticeMessage avatar = null;
    public boolean hasSettings;
    public Count settings = null;
    public boolean hasExtras;
    public Count extras = null;
    public boolean hasTags;
    public ListMessage tags = null;
    public boolean hasPayload;
    public IntListMessage payload = null;
    /**
     * -1 means not yet computed, and the value is not reset when fields change.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Only present submessages count, so with no flags set the size is 0.
        int size = 0;
        if (hasHeader) {
            size = 0 + ProtoWriter.computeMessageSize(1, header);
        }
        if (hasDetails) {
            size += ProtoWriter.computeMessageSize(2, details);
        }
        if (hasStats) {
            size += ProtoWriter.computeMessageSize(3, stats);
        }
        if (hasAvatar) {
            size += ProtoWriter.computeMessageSize(4, avatar);
        }
        if (hasSettings) {
            size += ProtoWriter.computeMessageSize(5, settings);
        }
        if (hasExtras) {
            size += ProtoWriter.computeMessageSize(6, extras);
        }
        if (hasTags) {
            size += ProtoWriter.computeMessageSize(7, tags);
        }
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(8, payload);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            // Every tag here uses wire type 2, and tag = field*8 + 2. So 10 is field 1, 34 is
            // field 4 (4*8+2) and 66 is field 8.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A new submessage is made for each occurrence, so a repeated field replaces
                    // the earlier value instead of merging into it.
                    FlagMessage headerMessage = new FlagMessage(2);
                    // Defaults and a cachedSize of -1 are set before reading, so the nested
                    // message starts empty and has no stale size.
                    headerMessage.flag = false;
                    headerMessage.cachedSize = -1;
                    input.readMessage(headerMessage);
                    hasHeader = true;
                    header = headerMessage;
                    break;
                case 18:
                    Count detailsMessage = new Count(15);
                    detailsMessage.value = 0;
                    detailsMessage.cachedSize = -1;
                    input.readMessage(detailsMessage);
                    hasDetails = true;
                    details = detailsMessage;
                    break;
                case 26:
                    Count statsMessage = new Count(16);
                    statsMessage.value = 0;
                    statsMessage.cachedSize = -1;
                    input.readMessage(statsMessage);
                    hasStats = true;
                    stats = statsMessage;
                    break;
                case 34:
                    ServerNoticeMessage avatarMessage = new ServerNoticeMessage(1);
                    avatarMessage.text = "";
                    avatarMessage.code = 0;
                    avatarMessage.cachedSize = -1;
                    input.readMessage(avatarMessage);
                    hasAvatar = true;
                    avatar = avatarMessage;
                    break;
                case 42:
                    Count settingsMessage = new Count(18);
                    settingsMessage.value = 0;
                    settingsMessage.cachedSize = -1;
                    input.readMessage(settingsMessage);
                    hasSettings = true;
                    settings = settingsMessage;
                    break;
                case 50:
                    Count extrasMessage = new Count(17);
                    extrasMessage.value = 0;
                    extrasMessage.cachedSize = -1;
                    input.readMessage(extrasMessage);
                    hasExtras = true;
                    extras = extrasMessage;
                    break;
                case 58:
                    // The tags submessage is read with whatever state its constructor sets; no
                    // fields are reset here.
                    ListMessage tagsMessage = new ListMessage(25);
                    input.readMessage(tagsMessage);
                    hasTags = true;
                    tags = tagsMessage;
                    break;
                case 66:
                    // The payload list has only its size cache cleared before reading.
                    IntListMessage payloadMessage = new IntListMessage();
                    payloadMessage.cachedSize = -1;
                    input.readMessage(payloadMessage);
                    hasPayload = true;
                    payload = payloadMessage;
                    break;
                default:
                    // An unknown field is skipped. If skipField returns false, parsing stops and
                    // everything read so far is kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        if (hasDetails) {
            output.writeMessage(2, details);
        }
        if (hasStats) {
            output.writeMessage(3, stats);
        }
        if (hasAvatar) {
            output.writeMessage(4, avatar);
        }
        if (hasSettings) {
            output.writeMessage(5, settings);
        }
        if (hasExtras) {
            output.writeMessage(6, extras);
        }
        if (hasTags) {
            output.writeMessage(7, tags);
        }
        if (hasPayload) {
            output.writeMessage(8, payload);
        }
    }
}
