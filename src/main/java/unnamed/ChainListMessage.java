/*
 * Protocol-buffer message holding an optional NestedValue header at field 1 and a repeated list of
 * UserProfileData at field 2. mergeFrom fills these fields from a ProtoReader,
 * computeSerializedSize sums the encoded size of whatever is present, and writeTo emits the same
 * fields in the same order, header first. getCachedSize reuses the last computed size, so fields
 * changed after a size was computed need a fresh computeSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChainListMessage extends ProtoMessage2 {
    public boolean hasHeader;
    public NestedValue header;
    /**
     * Starts as the immutable empty list; every element must be a UserProfileData, since both the
     * size loop and the write loop cast each one.
     */
    public List items;

    /**
     * Negative means no size has been computed yet.
     */
    public int cachedSize;

    public ChainListMessage() {
        this.header = null;
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasHeader) {
            int headerSize = ProtoWriter.computeMessageSize(1, this.header);
            size = 0 + headerSize;
        }

        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            UserProfileData item = (UserProfileData) iterator.next();
            int itemSize = ProtoWriter.computeMessageSize(2, item);
            size += itemSize;
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			NestedValue value = null;
			UserProfileData item = null;
			int tag = reader.readTag();
			switch (tag) {
				case 0:
					return this;
				// Tag 10 is (1 << 3) | 2, field 1 length-delimited; a second header in the stream
				// replaces the first.
				case 10:
					value = new NestedValue(); reader.readMessage(value);
					this.hasHeader = true;
					this.header = value;
					break;
				case 18:
					item = new UserProfileData();
					reader.readMessage(item);
					// The initial empty list cannot be added to, so a mutable list is swapped in
					// before the first append.
					if (this.items.isEmpty()) {
						this.items = new ArrayList();
					}

					this.items.add(item);
					break;
				// Unknown tags are skipped; a false result from skipField ends parsing early and
				// returns what was read so far.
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
        if (this.hasHeader) {
            writer.writeMessage(1, this.header);
        }

        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            UserProfileData item = (UserProfileData) iterator.next();
            writer.writeMessage(2, item);
        }

    }
}
