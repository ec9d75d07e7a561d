/*
 * Protobuf micro message with four fields: an optional header message (field 1), an optional int32
 * count (field 2), repeated ListItem entries (field 3) and an optional int64 timestamp (field 4).
 * The has* flags decide which singular fields are counted and written, and mergeFrom sets them as
 * fields arrive. computeSerializedSize and writeTo walk the fields in the same order, and
 * getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageMicro extends ProtoMessage2
{
    public boolean hasFlag;
    public MessageRef header;
    public boolean hasCount;
    public int count;
    public List items;
    public boolean hasTimestamp;
    public long timestamp;
    /**
     * -1 means no size has been computed yet; computeSerializedSize overwrites it.
     */
    public int cachedSize;

    public ListMessageMicro()
    {
        header = null;
        count = 0;
        // Starts as the shared empty list until mergeFrom reads the first item.
        items = Collections.emptyList();
        timestamp = 0L;
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        // Each item in the list is counted under field 3; the header and count are counted only
        // when their flags are set.
        if (hasFlag) size = 0 + ProtoWriter.computeMessageSize(1, header);
        if (hasCount) size += ProtoWriter.computeInt32Size(2, count);

        for (ListItem item: (List<ListItem>) items)
        {
            size += ProtoWriter.computeMessageSize(3, item);
        }

        if (hasTimestamp)
        {
            size += ProtoWriter.computeInt64Size(4, timestamp);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        while (true)
        {
            // readTag yields 0 at the end of input, which ends the merge. An unknown tag is passed
            // to skipField, and a false return also stops the loop.
            int tag = reader.readTag();
            if (tag == 0) break;

            // Each tag is the field number times 8 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, and 32 is
            // field 4 varint.
            if (tag == 10)
            {
                // Each header read builds a fresh MessageRef with empty text and an uncomputed
                // size, so a repeated field 1 replaces the earlier header.
                MessageRef ref = new MessageRef(9, (byte) 0);
                ref.text = "";
                ref.cachedSize = -1;
                reader.readMessage(ref);
                hasFlag = true;
                header = ref;
            }
            else if (tag == 16)
            {
                int value = reader.readInt32();
                hasCount = true;
                count = value;
            }
            else if (tag == 26)
            {
                ListItem item = new ListItem();
                item.id = 0L;
                item.text = "";
                item.value = 0L;
                item.time = 0L;
                item.cachedSize = -1;
                reader.readMessage(item);
                // Collections.emptyList() rejects add, so the first item swaps in an ArrayList;
                // later items append to it in wire order.
                if (items.isEmpty())
                {
                    items = new ArrayList();
                }
                items.add(item);
            }
            else if (tag == 32)
            {
                long value = reader.readInt64();
                hasTimestamp = true;
                timestamp = value;
            }
            else if (!reader.skipField(tag)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException
    {
        // The write order matches the size computation, so getCachedSize agrees with the bytes
        // written.
        if (hasFlag) writer.writeMessage(1, header);
        if (hasCount) writer.writeInt32(2, count);

        for (ListItem item: (List<ListItem>) items)
        {
            writer.writeMessage(3, item);
        }

        if (hasTimestamp)
        {
            writer.writeInt64(4, timestamp);
        }
    }
}
