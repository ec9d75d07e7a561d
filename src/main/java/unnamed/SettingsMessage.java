/*
 * Protobuf-lite message with five private fields, one of them an int defaulting to 1000. The
 * static block creates and registers the default instance. dynamicMethod answers the runtime's
 * numbered requests using that default.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    // Field names are resolved reflectively by the message schema.
    private static final SettingsMessage zzb;
    private int zzd;
    private ConfigMessage zze;
    private DefaultRichMessage zzh;
    private int zzf = 1000;
    private RichMessage zzg;

    static {
        SettingsMessage messageNano = new SettingsMessage();
        zzb = messageNano;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, messageNano);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Requests are numbered from 1. After subtracting one: 0 returns the byte 1, 2 returns the
        // MessageInfo, 3 a new empty message, 4 a MessageWrapper2 around the default, and 5 the
        // default itself. Every other number returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new SettingsMessage();
                }
                if (i2 == 4) {
                    return new MessageWrapper2(zzb);
                }
                if (i2 != 5) {
                    return null;
                }
                return zzb;
            }
            return new MessageInfo(zzb, "", new Object[]{"", "", "", ConfigKeys.verifier, "", ""});
        }
        return (byte) 1;
    }
}
