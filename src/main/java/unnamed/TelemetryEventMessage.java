/*
 * A protobuf-lite telemetry event holding device info, a status, repeated enum entries stored as
 * ints, four long counters and several enum-valued ints. Each static setter writes its field and
 * sets one bit in bitField0. The enum setters store value - 1, and their getters map back through
 * IntentFactory.toEnumValue, replacing a 0 result with 1. parseFrom builds a message from a byte
 * array, and s answers the usual method codes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TelemetryEventMessage extends GeneratedMessageLite {

    private static final ValueConverter PARSER = new MoveResult();
    /**
     * Declared before the static block, and textual initialization order means registration
     * receives this instance rather than null.
     */
    private static final TelemetryEventMessage DEFAULT_INSTANCE = new TelemetryEventMessage();

    private DeviceInfo deviceInfo;

    private int status;

    /**
     * Starts as the shared ProtosRepeated.EMPTY and is replaced by a mutable copy on the first
     * addAllEntries.
     */
    private RepeatedInts entries;

    private long startTime;

    private long elapsedTime;

    private long bytesCount;

    private long duration;

    private int networkType;

    private int connectionType;

    private int callState;

    private int mediaState;

    private int errorCode;

    private int sessionType;

    /**
     * Presence bits: 1 startTime, 2 networkType, 4 elapsedTime, 8 bytesCount, 0x10 deviceInfo,
     * 0x20 connectionType, 0x40 callState, 0x80 mediaState, 0x100 errorCode, 0x200 sessionType,
     * 0x400 status, 0x800 duration.
     */
    private int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TelemetryEventMessage.class, DEFAULT_INSTANCE);
    }

    public TelemetryEventMessage() {
        this.entries = ProtosRepeated.EMPTY;
    }

    public static TelemetryEventBuilder newBuilder() {
        return (TelemetryEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TelemetryEventMessage parseFrom(byte[] data) throws zzgwy {
        // Parses all data.length bytes with ExtensionRegistryLite.b and passes the result through
        // checkMessageInitialized before the cast. Failures surface as the declared zzgwy.
        GeneratedMessageLite message = GeneratedMessageLite.u(DEFAULT_INSTANCE, data, data.length, ExtensionRegistryLite.b);
        GeneratedMessageLite.checkMessageInitialized(message);
        return (TelemetryEventMessage) message;
    }

    public static void addAllEntries(TelemetryEventMessage message, ArrayList items) {
        List theVal = message.entries;

        // copy into a mutable list, growing it, before adding
        if (!((RepeatedBase) theVal).mutable) {
            int size = theVal.size();
            int newSize;
            if (size == 0) {
                newSize = 10;
            } else {
                newSize = size + size;
            }
            ProtosRepeated current = (ProtosRepeated) theVal;
            // Rejects a capacity below the stored count with IllegalArgumentException.
            if (newSize < current.count) {
                throw new IllegalArgumentException();
            }
            // Arrays.copyOf gives the new list its own array, so the old list, possibly the shared
            // EMPTY, is left untouched. The true argument marks it mutable.
            message.entries = new ProtosRepeated(Arrays.copyOf(current.elements, newSize), current.count, true);
        }

        // Each EntryType is stored as its number, and addInt extends the list one element at a
        // time.
        for (EntryType item : (ArrayList<EntryType>) items) {
            RepeatedInts list = message.entries;
            ((ProtosRepeated) list).addInt(item.number);
        }
    }

    public static void setCallState(TelemetryEventMessage message, int value) {
        // The stored value is the argument minus one, so setCallState(3) stores 2. The other enum
        // setters below use the same shift.
        message.callState = value - 1;
        message.bitField0 |= 0x40;
    }

    public static void setConnectionType(TelemetryEventMessage message, int value) {
        message.connectionType = value - 1;
        message.bitField0 |= 0x20;
    }

    public static void setDeviceInfo(TelemetryEventMessage message, DeviceInfo value) {
        message.deviceInfo = value;
        message.bitField0 |= 0x10;
    }

    public static void setDuration(TelemetryEventMessage message, long value) {
        message.bitField0 |= 0x800;
        message.duration = value;
    }

    public static void setElapsedTime(TelemetryEventMessage message, long value) {
        message.bitField0 |= 4;
        message.elapsedTime = value;
    }

    public static void setBytesCount(TelemetryEventMessage message, long value) {
        message.bitField0 |= 8;
        message.bytesCount = value;
    }

    public static void setErrorCode(TelemetryEventMessage message, int value) {
        message.bitField0 |= 0x100;
        message.errorCode = value;
    }

    public static void setMediaState(TelemetryEventMessage message, int value) {
        message.mediaState = value - 1;
        message.bitField0 |= 0x80;
    }

    public static void setNetworkType(TelemetryEventMessage message, int value) {
        message.networkType = value - 1;
        message.bitField0 |= 2;
    }

    public static void setSessionType(TelemetryEventMessage message, int value) {
        message.sessionType = value - 1;
        message.bitField0 |= 0x200;
    }

    public static void setStartTime(TelemetryEventMessage message, long value) {
        message.bitField0 |= 1;
        message.startTime = value;
    }

    public static void setStatus(TelemetryEventMessage message, TelemetryStatus value) {
        // Stores the enum's wire number, and getStatus turns it back into a TelemetryStatus.
        message.status = value.number;
        message.bitField0 |= 0x400;
    }

    public final long getElapsedTime() {
        return this.elapsedTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo i1 = this.deviceInfo;
        // Never returns null: an unset field yields the DeviceInfo default instance.
        return i1 == null ? DeviceInfo.getDefaultInstance() : i1;
    }

    public final TelemetryStatus getStatus() {
        TelemetryStatus status = TelemetryStatus.forNumber(this.status);
        // A stored number that forNumber cannot map comes back as UNSPECIFIED.
        return status == null ? TelemetryStatus.UNSPECIFIED : status;
    }

    public final EntryListView getEntries() {
        // Builds a new view on each call over whatever list entries holds at that moment.
        return new EntryListView(entries);
    }

    public final int getCallState() {
        int conversion = IntentFactory.toEnumValue(this.callState);
        // A conversion result of 0 is reported as 1, so this getter never returns 0. The same rule
        // holds for the media, session, network and connection getters.
        return conversion == 0 ? 1 : conversion;
    }

    public final int getMediaState() {
        int conversion = IntentFactory.toEnumValue(this.mediaState);
        return conversion == 0 ? 1 : conversion;
    }

    public final int getSessionType() {
        int conversion = IntentFactory.toEnumValue(this.sessionType);
        return conversion == 0 ? 1 : conversion;
    }

    public final int getNetworkType() {
        int conversion = IntentFactory.toEnumValue(this.networkType);
        return conversion == 0 ? 1 : conversion;
    }

    public final int getConnectionType() {
        int conversion = IntentFactory.toEnumValue(this.connectionType);
        return conversion == 0 ? 1 : conversion;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final long getBytesCount() {
        return this.bytesCount;
    }

    @Override
    public final Object s(int methodToExecute, GeneratedMessageLite arg) {
        // Same shift-by-one dispatch as the other lite messages. Case 2 pairs the default instance
        // with the object table, in which verifier entries follow the enum-valued fields.
        switch (methodToExecute - 1) {
            case 0:
                Byte valA = 1;
                return valA;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ConfigKeys.DEFAULT_VERIFIER, "", "", "", ConfigKeys.ENTRY_VERIFIER, "", "", ConfigKeys.DEFAULT_VERIFIER, "", ConfigKeys.DEFAULT_VERIFIER, "", ConfigKeys.DEFAULT_VERIFIER, "", "", ConfigKeys.DEFAULT_VERIFIER, "", ConfigKeys.STATUS_VERIFIER, ""};
                TelemetryEventMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new TelemetryEventMessage();
            case 4:
                return new TelemetryEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
