/*
 * Immutable value object for one logged event: wall-clock and uptime timestamps, an optional event
 * code, an extension payload given both as bytes and as a JSON string, a timezone offset and
 * optional network info. equals and hashCode read the same seven fields. Nullable fields count as
 * equal only when both sides are null, and the byte array is compared by content, so events that
 * are equal always produce the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends EventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs,
            byte[] sourceExtension, String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object that) {
        EventBase logEvent;

        if (that == this) {
            return true;
        }
        // Anything that is not an EventBase, including null, is unequal.
        if (that instanceof EventBase) {
            logEvent = (EventBase) that;

            long thisEventTimeMs = this.eventTimeMs;
            LogEvent logEvent2 = (LogEvent) logEvent;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // return false.
            if (thisEventTimeMs == logEvent2.eventTimeMs) {
                Integer thisEventCode = this.eventCode;
                // This check is null-safe: two null codes are equal, but a null code and a
                // non-null code are not.
                if (thisEventCode == null ? logEvent2.eventCode == null : thisEventCode.equals(logEvent2.eventCode)) {
                    long thisEventUptimeMs = this.eventUptimeMs;
                    if (thisEventUptimeMs == logEvent2.eventUptimeMs) {
                        byte[] thatSourceExtension;
                        if (logEvent instanceof LogEvent) {
                            thatSourceExtension = ((LogEvent) logEvent).sourceExtension;
                        } else {
                            thatSourceExtension = logEvent2.sourceExtension;
                        }
                        // Arrays.equals compares byte contents, so two distinct arrays holding the
                        // same bytes match, and two null arrays also match.
                        if (Arrays.equals(this.sourceExtension, thatSourceExtension)) {
                            String thatSourceExtensionJsonProto3 = logEvent2.sourceExtensionJsonProto3;
                            String thisSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
                            if (thisSourceExtensionJsonProto3 == null ? thatSourceExtensionJsonProto3 == null : thisSourceExtensionJsonProto3.equals(thatSourceExtensionJsonProto3)) {
                                long thisTimezoneOffsetSeconds = this.timezoneOffsetSeconds;
                                long thatTimezoneOffsetSeconds = logEvent2.timezoneOffsetSeconds;
                                if (thisTimezoneOffsetSeconds == thatTimezoneOffsetSeconds) {
                                    NetworkConnectionInfo thisNetworkConnectionInfo = this.networkConnectionInfo;
                                    NetworkConnectionInfo thatNetworkConnectionInfo = logEvent2.networkConnectionInfo;
                                    // networkConnectionInfo gets the same null-safe test, with the
                                    // null case placed on the other branch.
                                    if (thisNetworkConnectionInfo != null ? thisNetworkConnectionInfo.equals(thatNetworkConnectionInfo) : thatNetworkConnectionInfo == null) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.eventTimeMs;
        // Each long is folded to an int by XORing its high and low 32 bits. For example,
        // eventTimeMs 1 folds to 1, and 1 ^ 1000003 gives a seed of 1000002.
        int thisEventTimeMs = ((int) (l ^ (l >>> 32))) ^ 1000003;

        Integer thisEventCode = this.eventCode;
        int thisEventCodeHash;
        if (thisEventCode == null) {
            thisEventCodeHash = 0;
        } else {
            thisEventCodeHash = thisEventCode.hashCode();
        }
        // Each later field is mixed in by multiplying the running value by the odd constant
        // 1000003 and XORing in that field's hash, with a null field counting as 0.
        thisEventTimeMs = (thisEventTimeMs * 1000003) ^ thisEventCodeHash;

        l = this.eventUptimeMs;
        thisEventTimeMs = (int) (l ^ (l >>> 32)) ^ (thisEventTimeMs * 1000003);

        // Arrays.hashCode hashes the bytes by content, matching the Arrays.equals test in equals.
        // The trailing multiply already prepares the value for the next field.
        thisEventTimeMs = (Arrays.hashCode(this.sourceExtension) ^ (thisEventTimeMs * 1000003)) * 1000003;

        String thisSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        int thisSourceExtensionJsonProto3Hash;
        if (thisSourceExtensionJsonProto3 == null) {
            thisSourceExtensionJsonProto3Hash = 0;
        } else {
            thisSourceExtensionJsonProto3Hash = thisSourceExtensionJsonProto3.hashCode();
        }
        thisEventTimeMs = (thisEventTimeMs ^ thisSourceExtensionJsonProto3Hash) * 1000003;

        l = this.timezoneOffsetSeconds;
        // Here the XOR and its following multiply are split across two statements, but together
        // they perform the same mixing step as for the other fields.
        thisEventTimeMs = (int) (l ^ (l >>> 32)) ^ thisEventTimeMs;

        thisEventTimeMs = (thisEventTimeMs * 1000003);

        NetworkConnectionInfo thisNetworkConnectionInfo = this.networkConnectionInfo;
        int thisNetworkConnectionInfoHash;
        if (thisNetworkConnectionInfo == null) {
            thisNetworkConnectionInfoHash = 0;
        } else {
            thisNetworkConnectionInfoHash = thisNetworkConnectionInfo.hashCode();
        }

        // The last field is XORed in without a further multiply.
        return thisEventTimeMs ^ thisNetworkConnectionInfoHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, such as [1, 2], or null when the array is
        // absent, rather than the array's identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode="
                + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs
                + ", sourceExtension=" + Arrays.toString(this.sourceExtension)
                + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds
                + ", networkConnectionInfo=" + this.networkConnectionInfo
                + "}";
    }
}
