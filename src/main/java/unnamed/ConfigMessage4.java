/*
 * Protobuf-lite message holding a status, a name, a description and a nested config. Its static
 * setters store a value and set that field's presence bit in bitField0_: 1 for status, 2 for name,
 * 8 for config. dynamicMethod answers the runtime's numbered requests from the default instance,
 * which is registered when the class loads.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageLite {
	private int bitField0_;
	private ConfigDetails config_;
	private String description_ = "";
	private String name_ = "";
	private int status_;
	private static final ConfigMessage4 DEFAULT_INSTANCE;

	static {
		ConfigMessage4 defaultInstance = new ConfigMessage4();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
	}


	public static ConfigMessage4Builder newBuilder() {
		return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void setName(ConfigMessage4 message, String name) {
		// getClass() throws NullPointerException on a null name before the bit or the field
		// changes.
		name.getClass();
		message.bitField0_ |= 2;
		message.name_ = name;
	}

	public static void setConfig(ConfigMessage4 message, ConfigDetails config) {
		message.config_ = config;
		message.bitField0_ |= 8;
	}

	/**
	 * Always stores 1; the caller cannot choose the status value.
	 */
	public static void setStatus(ConfigMessage4 message) {
		message.status_ = 1;
		message.bitField0_ |= 1;
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessageLite instance) {
		// Request numbers are shifted down by one. Method 1 reports the message as initialized, 3
		// builds the field table with the STATUS enum verifier, 4 a fresh instance, 5 a builder
		// and 6 the shared default instance. Method 2 and any other number yield null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objectArray = {
					"",
					"",
					EnumVerifiers.STATUS,
					"",
					"",
					""
				};
				ConfigMessage4 ConfigMessage4 = DEFAULT_INSTANCE;
				return new MessageInfo(ConfigMessage4, "", objectArray);
			case 3:
				return new ConfigMessage4();
			case 4:
				return new ConfigMessage4Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
