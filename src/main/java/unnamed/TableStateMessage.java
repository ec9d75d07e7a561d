/*
 * Message type with two int values, read through getSeatIndex and getStakeLevel. Its default
 * instance is registered with GeneratedMessageLite when the class loads, and new builders and
 * parsing both start from that instance.
 */
package unnamed;

public final class TableStateMessage extends GeneratedMessageLite {
    private static final TableStateMessage zzb = new TableStateMessage();
    private int zzd;
    private int zze;

    public static TableStateMessageBuilder newBuilder() {
        return (TableStateMessageBuilder) zzb.createBuilder();
    }

    public static TableStateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (TableStateMessage) GeneratedMessageLite.parseFrom(zzb, data, extensionRegistry);
    }

    @Override
    public final Object s(int method, GeneratedMessageLite input) {
        Object obj = null;
        // The method number is shifted down by one. 1 returns the Byte 1, 3 a RawMessageInfo over
        // the default instance, 4 a new empty message, 5 a new builder and 6 the default instance.
        // Any other number returns null.
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                obj = new RawMessageInfo(zzb, "", objArr);
                break;
            case 3:
                obj = new TableStateMessage();
                break;
            case 4:
                return new TableStateMessageBuilder(zzb);
            case 5:
                return zzb;
        }
        return obj;
    }

    public final int getSeatIndex() {
        return this.zzd;
    }

    public final int getStakeLevel() {
        return this.zze;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TableStateMessage.class, zzb);
    }

    /**
     * Static setter for the value that getSeatIndex returns.
     */
    public static void setSeatIndex(TableStateMessage instance, int value) {
        instance.zzd = value;
    }
}
