/*
 * Reads and writes the ads container in protocol buffer wire format. Each field number pairs with
 * a has-flag, or a list, that decides whether it is sized and written, and mergeFrom sets those
 * flags as fields arrive. computeSerializedSize stores its result in cachedSize for getCachedSize.
 * computeSerializedSize and writeTo walk the fields in the same order under the same conditions,
 * so the computed size matches what writeTo emits.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message AdsMessage, the container of the ads service (12); ads holds the lobby banners
 * (HomeAdsBannerMessage). Only the fields whose has-flag is set are written, lists element by
 * element. entries holds messages of a type the client never names: written when set and skipped
 * when read.
 */
public final class AdsMessage extends ProtoMessage2 {
    /**
     * Repeated field 1. mergeFrom appends to it, so merging into a message that already holds
     * banners keeps the old ones as well.
     */
    public List ads = new ArrayList();
    public int clear;
    public boolean hasClear;
    public int clearTarget;
    public boolean hasClearTarget;
    public Count count;
    public boolean hasCount;
    public List entries = new ArrayList();
    public GameAdsData gameAds;
    public boolean hasGameAds;
    public ListMessage list;
    public boolean hasList;
    public StringFieldMessage name;
    public boolean hasName;
    public Frame settings;
    public boolean hasSettings;
    public int subscribe;
    public boolean hasSubscribe;
    public StringFieldMessage tag;
    public boolean hasTag;
    public VipInfo vip;
    public boolean hasVip;
    /**
     * -1 means not computed yet. Changing a field does not reset it, so call computeSerializedSize
     * again after editing a message before relying on getCachedSize.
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
        // Each list element counts as its own field-1 entry, tag and length included. An empty
        // list adds nothing.
        for (Object value : ads) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        if (hasClear) {
            size += ProtoWriter.computeInt32Size(2, clear);
        }
        if (hasClearTarget) {
            size += ProtoWriter.computeInt32Size(3, clearTarget);
        }
        if (hasCount) {
            size += ProtoWriter.computeMessageSize(4, count);
        }
        for (Object value : entries) {
            size += ProtoWriter.computeMessageSize(5, (ProtoMessage2) value);
        }
        if (hasGameAds) {
            size += ProtoWriter.computeMessageSize(6, gameAds);
        }
        if (hasList) {
            size += ProtoWriter.computeMessageSize(7, list);
        }
        if (hasName) {
            size += ProtoWriter.computeMessageSize(8, name);
        }
        if (hasSettings) {
            size += ProtoWriter.computeMessageSize(9, settings);
        }
        if (hasSubscribe) {
            size += ProtoWriter.computeInt32Size(10, subscribe);
        }
        if (hasTag) {
            size += ProtoWriter.computeMessageSize(11, tag);
        }
        if (hasVip) {
            size += ProtoWriter.computeMessageSize(12, vip);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. For example,
            // 10 is (1 << 3) | 2, a length-delimited field 1, and 16 is (2 << 3) | 0, field 2 as a
            // varint.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 0 marks the end of the input, so the message read so far is returned.
                case 0:
                    return this;
                case 10: {
                    HomeAdsBannerMessage value = new HomeAdsBannerMessage();
                    input.readMessage(value);
                    ads.add(value);
                    break;
                }
                case 16: {
                    clear = input.readInt32();
                    hasClear = true;
                    break;
                }
                case 24: {
                    clearTarget = input.readInt32();
                    hasClearTarget = true;
                    break;
                }
                // Singular messages are replaced, not merged: if field 4 appears twice, only the
                // last value remains.
                case 34: {
                    Count value = new Count();
                    input.readMessage(value);
                    count = value;
                    hasCount = true;
                    break;
                }
                case 50: {
                    GameAdsData value = new GameAdsData();
                    input.readMessage(value);
                    gameAds = value;
                    hasGameAds = true;
                    break;
                }
                case 58: {
                    ListMessage value = new ListMessage();
                    input.readMessage(value);
                    list = value;
                    hasList = true;
                    break;
                }
                case 66: {
                    StringFieldMessage value = new StringFieldMessage(0);
                    input.readMessage(value);
                    name = value;
                    hasName = true;
                    break;
                }
                case 74: {
                    Frame value = new Frame();
                    input.readMessage(value);
                    settings = value;
                    hasSettings = true;
                    break;
                }
                // 80 is (10 << 3) | 0, field 10 as a varint. Fields 2, 3 and 10 are the only
                // varint cases here.
                case 80: {
                    subscribe = input.readInt32();
                    hasSubscribe = true;
                    break;
                }
                case 90: {
                    StringFieldMessage value = new StringFieldMessage(0);
                    input.readMessage(value);
                    tag = value;
                    hasTag = true;
                    break;
                }
                case 98: {
                    VipInfo value = new VipInfo();
                    input.readMessage(value);
                    vip = value;
                    hasVip = true;
                    break;
                }
                // Field 5 (tag 42) has no case, so its entries are skipped along with any unknown
                // field. A false from skipField ends the read and returns what was parsed so far.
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
        // The field order and has-flag checks must mirror computeSerializedSize exactly, or the
        // counted size would differ from the bytes written.
        for (Object value : ads) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        if (hasClear) {
            output.writeInt32(2, clear);
        }
        if (hasClearTarget) {
            output.writeInt32(3, clearTarget);
        }
        if (hasCount) {
            output.writeMessage(4, count);
        }
        // entries is written even though mergeFrom never fills it, so only elements added in code
        // reach the output.
        for (Object value : entries) {
            output.writeMessage(5, (ProtoMessage2) value);
        }
        if (hasGameAds) {
            output.writeMessage(6, gameAds);
        }
        if (hasList) {
            output.writeMessage(7, list);
        }
        if (hasName) {
            output.writeMessage(8, name);
        }
        if (hasSettings) {
            output.writeMessage(9, settings);
        }
        if (hasSubscribe) {
            output.writeInt32(10, subscribe);
        }
        if (hasTag) {
            output.writeMessage(11, tag);
        }
        if (hasVip) {
            output.writeMessage(12, vip);
        }
    }
}
