/*
 * Protocol buffer message with nineteen optional fields, numbered 1 to 12 and 14 to 20, plus a
 * repeated message field 13. Each optional value is paired with a has flag, and only flagged
 * fields are sized and written, so computeSerializedSize and writeTo walk the same fields in the
 * same order. mergeFrom reads tagged values until the end of input or an unskippable tag, setting
 * the flags as it goes. getCachedSize computes the size once and keeps it in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubscriptionMessage2 extends ProtoMessage2 {

    /**
     * Assigning a value without setting its has flag leaves it out of both sizing and writing.
     */
    public long timestamp = 0L;
    public boolean hasTimestamp;

    public String name = "";
    public boolean hasName;

    public String title = "";
    public boolean hasTitle;

    public String url = "";
    public boolean hasUrl;

    public long duration = 0L;
    public boolean hasDuration;

    public long count = 0L;
    public boolean hasCount;

    public long size = 0L;
    public boolean hasSize;

    /** Период: MONTH или QUARTER. */
    public SubscriptionPeriod period;
    /**
     * When true, period must be non-null, because sizing and writing read period.value.
     */
    public boolean hasPeriod;

    public long start = 0L;
    public boolean hasStart;

    public long end = 0L;
    public boolean hasEnd;

    public int level = 0;
    public boolean hasLevel;

    public OptionsMessage config = null;
    public boolean hasConfig;

    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList on the first
     * item, and callers adding items must do the same.
     */
    public List items = Collections.emptyList();

    public String tag = "";
    public boolean hasTag;

    public int code = 0;
    public boolean hasCode;

    public int flag = 0;
    public boolean hasFlag;

    /** The club's income. */
    public long income = 0L;
    public boolean hasIncome;

    /** The club's rating and its VIP points of the season's limit. */
    public int rating = 0;
    public boolean hasRating;
    public int vipPoints = 0;
    public boolean hasVipPoints;
    public int vipPointsLimit = 0;
    public boolean hasVipPointsLimit;

    /** Кеш размера сериализации. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative value means not yet computed; once set, later field changes are not reflected
        // until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        // Fields are summed from field 1 upward; an empty message gives 0.
        int size = hasTimestamp ? ProtoWriter.computeInt64Size(1, timestamp) : 0;

        if (hasName) size += ProtoWriter.computeStringSize(2, name);
        if (hasTitle) size += ProtoWriter.computeStringSize(3, title);
        if (hasUrl) size += ProtoWriter.computeStringSize(4, url);
        if (hasDuration) size += ProtoWriter.computeInt64Size(5, duration);
        if (hasCount) size += ProtoWriter.computeInt64Size(6, count);
        if (hasSize) size += ProtoWriter.computeInt64Size(7, this.size);
        if (hasPeriod) size += ProtoWriter.computeEnumSize(8, period.value);
        if (hasStart) size += ProtoWriter.computeInt64Size(9, start);
        if (hasEnd) size += ProtoWriter.computeInt64Size(10, end);
        if (hasLevel) size += ProtoWriter.computeInt32Size(11, level);
        if (hasConfig) size += ProtoWriter.computeMessageSize(12, config);

        // Each item is sized as its own field 13 entry; an empty list adds nothing.
        for (OptionsMessage item : (List<OptionsMessage>) items) {
            size += ProtoWriter.computeMessageSize(13, item);
        }

        if (hasTag) size += ProtoWriter.computeStringSize(14, tag);
        if (hasCode) size += ProtoWriter.computeInt32Size(15, code);
        if (hasFlag) size += ProtoWriter.computeInt32Size(16, flag);
        if (hasIncome) size += ProtoWriter.computeInt64Size(17, income);
        if (hasRating) size += ProtoWriter.computeInt32Size(18, rating);
        if (hasVipPoints) size += ProtoWriter.computeInt32Size(19, vipPoints);
        if (hasVipPointsLimit) size += ProtoWriter.computeInt32Size(20, vipPointsLimit);

        // Stored so that getCachedSize can reuse it without walking the fields again.
        cachedSize = size;
        return size;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader input)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number shifted left by three bits, ored with the wire type: 8 is
            // field 1 as a varint, 18 is field 2 length-delimited, and 160 is field 20 as a
            // varint.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted, which ends the merge.
                case 0:
                    return this;
                case 8:
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                case 26:
                    title = input.readString();
                    hasTitle = true;
                    break;
                case 34:
                    url = input.readString();
                    hasUrl = true;
                    break;
                case 40:
                    duration = input.readInt64();
                    hasDuration = true;
                    break;
                case 48:
                    count = input.readInt64();
                    hasCount = true;
                    break;
                case 56:
                    size = input.readInt64();
                    hasSize = true;
                    break;
                case 64:
                    int periodValue = input.readInt32();
                    SubscriptionPeriod periodEnum = null;
                    // Only 1 and 2 map to a period; any other number is consumed but leaves period
                    // and hasPeriod as they were.
                    switch (periodValue) {
                        case 1:
                            periodEnum = SubscriptionPeriod.MONTH;
                            break;
                        case 2:
                            periodEnum = SubscriptionPeriod.QUARTER;
                            break;
                    }
                    if (periodEnum != null) {
                        period = periodEnum;
                        hasPeriod = true;
                    }
                    break;
                case 72:
                    start = input.readInt64();
                    hasStart = true;
                    break;
                case 80:
                    end = input.readInt64();
                    hasEnd = true;
                    break;
                case 88:
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                case 98:
                    // A fresh message is read each time, so a repeated field 12 replaces config
                    // instead of merging into it.
                    OptionsMessage opt = new OptionsMessage();
                    input.readMessage(opt);
                    config = opt;
                    hasConfig = true;
                    break;
                case 106:
                    OptionsMessage item = new OptionsMessage();
                    input.readMessage(item);
                    // Replacing the immutable empty list before the first add avoids an
                    // UnsupportedOperationException.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(item);
                    break;
                case 114:
                    // this is needed because the local tag shadows the field.
                    this.tag = input.readString();
                    hasTag = true;
                    break;
                case 120:
                    code = input.readInt32();
                    hasCode = true;
                    break;
                case 128:
                    flag = input.readInt32();
                    hasFlag = true;
                    break;
                case 136:
                    income = input.readInt64();
                    hasIncome = true;
                    break;
                case 144:
                    rating = input.readInt32();
                    hasRating = true;
                    break;
                case 152:
                    vipPoints = input.readInt32();
                    hasVipPoints = true;
                    break;
                case 160:
                    vipPointsLimit = input.readInt32();
                    hasVipPointsLimit = true;
                    break;
                default:
                    // An unknown field is skipped; when skipField reports it cannot continue, the
                    // merge stops and returns what was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(ProtoWriter output)
            throws CodedOutputStreamMicro.OutOfSpaceException {
        // Same fields and order as computeSerializedSize, so a size computed after the last change
        // matches what is written.
        if (hasTimestamp) output.writeInt64(1, timestamp);
        if (hasName) output.writeString(2, name);
        if (hasTitle) output.writeString(3, title);
        if (hasUrl) output.writeString(4, url);
        if (hasDuration) output.writeInt64(5, duration);
        if (hasCount) output.writeInt64(6, count);
        if (hasSize) output.writeInt64(7, size);
        // The enum's number is written, the same number mergeFrom maps back to MONTH or QUARTER.
        if (hasPeriod) output.writeEnum(8, period.value);
        if (hasStart) output.writeInt64(9, start);
        if (hasEnd) output.writeInt64(10, end);
        if (hasLevel) output.writeInt32(11, level);
        if (hasConfig) output.writeMessage(12, config);

        // Items are written in list order, each as a separate field 13 entry.
        for (OptionsMessage item : (List<OptionsMessage>) items) {
            output.writeMessage(13, item);
        }

        if (hasTag) output.writeString(14, tag);
        if (hasCode) output.writeInt32(15, code);
        if (hasFlag) output.writeInt32(16, flag);
        if (hasIncome) output.writeInt64(17, income);
        if (hasRating) output.writeInt32(18, rating);
        if (hasVipPoints) output.writeInt32(19, vipPoints);
        if (hasVipPointsLimit) output.writeInt32(20, vipPointsLimit);
    }
}
