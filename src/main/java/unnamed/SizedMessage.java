/*
 * Protobuf micro message with three optional fields: a nested MessageRef at field 1, an int32
 * count at field 2 and an enum code at field 3. Each field has a has-flag that decides whether it
 * is sized and written; mergeFrom sets the flags as fields arrive, and writeTo writes them in
 * field-number order. getCachedSize computes the size once and then reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class SizedMessage extends ProtoMessage2 {
	public int code;
	public boolean hasCode;
	public MessageRef payload;
	public int count;
	public boolean hasCount;
	public boolean hasPayload;
	/**
	 * -1 means not yet computed; only computeSerializedSize updates it, so changing fields does
	 * not refresh it.
	 */
	public int cachedSize = -1;
	public SizedMessage() {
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
	int n = 0;
	if (this.hasPayload) {
		n += ProtoWriter.computeMessageSize(1, this.payload);
	}
	if (this.hasCount) {
		n += ProtoWriter.computeInt32Size(2, this.count);
	}
	if (this.hasCode) {
		n += ProtoWriter.computeEnumSize(3, this.code);
	}
	return this.cachedSize = n;
	}

	@Override
	public final ProtoMessage2 mergeFrom(final ProtoReader u) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
	while (true) {
		// Tags combine field number and wire type: 10 is field 1 length-delimited, 16 is field 2
		// varint, 24 is field 3 varint, and 0 marks the end of input.
		final int n = u.readTag();
		if (n == 0) {
        	return this;
        } else if (n == 10) {
			final MessageRef messageRef = new MessageRef(3, false);
			u.readMessage(messageRef);
			this.hasPayload = true;
			this.payload = messageRef;
		} else if (n == 16) {
		    final int value = u.readInt32();
		    this.hasCount = true;
		    this.count = value;
		} else if (n == 24) {
		    final int a = u.readInt32();
		    // A zero enum value is ignored and leaves hasCode and code unchanged.
		    if (a != 0) {
		        this.hasCode = true;
		        this.code = a;
		    }
		} else {
        	// Unknown fields are skipped; when skipField returns false the merge stops and returns
        	// what was read so far.
        	if (!u.skipField(n)) {
            	return this;
        	}
    	}
	}
	}

	@Override
	public final void writeTo(final ProtoWriter u) throws CodedOutputStreamMicro.OutOfSpaceException {
	if (this.hasPayload) {
	    u.writeMessage(1, this.payload);
	}
	if (this.hasCount) {
	    u.writeInt32(2, this.count);
	}
	if (this.hasCode) {
	    u.writeEnum(3, this.code);
	}
	}
}
