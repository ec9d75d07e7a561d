/*
 * Protobuf-lite style message holding a KeyData and a format version. It is built and parsed from
 * one shared default instance, which is registered at class load.
 */
package unnamed;

public final class KeyInfoMessage extends GeneratedMessageLite {
  private static final KeyInfoMessage DEFAULT_INSTANCE;
  private int bitField;
  private KeyData keyData;
  private int keyFormatVersion;

  static {
    DEFAULT_INSTANCE = new KeyInfoMessage();
    GeneratedMessageLite.registerDefaultInstance(KeyInfoMessage.class, DEFAULT_INSTANCE);
  }

  public static void setKeyData(KeyInfoMessage message, KeyData keyData) {
    message.keyData = keyData;
    // Bit 1 records that keyData was set; the version setter flips no bit.
    message.bitField |= 1;
  }

  public static void setKeyFormatVersion(KeyInfoMessage message, int keyFormatVersion) {
    message.keyFormatVersion = keyFormatVersion;
  }

  public static KeyInfoMessageBuilder newBuilder() {
    return (KeyInfoMessageBuilder) DEFAULT_INSTANCE.toBuilder();
  }

  public static KeyInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyInfoMessage parseFrom(ByteString data, ExtensionRegistryLite registry) {
    return (KeyInfoMessage) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    // Dispatches on method minus one: method 1 returns byte 1, 3 the message info, 4 a fresh
    // instance, 5 a builder, 6 the default instance, and any other value null.
    int i = method - 1;
    if (i != 0) {
      if (i != 2) {
        if (i == 3) {
          return new KeyInfoMessage();
        } else if (i != 4) {
          if (i != 5) return null;
          return DEFAULT_INSTANCE;
        } else {
          return new KeyInfoMessageBuilder(DEFAULT_INSTANCE);
        }
      } else {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
    }
    return (byte) 1;
  }

  public final int getKeyFormatVersion() {
    return keyFormatVersion;
  }

  public final KeyData getKeyData() {
    // Falls back to the KeyData default instance, so callers never get null.
    return keyData == null ? KeyData.getDefaultInstance() : keyData;
  }
}
