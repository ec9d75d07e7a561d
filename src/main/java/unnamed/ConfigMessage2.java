/*
 * Protobuf-lite message with a status enum, a timeout and several nested messages. Presence of the
 * status and deviceInfo fields is recorded in bitField0. The static setters write a field and set
 * its presence bit. dispatchMethod supplies the runtime with the schema, fresh instances, a
 * builder and the shared default instance.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite {
   /**
    * Built and registered in the static block. Dispatch cases 3, 5 and 6 all return or wrap this
    * same object.
    */
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   private int bitField0;
   private int status;
   private RateLimitConfig deviceInfo;
   private SimpleConfigMessage auditInfo;
   private DetailMessage detailInfo;
   private ConfigMessage6 errorInfo;
   private SettingsProtoMessage settings;
   private MetricsMessage metrics;
   private AuditMessage pingInfo;
   private int timeoutMillis;
   private FieldList emptyFields;
   private FieldList unknownFields;

   public ConfigMessage2() {
      // Set in the constructor, so the default instance and every new instance start with a
      // timeout of 1000 rather than 0.
      this.timeoutMillis = 1000;
      FieldList emptyList = EmptyFieldList.INSTANCE;
      this.emptyFields = emptyList;
      this.unknownFields = emptyList;
   }

   public static ConfigMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setDeviceInfo(ConfigMessage2 message, RateLimitConfig deviceInfo) {
      message.deviceInfo = deviceInfo;
      // Bit 8 marks deviceInfo as present, and setStatus uses bit 1. After both setters run,
      // bitField0 is 9.
      message.bitField0 |= 8;
   }

   public static void setStatus(ConfigMessage2 message, StatusCode statusCode) {
      // Stores the enum's wire number rather than the enum object.
      message.status = statusCode.number;
      message.bitField0 |= 1;
   }

   // 1: initialization check, 3: schema info, 4: new instance, 5: builder, 6: default instance
   @Override
   public final Object dispatchMethod(int method, GeneratedMessageLite argument) {
      switch(method) {
      case 1:
         return (byte)1;
      case 3:
         // The runtime reads these entries in order against the schema string. The enum verifiers
         // and message classes must therefore keep their positions.
         Object[] objects = new Object[]{"", "", EnumVerifiers.statusVerifier, "", EnumVerifiers.timeoutVerifier, "", "", "", ReportMessage2.class, "", "", "", "", "", "", ExtraMessage.class};
         ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
         return new ConfigMessage2();
      case 5:
         return new ConfigMessage2Builder(DEFAULT_INSTANCE);
      case 6:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      ConfigMessage2 instance = new ConfigMessage2();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ConfigMessage2.class, instance);
   }

   public RateLimitConfig getDeviceInfoOrDefault() {
      RateLimitConfig deviceInfo = this.deviceInfo;
      // deviceInfo stays null until set, so the shared default is returned instead of null.
      if (deviceInfo == null) {
         deviceInfo = RateLimitConfig.getDefaultInstance();
      }
      return deviceInfo;
   }
}
