/*
 * A protobuf-lite message with one int value tracked by a presence bit in bitField0. It declares
 * no accessors of its own; dynamicMethod answers the lite runtime's requests for message info, new
 * instances, the MessageWrapper2 builder and the shared default.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageLite {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField0;
    private int value;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // As in ConfigMessage3, the selector is shifted down by one. Selector 1 gives byte 1,
        // while selectors 2, 7 and any unknown selector give null.
        switch (i - 1) {
        case 0:
            return (byte) 1;
        case 1:
        case 6:
        default:
            return null;
        case 2:
            Object[] objArr = {"", "", ConfigKeys.verifier};
            GeneratedMessageLite generatedMessageLite2 = DEFAULT_INSTANCE;
            return new MessageInfo(generatedMessageLite2, "", objArr);
        case 3:
            return new SettingsMessage4();
        case 4:
            return new MessageWrapper2(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
