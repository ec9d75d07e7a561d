/*
 * Container of ten optional submessages, numbered 1 to 10, where each has-flag decides whether its
 * field is counted, written and set by parsing; mergeFrom reads length-delimited fields into fresh
 * objects, while computeSerializedSize and writeTo walk the fields in number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public final class ServiceRequestMessage extends ProtoMessage2 {
	/**
	 * Each has-flag, not the field's nullness, decides presence; a field set without its flag is
	 * neither sized nor written.
	 */
	public boolean hasFirst;
	public PayloadMessage first;
	public boolean hasSecond;
	public VipStatusNotification second;
	public boolean hasThird;
	public TrailerMessage third;
	public boolean hasFourth;
	public PayloadMessage fourth;
	public boolean hasFifth;
	public ListMessage fifth;
	public boolean hasSixth;
	public Count sixth;
	public boolean hasSeventh;
	public ExtraListMessage seventh;
	public boolean hasEighth;
	public SimpleRequest eighth;
	public boolean hasNinth;
	public DetailMessage ninth;
	/** The answer to the levels request (eighth): the VIP levels with their privileges. */
	public boolean hasLevels;
	public VipStatusLevelsResponse levels;
	/**
	 * -1 means not yet computed; only computeSerializedSize updates it, so a value cached before a
	 * change stays stale until that method runs again.
	 */
	public int cachedSize;

	public ServiceRequestMessage() {
		first = null;
		second = null;
		third = null;
		fourth = null;
		fifth = null;
		sixth = null;
		seventh = null;
		eighth = null;
		ninth = null;
		cachedSize = -1;
	}

	@Override
	public final int getCachedSize() {
		// Computes lazily on the first call; after that it returns the stored value without
		// rechecking the fields.
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int size = 0;
		// Each present field adds ProtoWriter.computeMessageSize for its number; with no flags
		// set, the size is 0.
		if (hasFirst) size += ProtoWriter.computeMessageSize(1, first);
		if (hasSecond) size += ProtoWriter.computeMessageSize(2, second);
		if (hasThird) size += ProtoWriter.computeMessageSize(3, third);
		if (hasFourth) size += ProtoWriter.computeMessageSize(4, fourth);
		if (hasFifth) size += ProtoWriter.computeMessageSize(5, fifth);
		if (hasSixth) size += ProtoWriter.computeMessageSize(6, sixth);
		if (hasSeventh) size += ProtoWriter.computeMessageSize(7, seventh);
		if (hasEighth) size += ProtoWriter.computeMessageSize(8, eighth);
		if (hasNinth) size += ProtoWriter.computeMessageSize(9, ninth);
		if (hasLevels) size += ProtoWriter.computeMessageSize(10, levels);
		cachedSize = size;
		return size;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		// Reads until tag 0 or until skipField returns false; a repeated field number replaces the
		// earlier value rather than merging, and fields absent from the input keep their values.
		while (true) {
			int tag = reader.readTag();
			if (tag == 0) {
				break;
			} else if (tag == 10) {
				PayloadMessage fld = new PayloadMessage();
				reader.readMessage(fld);
				hasFirst = true;
				first = fld;
			} else if (tag == 18) {
				VipStatusNotification fld = new VipStatusNotification();
				reader.readMessage(fld);
				hasSecond = true;
				second = fld;
			} else if (tag == 26) {
				TrailerMessage fld = new TrailerMessage(7);
				// Resets the nested message's fields, with cachedSize -1, before reading into it.
				fld.first = null;
				fld.cachedSize = -1;
				reader.readMessage(fld);
				hasThird = true;
				third = fld;
			} else if (tag == 34) {
				PayloadMessage fld = new PayloadMessage();
				reader.readMessage(fld);
				hasFourth = true;
				fourth = fld;
			} else if (tag == 42) {
				ListMessage fld = new ListMessage();
				fld.first = null;
				fld.items = Collections.emptyList();
				fld.cachedSize = -1;
				reader.readMessage(fld);
				hasFifth = true;
				fifth = fld;
			} else if (tag == 50) {
				Count fld = new Count(26, (byte)0);
				reader.readMessage(fld);
				hasSixth = true;
				sixth = fld;
			} else if (tag == 58) {
				ExtraListMessage fld = new ExtraListMessage();
				fld.first = null;
				fld.items = Collections.emptyList();
				fld.cachedSize = -1;
				reader.readMessage(fld);
				hasSeventh = true;
				seventh = fld;
			} else if (tag == 66) {
				SimpleRequest fld = new SimpleRequest(7);
				reader.readMessage(fld);
				hasEighth = true;
				eighth = fld;
			} else if (tag == 74) {
				DetailMessage fld = new DetailMessage();
				fld.first = null;
				fld.items = Collections.emptyList();
				fld.second = null;
				fld.cachedSize = -1;
				reader.readMessage(fld);
				hasNinth = true;
				ninth = fld;
			} else if (tag == 82) {
				levels = new VipStatusLevelsResponse();
				reader.readMessage(levels);
				hasLevels = true;
			} else if (!reader.skipField(tag)) {
				break;
			}
		}
		return this;
	}

	@Override
	public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
		// Writes in field number order 1 to 10, matching the order in which sizes are counted
		// above.
		if (hasFirst) writer.writeMessage(1, first);
		if (hasSecond) writer.writeMessage(2, second);
		if (hasThird) writer.writeMessage(3, third);
		if (hasFourth) writer.writeMessage(4, fourth);
		if (hasFifth) writer.writeMessage(5, fifth);
		if (hasSixth) writer.writeMessage(6, sixth);
		if (hasSeventh) writer.writeMessage(7, seventh);
		if (hasEighth) writer.writeMessage(8, eighth);
		if (hasNinth) writer.writeMessage(9, ninth);
		if (hasLevels) writer.writeMessage(10, levels);
	}
}
