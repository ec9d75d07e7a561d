/*
 * Micro-protobuf message with an optional field 1 and repeated fields 2, 3 and 4, all holding
 * ParameterMessage2. mergeFrom reads tag after tag until input ends or a field cannot be skipped.
 * writeTo emits the fields in number order. computeSerializedSize sums each field's encoded size
 * and stores the total in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageProto extends ProtoMessage2 {

	public boolean hasPayload;
	public ParameterMessage2 payload = null;

	public List entries = Collections.emptyList();

	public List tags = Collections.emptyList();

	public List ids = Collections.emptyList();

	/**
	 * -1 means the size has not been computed yet. Only computeSerializedSize sets it, so after
	 * mergeFrom or a list change it must be called again to refresh the cache.
	 */
	public int cachedSize = -1;

	@Override
	public int getCachedSize() {
		if (cachedSize < 0) {
			// Force the computation of the message size.
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public int computeSerializedSize() {
		int size = 0;
		if (hasPayload) {
			size += ProtoWriter.computeMessageSize(1, payload);
		}
		for (Iterator it = entries.iterator(); it.hasNext();) {
			size += ProtoWriter.computeMessageSize(2, (ParameterMessage2)it.next());
		}
		for (Iterator it = tags.iterator(); it.hasNext();) {
			size += ProtoWriter.computeMessageSize(3, (ParameterMessage2)it.next());
		}
		for (Iterator it = ids.iterator(); it.hasNext();) {
			size += ProtoWriter.computeMessageSize(4, (ParameterMessage2)it.next());
		}
		cachedSize = size;
		return size;
	}

	@Override
	public ProtoMessage2 mergeFrom(ProtoReader input)
			throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			// Protobuf tags are fieldNumber*8 + wireType, and all four fields are length-delimited
			// (type 2). So 10, 18, 26 and 34 are fields 1 to 4; for example, field 3 gives 3*8+2 =
			// 26.
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				default: {
					// Unknown fields are skipped and dropped; if skipField returns false, parsing
					// stops and keeps what was read so far.
					if (!input.skipField(tag)) {
						return this;
					}
					break;
				}
				case 10: {
					final ParameterMessage2 value = new ParameterMessage2(); input.readMessage(value);
					hasPayload = true;
					// A repeated occurrence of field 1 replaces the earlier value rather than
					// merging into it.
					payload = value;
					break;
				}
				case 18: {
					final ParameterMessage2 value = new ParameterMessage2(); input.readMessage(value);
					// The default is the immutable Collections.emptyList, so the first element
					// needs a fresh ArrayList before add can succeed.
					if (entries.isEmpty()) {
						entries = new ArrayList();
					}
					entries.add(value);
					break;
				}
				case 26: {
					final ParameterMessage2 value = new ParameterMessage2(); input.readMessage(value);
					if (tags.isEmpty()) {
						tags = new ArrayList();
					}
					tags.add(value);
					break;
				}
				case 34: {
					final ParameterMessage2 value = new ParameterMessage2(); input.readMessage(value);
					if (ids.isEmpty()) {
						ids = new ArrayList();
					}
					ids.add(value);
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(ProtoWriter output)
			throws CodedOutputStreamMicro.OutOfSpaceException {
		if (hasPayload) {
			output.writeMessage(1, payload);
		}
		for (Iterator it = entries.iterator(); it.hasNext();) {
			output.writeMessage(2, (ParameterMessage2)it.next());
		}
		for (Iterator it = tags.iterator(); it.hasNext();) {
			output.writeMessage(3, (ParameterMessage2)it.next());
		}
		for (Iterator it = ids.iterator(); it.hasNext();) {
			output.writeMessage(4, (ParameterMessage2)it.next());
		}
	}

}
