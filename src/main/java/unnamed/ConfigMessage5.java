/*
 * Message with one optional settings field; the static block builds the shared default instance
 * and passes it with the class to GeneratedMessageLite.o.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessageLite {
	private static final ConfigMessage5 DEFAULT_INSTANCE;
	private int presenceBits;
	private ConfigSettings settings;

	static {
		ConfigMessage5 config = new ConfigMessage5();
		DEFAULT_INSTANCE = config;
		GeneratedMessageLite.o(ConfigMessage5.class, config);
	}

	public static ProtoWrapper newBuilder() {
		ConfigMessage5 config = DEFAULT_INSTANCE;
		return (ProtoWrapper) config.g();
	}

	public static void setSettings(ConfigMessage5 config, ConfigSettings settings) {
		config.settings = settings;
		// Setting bit 1 of presenceBits is what marks settings as present; assigning the field
		// alone leaves the bit clear.
		config.presenceBits |= 1;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite config) {
		// methodToInvoke 1 returns byte 1, 3 a MessageInfo, 4 a new message, 5 a ProtoWrapper and
		// 6 the default instance; any other value, such as 2, returns null.
		int ordinal = methodToInvoke - 1;
		if (ordinal != 0) {
			if (ordinal != 2) {
				if (ordinal != 3) {
					if (ordinal != 4) {
						if (ordinal != 5) {
							return null;
						}
						return ConfigMessage5.DEFAULT_INSTANCE;
					}
					return new ProtoWrapper(ConfigMessage5.DEFAULT_INSTANCE);
				}
				return new ConfigMessage5();
			}
			Object[] objects = {"", ""};
			ConfigMessage5 config2 = ConfigMessage5.DEFAULT_INSTANCE;
			return new MessageInfo(config2, "", objects);
		}
		return (byte) 1;
	}
}
