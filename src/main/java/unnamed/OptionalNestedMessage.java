/*
 * Protobuf-micro message holding one optional embedded message in field 1, with a flag for
 * presence and a cached serialized size.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalNestedMessage extends ProtoMessage2 {

	/**
	 * -1 means the size has not been computed yet, and getCachedSize computes it on first use.
	 */
	public int cachedSize = -1;
	public boolean hasMessage;
	public MessageRef message;


	@Override
	public final int getCachedSize() {
		if (cachedSize < 0)
			computeSerializedSize();
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int size = 0;
		if (hasMessage)
			size += ProtoWriter.computeMessageSize(1, message);
		return cachedSize = size;
	}


	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			int tag = reader.readTag();
			if (tag == 0)
				break;
			// Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Each occurrence
			// replaces the earlier message, and the loop stops on a field that cannot be skipped,
			// returning a partly merged message.
			if (tag == 10) {
				MessageRef localRef = new MessageRef(6, false);
				reader.readMessage(localRef);
				hasMessage = true;
				message = localRef;
			} else if (!reader.skipField(tag))
				break;
		}
		return this;
	}

	@Override
	public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (hasMessage)
			writer.writeMessage(1, message);
	}
}
