/*
 * Lite protobuf message whose dispatchMethod answers requests by number. Request 1 returns byte 1,
 * 3 builds a MessageInfo over the default instance and an argument array naming IntTripleMessage,
 * 4 makes a new empty message, 5 wraps the default instance in a MessageWrapper2, and 6 returns
 * the default instance itself. Request 2 and any other number give null.
 */
package unnamed;

public final class ConfigMessage6 extends GeneratedMessageLite {
	private static final ConfigMessage6 DEFAULT_INSTANCE;
	static {
		ConfigMessage6 instance = new ConfigMessage6();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, instance);
	}
	private int flags;
	private IntTripleMessage firstMessage;
	private IntTripleMessage secondMessage;
	private IntTripleMessage thirdMessage;
	private int firstValue;
	private int secondValue;
	private FieldList fieldList = ArrayFieldList.EMPTY;
	@Override
	public final Object dispatchMethod(int method, GeneratedMessageLite arg) {
		switch(method - 1) {
			case 0: {
				return (byte) 1;
			} case 2: {
				Object[] args = new Object[]{"", "", "", "", "", "", IntTripleMessage.class, ""};
				String code = "";
				return new MessageInfo(DEFAULT_INSTANCE, code, args);
			} case 3: {
				return new ConfigMessage6();
			} case 4: {
				return new MessageWrapper2(DEFAULT_INSTANCE);
			} case 5: {
				return DEFAULT_INSTANCE;
			}
		} return null;
	}
}
