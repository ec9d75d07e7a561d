/*
 * Micro protobuf message with ten optional sub-message fields, numbered 1 to 10, each guarded by a
 * has flag. mergeFrom sets a field and its flag as tags arrive. computeSerializedSize sums the
 * sizes of flagged fields and caches the total. writeTo emits the same flagged fields in
 * field-number order, so size and output agree as long as flags and values are changed together.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public final class ContentMessage extends ProtoMessage2 {
	public boolean hasSection;
	public ListMessage section = null;
	public boolean hasSubsection;
	public ListMessage2 subsection = null;
	public boolean hasHeader;
	public ListMessage header = null;
	public boolean hasFooter;
	public ListMessage2 footer = null;
	public boolean hasTimestamp;
	public LongFieldMessage timestamp = null;
	public boolean hasLabel;
	public MakeFriendsResponse label = null;
	public boolean hasBody;
	public ListMessage body = null;
	public boolean hasAppendix;
	public BodyMessage appendix = null;
	public boolean hasExtra;
	public AppendixMessage extra = null;
	public boolean hasTrailer;
	public TrailerMessage trailer = null;
	/**
	 * Negative means no size has been computed yet; getCachedSize then computes it, and
	 * computeSerializedSize refreshes it on every call.
	 */
	public int cachedSize = -1;

	/**
	 * Returns the stored size and computes it first only when none is stored, so a field changed
	 * after the first call is not reflected until computeSerializedSize runs again.
	 */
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
		// Plain assignment is enough here because size is still zero at this point.
		if (this.hasSection) {
			size = ProtoWriter.computeMessageSize(1, this.section);
		}

		if (this.hasSubsection) {
			size += ProtoWriter.computeMessageSize(2, this.subsection);
		}

		if (this.hasHeader) {
			size += ProtoWriter.computeMessageSize(3, this.header);
		}

		if (this.hasFooter) {
			size += ProtoWriter.computeMessageSize(4, this.footer);
		}

		if (this.hasTimestamp) {
			size += ProtoWriter.computeMessageSize(5, this.timestamp);
		}

		if (this.hasLabel) {
			size += ProtoWriter.computeMessageSize(6, this.label);
		}

		if (this.hasBody) {
			size += ProtoWriter.computeMessageSize(7, this.body);
		}

		if (this.hasAppendix) {
			size += ProtoWriter.computeMessageSize(8, this.appendix);
		}

		if (this.hasExtra) {
			size += ProtoWriter.computeMessageSize(9, this.extra);
		}

		if (this.hasTrailer) {
			size += ProtoWriter.computeMessageSize(10, this.trailer);
		}

		this.cachedSize = size;
		return size;
	}

	/**
	 * Reads tags until tag 0 or until skipField refuses a field. Each tag is the field number
	 * shifted left three bits plus wire type 2, so 10 is field 1 and 82 is field 10. A repeated
	 * field replaces the earlier sub-message rather than merging into it, and unknown fields are
	 * skipped.
	 */
	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while(true) {
			int tag = input.readTag();
			switch(tag) {
				case 0:
					return this;
				case 10: {
					ListMessage message = new ListMessage(8);
					input.readMessage(message);
					this.hasSection = true;
					this.section = message;
					break;
				}
				case 18: {
					ListMessage2 message = new ListMessage2();
					// Marks the new sub-message's size as not yet computed before it is filled.
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasSubsection = true;
					this.subsection = message;
					break;
				}
				case 26: {
					ListMessage message = new ListMessage(7);
					input.readMessage(message);
					this.hasHeader = true;
					this.header = message;
					break;
				}
				case 34: {
					ListMessage2 message = new ListMessage2();
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasFooter = true;
					this.footer = message;
					break;
				}
				case 42: {
					LongFieldMessage message = new LongFieldMessage(5);
					input.readMessage(message);
					this.hasTimestamp = true;
					this.timestamp = message;
					break;
				}
				case 50: {
					MakeFriendsResponse message = new MakeFriendsResponse();
					input.readMessage(message);
					this.hasLabel = true;
					this.label = message;
					break;
				}
				case 58: {
					ListMessage message = new ListMessage(9, false);
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasBody = true;
					this.body = message;
					break;
				}
				case 66: {
					BodyMessage message = new BodyMessage(1);
					// Starts the appendix with no value and an empty entry list, so anything
					// absent from the input keeps these defaults.
					message.value = null;
					message.entries = Collections.emptyList();
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasAppendix = true;
					this.appendix = message;
					break;
				}
				case 74: {
					AppendixMessage message = new AppendixMessage(1, false);
					message.entries = Collections.emptyList();
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasExtra = true;
					this.extra = message;
					break;
				}
				case 82: {
					TrailerMessage message = new TrailerMessage(1);
					message.value = null;
					message.cachedSize = -1;
					input.readMessage(message);
					this.hasTrailer = true;
					this.trailer = message;
					break;
				}
				default:
					if (!input.skipField(tag)) {
						return this;
					}
			}
		}
	}

	/**
	 * Writes each flagged field under the same numbers used by computeSerializedSize, ascending
	 * from 1 to 10; a field whose flag is false is left out even if its value is set.
	 */
	@Override
	public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (this.hasSection) {
			output.writeMessage(1, this.section);
		}

		if (this.hasSubsection) {
			output.writeMessage(2, this.subsection);
		}

		if (this.hasHeader) {
			output.writeMessage(3, this.header);
		}

		if (this.hasFooter) {
			output.writeMessage(4, this.footer);
		}

		if (this.hasTimestamp) {
			output.writeMessage(5, this.timestamp);
		}

		if (this.hasLabel) {
			output.writeMessage(6, this.label);
		}

		if (this.hasBody) {
			output.writeMessage(7, this.body);
		}

		if (this.hasAppendix) {
			output.writeMessage(8, this.appendix);
		}

		if (this.hasExtra) {
			output.writeMessage(9, this.extra);
		}

		if (this.hasTrailer) {
			output.writeMessage(10, this.trailer);
		}

	}
}
