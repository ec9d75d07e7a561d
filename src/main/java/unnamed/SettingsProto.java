/*
 * Models a protobuf lite message with two byte-string fields, primary and secondary, which both
 * start empty. bitField records which were set: bit 1 for primary, bit 2 for secondary.
 * DEFAULT_INSTANCE, made in the static block, backs newBuilder and several cases of s.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite
{
	private int bitField;
	private ByteString primary;
	private ByteString secondary;
	private byte memoizedIsInitialized = 2;
	private static final SettingsProto DEFAULT_INSTANCE;

	public SettingsProto()
	{
		ByteString empty = ByteString.b;
		this.primary = empty;
		this.secondary = empty;
	}

	static
	{
		DEFAULT_INSTANCE = new SettingsProto();
		GeneratedMessageLite.o(SettingsProto.class, DEFAULT_INSTANCE);
	}

	public static SettingsProtoBuilder newBuilder()
	{
		return (SettingsProtoBuilder)DEFAULT_INSTANCE.g();
	}

	public static void setPrimary(SettingsProto proto, LeafByteString value)
	{
		// Setters are static and take the message. Each ORs in its own bit, so after both calls
		// bitField is 3.
		proto.bitField |= 1;
		proto.primary = value;
	}

	public static void setSecondary(SettingsProto proto, LeafByteString value)
	{
		proto.bitField |= 2;
		proto.secondary = value;
	}

	// Dispatches the generated-message operation selected by method.
	@Override
	public final Object s(int method, GeneratedMessageLite message)
	{
		// method is shifted down by one. So 1 returns memoizedIsInitialized, 3 a MessageInfo, 4 a
		// new message, 5 a new builder and 6 the default instance.
		switch (method - 1)
		{
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);
		case 2:
			Object[] objects = { "", "", "" };
			return new MessageInfo(DEFAULT_INSTANCE, "", objects);
		case 3:
			return new SettingsProto();
		case 4:
			return new SettingsProtoBuilder(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		}
		// Method 2, and any value not matched above, stores 1 if message is non-null and 0 if it
		// is null, then returns null.
		this.memoizedIsInitialized = (message == null ? (byte)0 : 1);
		return null;
	}
}
