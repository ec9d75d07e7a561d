/*
 * A protobuf micro message with thirteen fields: scalars and enums, each paired with a has flag;
 * three single nested messages; and the repeated nested items (field 9) and string tags (field
 * 10). mergeFrom reads keys until 0 and sets values and flags. writeTo and computeSerializedSize
 * walk the fields in number order and include a field only when its flag is set or its list has
 * elements, so the two agree. getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParameterMessage extends ProtoMessage2 {
    public String key = "";
    public boolean hasKey;
    public String value = "";
    public boolean hasValue;
    public ParameterMessagesContainer.ParamType paramType;
    public boolean hasParamType;
    public int mode = 0;
    public boolean hasMode;
    public NestedMessage item = null;
    public boolean hasItem;
    public boolean flag = false;
    public boolean hasFlag;
    public NestedMessage nested = null;
    public boolean hasNested;
    public NestedMessage extra = null;
    public boolean hasExtra;
    public List items;
    public List tags;
    public int index = 0;
    public boolean hasIndex;
    public boolean enabled = false;
    public boolean hasEnabled;
    public boolean active = false;
    public boolean hasActive;
    /**
     * -1 marks a size that is not yet computed. It is only renewed when computeSerializedSize
     * runs, which mergeFrom does not trigger.
     */
    public int cachedSize = -1;

    public ParameterMessage() {
        // The shared empty lists are immutable. mergeFrom swaps in an ArrayList before its first
        // add, and any other code that adds elements must do the same.
        this.items = Collections.emptyList();
        this.tags = Collections.emptyList();
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0)
            this.computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasKey)
            size += ProtoWriter.computeStringSize(1, this.key);
        if (this.hasValue)
            size += ProtoWriter.computeStringSize(2, this.value);
        if (this.hasParamType)
            size += ProtoWriter.computeEnumSize(3, this.paramType.getNumber());
        if (this.hasMode)
            size += ProtoWriter.computeEnumSize(4, this.mode);
        if (this.hasItem)
            size += ProtoWriter.computeMessageSize(5, this.item);
        // The bool size takes only the field number, so it does not depend on flag's value.
        if (this.hasFlag)
            size += ProtoWriter.computeBoolSize(6);
        if (this.hasNested)
            size += ProtoWriter.computeMessageSize(7, this.nested);
        if (this.hasExtra)
            size += ProtoWriter.computeMessageSize(8, this.extra);
        for (NestedMessage item : (List<NestedMessage>) items) {
            size += ProtoWriter.computeMessageSize(9, item);
        }
        // Tags are summed without their keys, and then tags.size() adds one key byte each. Field
        // 10 with wire type 2 gives key 82, which fits in one byte, so three tags add three bytes.
        int stringSizeNoTag = 0;
        for (String tag : (List<String>) tags) {
            stringSizeNoTag += ProtoWriter.computeStringSizeNoTag(tag);
        }
        size += stringSizeNoTag + tags.size();
        if (this.hasIndex)
            size += ProtoWriter.computeEnumSize(11, this.index);
        if (this.hasEnabled)
            size += ProtoWriter.computeBoolSize(12);
        if (this.hasActive)
            size += ProtoWriter.computeBoolSize(13);
        // Stored for getCachedSize, which recomputes only while this value is negative.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Key 0 marks the end of input: it leaves the switch, and the break after the switch ends
        // the loop.
        while (true) {
            int tag = reader.readTag();
            // A key is the field number shifted left by three, ORed with the wire type. For
            // example, 10 is 1<<3|2, field 1 length-delimited, and 24 is 3<<3|0, field 3 as a
            // varint.
            switch (tag) {
                case 0: {
                    break;
                }
                case 10: {
                    this.key = reader.readString();
                    this.hasKey = true;
                    continue;
                }
                case 18: {
                    this.value = reader.readString();
                    this.hasValue = true;
                    continue;
                }
                case 24: {
                    int value = reader.readInt32();
                    // A number that ParamType does not know gives null; the value is dropped and
                    // hasParamType stays as it was.
                    ParameterMessagesContainer.ParamType paramType = ParameterMessagesContainer.ParamType.valueOf(value);
                    if (paramType != null) {
                        this.paramType = paramType;
                        this.hasParamType = true;
                    }
                    continue;
                }
                case 32: {
                    // A rejected mode leaves mode and hasMode unchanged, so a valid value read
                    // earlier survives.
                    int mode = reader.readInt32();
                    // only modes 1 and 2 are accepted
                    if (mode == 1 || mode == 2) {
                        this.mode = mode;
                        this.hasMode = true;
                    }
                    continue;
                }
                case 42: {
                    // Each read builds a fresh message, so a later field 5 replaces the earlier
                    // one instead of merging into it.
                    NestedMessage nestedMessage = new NestedMessage();
                    reader.readMessage(nestedMessage);
                    this.item = nestedMessage;
                    this.hasItem = true;
                    continue;
                }
                case 48: {
                    this.flag = reader.readBool();
                    this.hasFlag = true;
                    continue;
                }
                case 58: {
                    NestedMessage nestedMessage = new NestedMessage();
                    reader.readMessage(nestedMessage);
                    this.nested = nestedMessage;
                    this.hasNested = true;
                    continue;
                }
                case 66: {
                    NestedMessage nestedMessage = new NestedMessage();
                    reader.readMessage(nestedMessage);
                    this.extra = nestedMessage;
                    this.hasExtra = true;
                    continue;
                }
                case 74: {
                    NestedMessage nestedMessage = new NestedMessage();
                    reader.readMessage(nestedMessage);
                    // The first element replaces the immutable empty list with an ArrayList, and
                    // later elements append in wire order.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(nestedMessage);
                    continue;
                }
                case 82: {
                    String s = reader.readString();
                    if (this.tags.isEmpty()) {
                        this.tags = new ArrayList();
                    }
                    this.tags.add(s);
                    continue;
                }
                case 88: {
                    // As with mode, a rejected index keeps the earlier state.
                    int index = reader.readInt32();
                    // only indexes 1 to 3 are accepted
                    if (index == 1 || index == 2 || index == 3) {
                        this.index = index;
                        this.hasIndex = true;
                    }
                    continue;
                }
                case 96: {
                    this.enabled = reader.readBool();
                    this.hasEnabled = true;
                    continue;
                }
                case 104: {
                    this.active = reader.readBool();
                    this.hasActive = true;
                    continue;
                }
                default: {
                    // When skipField returns false, the read stops and the message is returned
                    // with the fields read so far.
                    boolean skipped = reader.skipField(tag);
                    if (!skipped) return this;
                    continue;
                }
            }
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Uses the same conditions and order as computeSerializedSize, so the bytes written match
        // getCachedSize while the fields are unchanged.
        if (this.hasKey)
            writer.writeString(1, this.key);
        if (this.hasValue)
            writer.writeString(2, this.value);
        if (this.hasParamType)
            writer.writeEnum(3, this.paramType.getNumber());
        if (this.hasMode)
            writer.writeEnum(4, this.mode);
        if (this.hasItem)
            writer.writeMessage(5, this.item);
        if (this.hasFlag)
            writer.writeBool(6, this.flag);
        if (this.hasNested)
            writer.writeMessage(7, this.nested);
        if (this.hasExtra)
            writer.writeMessage(8, this.extra);
        // Repeated fields write one keyed entry per element, with no count.
        for (NestedMessage item : (List<NestedMessage>) items)
            writer.writeMessage(9, item);
        for (String s : (List<String>) this.tags)
            writer.writeString(10, s);
        if (this.hasIndex)
            writer.writeEnum(11, this.index);
        if (this.hasEnabled)
            writer.writeBool(12, this.enabled);
        if (this.hasActive)
            writer.writeBool(13, this.active);
    }

}
