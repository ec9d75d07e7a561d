/*
 * Implements seven small protobuf message layouts in one class, chosen by kind. Each layout has an
 * integer or enum on field 1 and a message, enum, int32 or byte string on field 2. All layouts
 * share the fields number and value, with the presence flags hasNumber and hasValue. mergeFrom,
 * computeSerializedSize and writeTo all switch on kind, so reading, sizing and writing agree.
 * computeSerializedSize stores its total in cachedSize, which getCachedSize returns once it is not
 * negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class VariantMessage3 extends ProtoMessage2
{
	/**
	 * Holds the field 2 object for most kinds, but for kind 2 it holds the KindCode read from
	 * field 1.
	 */
	public Object value;
	public int number;
	/**
	 * hasNumber and hasValue mark fields 1 and 2 as present. For kind 2 they follow the field
	 * numbers, so hasNumber guards the KindCode in value and hasValue guards the int in number.
	 */
	public boolean hasNumber;
	public boolean hasValue;
	/**
	 * A negative value means the size has not been computed yet.
	 */
	public int cachedSize;
	public final int kind;

	public VariantMessage3(int kind)
	{
		super();

		this.kind = kind;
	}

	/**
	 * Sets cachedSize to -1 so that the first getCachedSize call computes the size; the boolean is
	 * not read.
	 */
	public VariantMessage3(int kind, boolean unused)
	{
		super();

		this.kind = kind;

		this.number = 0;
		this.cachedSize = -1;
	}

	/**
	 * Defaults to kind 4 with an empty byte string in value, so value is not null before field 2
	 * is read.
	 */
	public VariantMessage3()
	{
		super();
		this.kind = 4;

		this.number = 0;
		this.value = ByteBlob.EMPTY;

		this.cachedSize = -1;
	}

	@Override
	public final int getCachedSize()
	{
		// Every kind takes the same path. The size is computed only while cachedSize is negative,
		// so after fields change, callers need computeSerializedSize to refresh it.
		switch (kind)
		{
			case 0:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			case 1:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			case 2:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			case 3:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			case 4:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			case 5:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
			default:
			{
				if (cachedSize < 0)
				{
					computeSerializedSize();
				}

				return cachedSize;
			}
		}
	}

	@Override
	public final int computeSerializedSize()
	{
		int size;
		int total;
		// Each branch sizes field 1 and then field 2 and adds nothing for an absent field, so a
		// message with neither flag set has size 0.
		switch (kind)
		{
			case 0:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeEnumSize(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeMessageSize(2, (GiftInfoData) value);
				}

				cachedSize = total;
				return total;
			}
			case 1:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeInt32Size(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeEnumSize(2, ((StateCode) value).number);
				}

				cachedSize = total;
				return total;
			}
			case 2:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeEnumSize(1, ((KindCode) value).number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeInt32Size(2, number);
				}

				cachedSize = total;
				return total;
			}
			case 3:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeEnumSize(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeMessageSize(2, (ItemInfo) value);
				}

				cachedSize = total;
				return total;
			}
			case 4:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeInt32Size(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeBytesSize(2, (ByteBlob) value);
				}

				cachedSize = total;
				return total;
			}
			case 5:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeInt32Size(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeMessageSize(2, (AchievementInfo) value);
				}

				cachedSize = total;
				return total;
			}
			default:
			{
				size = 0;

				if (hasNumber)
				{
					size = 0 + ProtoWriter.computeInt32Size(1, number);
				}

				total = size;
				if (hasValue)
				{
					total = size + ProtoWriter.computeEnumSize(2, ((LeaderboardType) value).number);
				}

				cachedSize = total;
				return total;
			}
		}
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
	{
		switch (kind)
		{
			case 0:
			{
				while (true)
				{
					// Tags follow the protobuf wire format, field number times 8 plus wire type.
					// Tag 8 is field 1 as a varint, 16 is field 2 as a varint and 18 is field 2
					// length-delimited. A tag of 0 ends the loop and returns the message.
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						// Only 1, 2 and 3 are accepted for field 1. Any other number maps to 0,
						// which leaves number and hasNumber as they were: reading 2 stores 2,
						// while reading 5 changes nothing.
						int typeId = in.readInt32();
						if (typeId != 1)
						{
							if (typeId != 2)
							{
								if (typeId != 3)
								{
									typeId = 0;
								}
								else
								{
									typeId = 3;
								}
							}
							else
							{
								typeId = 2;
							}
						}
						else
						{
							typeId = 1;
						}

						if (typeId != 0)
						{
							hasNumber = true;
							number = typeId;
						}
						continue;
					}

					if (tag == 18)
					{
						// Each occurrence of field 2 replaces value with a freshly read message
						// rather than merging into the previous one.
						GiftInfoData giftInfo = new GiftInfoData();
						in.readMessage(giftInfo);
						hasValue = true;
						value = giftInfo;
						continue;
					}

					// Unknown tags are skipped; if skipField returns false, the loop stops and the
					// message is returned with what was read so far.
					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			case 1:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						// Plain int32 fields take any value, and a later occurrence overwrites an
						// earlier one.
						int read = in.readInt32();
						hasNumber = true;
						number = read;
						continue;
					}

					if (tag == 16)
					{
						// A number StateCode does not recognise gives null and is dropped, leaving
						// any earlier value in place.
						StateCode code = StateCode.fromNumber(in.readInt32());
						if (code != null)
						{
							hasValue = true;
							value = code;
						}
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			case 2:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						// The KindCode from field 1 goes into value while hasNumber is set, which
						// is how sizing and writing read it back for kind 2.
						KindCode code = KindCode.fromNumber(in.readInt32());
						if (code != null)
						{
							hasNumber = true;
							value = code;
						}
						continue;
					}

					if (tag == 16)
					{
						int read = in.readInt32();
						hasValue = true;
						number = read;
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			case 3:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						// Field 1 here accepts 1 to 4; any other number is ignored the same way as
						// in kind 0.
						int typeId = in.readInt32();

						if (typeId != 1)
						{
							if (typeId != 2)
							{
								if (typeId == 3)
								{
									typeId = 3;
								}
								else if (typeId != 4)
								{
									typeId = 0;
								}
								else
								{
									typeId = 4;
								}
							}
							else
							{
								typeId = 2;
							}
						}
						else
						{
							typeId = 1;
						}

						if (typeId != 0)
						{
							hasNumber = true;
							number = typeId;
						}
						continue;
					}

					if (tag == 18)
					{
						ItemInfo serVal = new ItemInfo();
						in.readMessage(serVal);
						hasValue = true;
						value = serVal;
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			case 4:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						int read = in.readInt32();
						hasNumber = true;
						number = read;
						continue;
					}

					if (tag == 18)
					{
						ByteBlob bytes = in.readBytes();
						hasValue = true;
						value = bytes;
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			case 5:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						int read = in.readInt32();
						hasNumber = true;
						number = read;
						continue;
					}

					if (tag == 18)
					{
						AchievementInfo achievement = new AchievementInfo();
						in.readMessage(achievement);
						hasValue = true;
						value = achievement;
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
			default:
			{
				while (true)
				{
					int tag = in.readTag();

					if (tag == 0)
					{
						return this;
					}

					if (tag == 8)
					{
						int read = in.readInt32();
						hasNumber = true;
						number = read;
						continue;
					}

					if (tag == 16)
					{
						// LeaderboardType numbers that fromNumber does not know are dropped, as
						// with StateCode.
						LeaderboardType type = LeaderboardType.fromNumber(in.readInt32());
						if (type != null)
						{
							hasValue = true;
							value = type;
						}
						continue;
					}

					if (!in.skipField(tag))
					{
						break;
					}
				}
				return this;
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException
	{
		// Fields are written in the order and under the flags that computeSerializedSize counted,
		// so the cached size matches the bytes produced.
		switch (kind)
		{
			case 0:
			{
				if (hasNumber)
				{
					out.writeEnum(1, number);
				}
				if (hasValue)
				{
					out.writeMessage(2, (GiftInfoData) value);
				}
				break;
			}
			case 1:
			{
				if (hasNumber)
				{
					out.writeInt32(1, number);
				}
				if (hasValue)
				{
					out.writeEnum(2, ((StateCode) value).number);
				}
				break;
			}
			case 2:
			{
				if (hasNumber)
				{
					out.writeEnum(1, ((KindCode) value).number);
				}
				if (hasValue)
				{
					out.writeInt32(2, number);
				}
				break;
			}
			case 3:
			{
				if (hasNumber)
				{
					out.writeEnum(1, number);
				}
				if (hasValue)
				{
					out.writeMessage(2, (ItemInfo) value);
				}
				break;
			}
			case 4:
			{
				if (hasNumber)
				{
					out.writeInt32(1, number);
				}
				if (hasValue)
				{
					out.writeBytes(2, (ByteBlob) value);
				}
				break;
			}
			case 5:
			{
				if (hasNumber)
				{
					out.writeInt32(1, number);
				}
				if (hasValue)
				{
					out.writeMessage(2, (AchievementInfo) value);
				}
				break;
			}
			default:
			{
				if (hasNumber)
				{
					out.writeInt32(1, number);
				}
				if (hasValue)
				{
					out.writeEnum(2, ((LeaderboardType) value).number);
				}
				break;
			}
		}
	}
}
