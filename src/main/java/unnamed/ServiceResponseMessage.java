/*
 * Holds ten optional message fields, numbered 1 to 8, 10 and 12, each present only while its
 * has-flag is true. mergeFrom reads tags until the end of input. computeSerializedSize and writeTo
 * walk the flagged fields in the same ascending order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * The registration service's container (service 7), both ways: the odd fields are the requests
 * LoaderRequest sends (1 captcha, 3 register an account: e-mail, password, captcha text, 5 remind
 * the password of an e-mail, 7 a free nickname: prefix and wish), the even ones the replies
 * (2 CaptchaResponseProto, 4 and 6 ResultCodeMessage, 8 BaseResponse; 10 and 12 further results).
 */
public final class ServiceResponseMessage extends ProtoMessage2 {
	public boolean hasFirst;
	public EmptyMessage first;
	public boolean hasSecond;
	public CaptchaResponseProto second;
	public boolean hasThird;
	public VariantMessage third;
	public boolean hasFourth;
	public ResultCodeMessage fourth;
	public boolean hasFifth;
	public VariantMessage fifth;
	public boolean hasSixth;
	public ResultCodeMessage sixth;
	public boolean hasSeventh;
	public VariantMessage seventh;
	public boolean hasEighth;
	public BaseResponse eighth;
	/**
	 * There is no field 9 or 11. Their tags fall to skipField in mergeFrom and are dropped.
	 */
	public boolean hasTenth;
	public ResultCodeMessage tenth;
	public boolean hasTwelfth;
	public ResultCodeMessage twelfth;
	/**
	 * -1 until computeSerializedSize runs, which stays true whatever fields change. Recompute
	 * before sizing a buffer from it.
	 */
	public int cachedSize = -1;

	@Override
	public final int getCachedSize() {
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		// Each flagged field adds its key, length and body. With only hasSecond set, the result is
		// computeMessageSize(2, second); with none set, it is 0.
		int size = 0;
		if (hasFirst) size += ProtoWriter.computeMessageSize(1, first);
		if (hasSecond) size += ProtoWriter.computeMessageSize(2, second);
		if (hasThird) size += ProtoWriter.computeMessageSize(3, third);
		if (hasFourth) size += ProtoWriter.computeMessageSize(4, fourth);
		if (hasFifth) size += ProtoWriter.computeMessageSize(5, fifth);
		if (hasSixth) size += ProtoWriter.computeMessageSize(6, sixth);
		if (hasSeventh) size += ProtoWriter.computeMessageSize(7, seventh);
		if (hasEighth) size += ProtoWriter.computeMessageSize(8, eighth);
		if (hasTenth) size += ProtoWriter.computeMessageSize(10, tenth);
		if (hasTwelfth) size += ProtoWriter.computeMessageSize(12, twelfth);
		cachedSize = size;
		return size;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			int tag = reader.readTag();
			// Tag 0 means the input is used up. Each other known tag is the field number times 8
			// plus 2; for example, 66 is field 8 and 98 is field 12.
			if (tag == 0) {
				break;
			} else if (tag == 10) {
				EmptyMessage fld = new EmptyMessage(0);
				reader.readMessage(fld);
				hasFirst = true;
				first = fld;
			} else if (tag == 18) {
				CaptchaResponseProto fld = new CaptchaResponseProto();
				reader.readMessage(fld);
				hasSecond = true;
				second = fld;
			} else if (tag == 26) {
				// Fields 3 and 5 build VariantMessage with one argument and field 7 with another,
				// so moving a tag between cases changes the object created.
				VariantMessage fld = new VariantMessage(2);
				reader.readMessage(fld);
				hasThird = true;
				third = fld;
			} else if (tag == 34) {
				// Fields 4, 6, 10 and 12 all read a ResultCodeMessage. Only the tag picks the slot
				// and flag, and a repeat of the same tag replaces the earlier value.
				ResultCodeMessage fld = new ResultCodeMessage();
				reader.readMessage(fld);
				hasFourth = true;
				fourth = fld;
			} else if (tag == 42) {
				VariantMessage fld = new VariantMessage(2);
				reader.readMessage(fld);
				hasFifth = true;
				fifth = fld;
			} else if (tag == 50) {
				ResultCodeMessage fld = new ResultCodeMessage();
				reader.readMessage(fld);
				hasSixth = true;
				sixth = fld;
			} else if (tag == 58) {
				VariantMessage fld = new VariantMessage(3);
				reader.readMessage(fld);
				hasSeventh = true;
				seventh = fld;
			} else if (tag == 66) {
				BaseResponse fld = new BaseResponse();
				reader.readMessage(fld);
				hasEighth = true;
				eighth = fld;
			} else if (tag == 82) {
				ResultCodeMessage fld = new ResultCodeMessage();
				reader.readMessage(fld);
				hasTenth = true;
				tenth = fld;
			} else if (tag == 98) {
				ResultCodeMessage fld = new ResultCodeMessage();
				reader.readMessage(fld);
				hasTwelfth = true;
				twelfth = fld;
			} else if (!reader.skipField(tag)) {
				break;
			}
		}
		return this;
	}

	@Override
	public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
		if (hasFirst) writer.writeMessage(1, first);
		if (hasSecond) writer.writeMessage(2, second);
		if (hasThird) writer.writeMessage(3, third);
		if (hasFourth) writer.writeMessage(4, fourth);
		if (hasFifth) writer.writeMessage(5, fifth);
		if (hasSixth) writer.writeMessage(6, sixth);
		if (hasSeventh) writer.writeMessage(7, seventh);
		if (hasEighth) writer.writeMessage(8, eighth);
		if (hasTenth) writer.writeMessage(10, tenth);
		if (hasTwelfth) writer.writeMessage(12, twelfth);
	}
}
