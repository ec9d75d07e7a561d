/*
 * Lite protobuf message holding one IntTripleMessage and two ints. Its dispatchMethod answers
 * requests by number as ConfigMessage6 does, but its MessageInfo argument array carries
 * ConfigKeys.VERIFIER.
 */
package unnamed;

public final class SimpleConfigMessage extends GeneratedMessageLite {
	private static final SimpleConfigMessage DEFAULT_INSTANCE;
	static {
		SimpleConfigMessage instance = new SimpleConfigMessage();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(SimpleConfigMessage.class, instance);
	}
	private IntTripleMessage firstMessage;
	private int firstValue;
	private int secondValue;
	@Override
	public final Object dispatchMethod(int method, GeneratedMessageLite arg) {
		// Request 2 and any number outside 1 to 6 return null.
		switch(method - 1) {
			case 0: {
				return (byte) 1;
			} case 2: {
				Object[] args = new Object[]{"", "", ConfigKeys.VERIFIER, ""};
				String code = "";
				return new MessageInfo(DEFAULT_INSTANCE, code, args);
			} case 3: {
				return new SimpleConfigMessage();
			} case 4: {
				return new MessageWrapper2(DEFAULT_INSTANCE);
			} case 5: {
				return DEFAULT_INSTANCE;
			}
		} return null;
	}
}
