/*
 * Protobuf-lite message holding one string field. dispatchMethod supplies the runtime with its
 * schema, new instances, a StringMessageBuilder and the default instance, which is registered at
 * class load.
 */
package unnamed;

public final class StringMessage extends GeneratedMessageLite {
   private static final StringMessage DEFAULT_INSTANCE;
   private int bitField0;
   private String value;

   public StringMessage() {
      // Initialized to an empty string, so both the default instance and new instances hold an
      // empty string rather than null.
      this.value = "";
   }

   // 1: initialization check, 3: schema info, 4: new instance, 5: builder, 6: default instance
   @Override
   public final Object dispatchMethod(int method, GeneratedMessageLite argument) {
      switch(method) {
      case 1:
         return (byte)1;
      case 3:
         Object[] objects = new Object[]{"", ""};
         StringMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
         return new StringMessage();
      case 5:
         // The builder starts from the shared default instance, not from a new one.
         return new StringMessageBuilder(DEFAULT_INSTANCE);
      case 6:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      // The default instance must exist before dispatch cases 3, 5 and 6 run, because each of them
      // returns or wraps it.
      StringMessage instance = new StringMessage();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(StringMessage.class, instance);
   }
}
