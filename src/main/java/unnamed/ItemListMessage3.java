/*
 * Reads and writes a protobuf-micro message with an optional enum (field 1), two repeated
 * sub-messages (fields 2 and 3), five optional int or bool scalars (fields 4 to 8) and repeated
 * strings (field 9). Each scalar has a has-flag that alone decides whether it is written or
 * counted in the size; the value is ignored while its flag is false. computeSerializedSize stores
 * its result in serializedSize for getCachedSize to reuse. mergeFrom appends to the lists and
 * overwrites scalars, so merging two inputs concatenates the repeated fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage3 extends ProtoMessage2
{
    public boolean hasType;
    public int type;

    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before its first
     * add, and code adding items directly must do the same.
     */
    public List items = Collections.emptyList();
    public boolean hasCount;
    public int count = 0;

    public List subItems = Collections.emptyList();
    public boolean hasFlag;
    public boolean flag = false;

    public boolean hasRank;
    public int rank = 0;

    public boolean hasLevel;
    public int level = 0;

    public boolean hasIndex;
    public int index = 0;

    public List tags = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; once set it is not cleared when fields change, so
     * computeSerializedSize must run again after edits.
     */
    public int serializedSize = -1;

    @Override
    public final int getCachedSize()
    {
        if (serializedSize < 0) computeSerializedSize();
        return serializedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        int memoizedSerializedSize = 0;
        int size1;
        if (hasType)
            memoizedSerializedSize += ProtoWriter.computeEnumSize(1, type);

        size1 = items.size();
        for (int i = 0; i < size1; i++)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(2, (ItemMessage) items.get(i));

        size1 = subItems.size();
        for (int i = 0; i < size1; i++)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(3, (ItemMessage) subItems.get(i));
        if (hasCount)
            memoizedSerializedSize += ProtoWriter.computeInt32Size(4, count);
        // Only the field number is passed, since a bool's encoded size does not depend on its
        // value.
        if (hasFlag)
            memoizedSerializedSize += ProtoWriter.computeBoolSize(5);
        if (hasRank)
            memoizedSerializedSize += ProtoWriter.computeInt32Size(6, rank);
        if (hasLevel)
            memoizedSerializedSize += ProtoWriter.computeInt32Size(7, level);
        if (hasIndex)
            memoizedSerializedSize += ProtoWriter.computeInt32Size(8, index);

        size1 = tags.size();
        int dataSize = 0;
        for (int i = 0; i < size1; i++)
            dataSize += ProtoWriter.computeStringSizeNoTag((String) tags.get(i));
        // Field 9's tag fits in one byte, so each string adds its length-prefixed size plus one;
        // three tags add three tag bytes.
        memoizedSerializedSize += dataSize + (1 * tags.size());
        size += memoizedSerializedSize;
        serializedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        int tag;
        while (true) {
            tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as a varint, 18 is field 2 length-delimited and 74 is field 9 length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    tag = input.readInt32();
                    // Only enum values 1, 2 and 3 are kept; any other number is read and dropped,
                    // leaving hasType and type as they were.
                    switch (tag) {
                        case 1:
                        case 2:
                        case 3:
                            hasType = true;
                            type = tag;
                            continue;
                    }
                    continue;
                case 18:
                {
                    ItemMessage subBuilder = new ItemMessage();

                    // Each occurrence of tag 18 parses a fresh ItemMessage and appends it, so
                    // repeated elements keep their wire order.
                    input.readMessage(subBuilder);
                    if (items.isEmpty())
                        items = new ArrayList();
                    items.add(subBuilder);
                }
                break;
                case 26:
                {
                    ItemMessage subBuilder = new ItemMessage();

                    input.readMessage(subBuilder);
                    if (subItems.isEmpty())
                        subItems = new ArrayList();
                    subItems.add(subBuilder);
                }
                break;
                case 32:
                {
                    tag = input.readInt32();
                    hasCount = true;
                    count = tag;
                }
                break;
                case 40:
                {
                    boolean booleanTag = input.readBool();
                    hasFlag = true;
                    flag = booleanTag;
                }
                break;
                case 48:
                {
                    tag = input.readInt32();
                    hasRank = true;
                    rank = tag;
                }
                break;
                case 56:
                {
                    tag = input.readInt32();
                    hasLevel = true;
                    level = tag;
                }
                break;
                case 64:
                    tag = input.readInt32();
                    hasIndex = true;
                    index = tag;
                    break;
                case 74:
                {
                    String value = input.readString();
                    if (tags.isEmpty())
                        tags = new ArrayList();
                    tags.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped and discarded; if skipField reports false,
                    // parsing stops and returns what was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException
    {
        // Fields go out in field-number order, the same order computeSerializedSize counts them
        // in.
        if (hasType)
            output.writeEnum(1, type);

        int size = items.size();
        for (int i = 0; i < size; i++)
            output.writeMessage(2, (ItemMessage) items.get(i));

        size = subItems.size();
        for (int i = 0; i < size; i++)
            output.writeMessage(3, (ItemMessage) subItems.get(i));
        if (hasCount)
            output.writeInt32(4, this.count);
        if (hasFlag)
            output.writeBool(5, this.flag);
        if (hasRank)
            output.writeInt32(6, this.rank);
        if (hasLevel)
            output.writeInt32(7, this.level);
        if (hasIndex)
            output.writeInt32(8, this.index);

        size = tags.size();
        // Each string is written with its own tag, the unpacked form that case 74 of mergeFrom
        // reads back one element at a time.
        for (int i = 0; i < size; i++)
            output.writeString(9, (String) tags.get(i));
    }
}
