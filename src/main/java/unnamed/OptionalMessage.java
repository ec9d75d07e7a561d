/*
 * Protocol buffer message with a single optional nested field 1, which it sizes, parses and
 * writes. The cached size starts at -1, so the first getCachedSize call computes it and later
 * calls reuse it.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalMessage extends ProtoMessage2
{
	public int cachedSize = -1;
	public boolean hasValue;
	public ByteArrayValue value;

	@Override
	public final int getCachedSize()
	{
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int i = 0;
		// An unset field adds nothing, so an empty message sizes to 0.
		if (hasValue) {
			i = 0 + ProtoWriter.computeMessageSize(1, value);
		}
		cachedSize = i;
		return i;
	}

	@Override
	public final ProtoMessage2 mergeFrom(final ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
	{
		while (true)
		{
			final int tag = codedInputReader.readTag();
			// A tag of 0 marks the end of input.
			if (tag == 0) {
				break;
			}
			// Field 1, length-delimited.
			if (tag == 10)
			{
				final ByteArrayValue bytes = new ByteArrayValue(); codedInputReader.readMessage(bytes);
				// A second field 1 in the input replaces the earlier value rather than merging
				// into it.
				hasValue = true;
				value = bytes;
			}
			else
			{
				// Unknown fields are skipped; a false return stops parsing early and keeps
				// whatever was already read.
				if (!codedInputReader.skipField(tag)) {
					return this;
				}
				continue;
			}
		}
		return this;
	}

	@Override
	public final void writeTo(final ProtoWriter writer) throws OutOfSpaceException
	{
		// Writes nothing when the field is unset, matching the zero size from
		// computeSerializedSize.
		if (hasValue) {
			writer.writeMessage(1, value);
		}
	}
}
