/*
 * Records three clock readings taken at one moment: wall-clock epoch milliseconds, elapsed
 * realtime and uptime. The class is an immutable value with field-wise equality, a matching hash
 * and a readable dump.
 */
package unnamed;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) obj;
        // All three readings must match exactly; two captures from different moments almost never
        // compare equal.
        return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis;
    }

    @Override
    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to 32 bits by xoring its halves; epoch and elapsed are mixed with
        // the 1000003 multiplier, and uptime is xored in last.
        return (int) ((uptime >>> 32) ^ uptime) ^ (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((elapsed >>> 32) ^ elapsed))) * 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        return IdUtils.appendAndClose(sb, this.uptimeMillis, "}");
    }
}
