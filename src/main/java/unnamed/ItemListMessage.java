/*
 * Protocol-buffer message with an optional ListHeader at field 1 and repeated PlayerStatsMessage
 * entries at field 2. Parsing, size computation and writing walk the fields in the same order,
 * header before entries, and getCachedSize recomputes only while the cached size is negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemListMessage extends ProtoMessage2 {

	public boolean hasHeader;

	public ListHeader header;

	/**
	 * Starts as the immutable empty list; every element must be a PlayerStatsMessage because the
	 * size and write loops cast each one.
	 */
	public List items;

	/**
	 * -1 until computeSerializedSize stores a value.
	 */
	public int cachedSize;

	public ItemListMessage()
	{
		this.header = null;
		this.items = Collections.emptyList();
		this.cachedSize = -1;
	}

	@Override
	public final int getCachedSize()
	{
		if (this.cachedSize < 0)
		{
			this.computeSerializedSize();
		}

		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if (this.hasHeader)
		{
			size = ProtoWriter.computeMessageSize(1, this.header);
		}

		Iterator iterator = this.items.iterator();

		// The outer loop runs once; the method returns after the single inner pass.
		while (true)
		{
			while (iterator.hasNext())
			{
				PlayerStatsMessage item = (PlayerStatsMessage)iterator.next();
				int itemSize = ProtoWriter.computeMessageSize(2, item);
				size += itemSize;
			}

			this.cachedSize = size;
			return size;
		}
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {

		while (true)
		{
			int tag = reader.readTag();
			switch (tag)
			{
				case 0:
					return this;
				case 10:
					ListHeader listHeader = new ListHeader();
					reader.readMessage(listHeader);
					this.hasHeader = true;
					this.header = listHeader;
					break;
				// Tag 18 is (2 << 3) | 2, field 2 length-delimited; each occurrence appends, so
				// duplicates accumulate in stream order.
				case 18:
					PlayerStatsMessage item = new PlayerStatsMessage();
					reader.readMessage(item);
					// The empty initial list is immutable, so a mutable one replaces it before the
					// first add.
					if (this.items.isEmpty())
					{
						this.items = new ArrayList<PlayerStatsMessage>();
					}

					this.items.add(item);
					break;
				default:
					if (reader.skipField(tag))
					{
						break;
					}

					return this;
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (this.hasHeader)
		{
			writer.writeMessage(1, this.header);
		}

		Iterator iterator = this.items.iterator();

		while (true)
		{
			while (iterator.hasNext())
			{
				PlayerStatsMessage item = (PlayerStatsMessage)iterator.next();
				writer.writeMessage(2, item);
			}

			return;
		}
	}
}
