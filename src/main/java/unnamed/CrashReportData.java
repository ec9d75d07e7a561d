/*
 * Holds one crash report's top-level fields in final fields: version and id strings, a platform
 * code, and optional session, native payload and app-exit parts. toBuilder copies every field into
 * a new CrashReportBuilder, so a changed copy can be made without touching this one. equals and
 * hashCode cover the same ten fields. They treat firebaseInstallationId, session, ndkPayload and
 * appExitInfo as nullable, and dereference the other five directly, so those must be non-null.
 */
package unnamed;

public final class CrashReportData extends CrashReport {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String buildVersion;
    public final String displayVersion;
    public final ReportSession session;
    public final ReportNdkPayload ndkPayload;
    public final ReportAppExitInfo appExitInfo;

    public CrashReportData(String sdkVersion, String gmpAppId, int platform, String installationUuid,
                    String firebaseInstallationId, String buildVersion, String displayVersion,
                    ReportSession session, ReportNdkPayload ndkPayload, ReportAppExitInfo appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Copies references only, so the builder shares the session, payload and exit-info objects
     * with this report rather than holding copies.
     */
    public final CrashReportBuilder toBuilder() {
        CrashReportBuilder builder = new CrashReportBuilder();
        builder.sdkVersion = sdkVersion;
        builder.gmpAppId = gmpAppId;
        builder.platform = platform;
        builder.installationUuid = installationUuid;
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.buildVersion = buildVersion;
        builder.displayVersion = displayVersion;
        builder.session = session;
        builder.ndkPayload = ndkPayload;
        builder.appExitInfo = appExitInfo;
        return builder;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and a null part prints as the text null.
        return "CrashlyticsReport{"
                + "sdkVersion=" + sdkVersion + ", "
                + "gmpAppId=" + gmpAppId + ", "
                + "platform=" + platform + ", "
                + "installationUuid=" + installationUuid + ", "
                + "firebaseInstallationId=" + firebaseInstallationId + ", "
                + "buildVersion=" + buildVersion + ", "
                + "displayVersion=" + displayVersion + ", "
                + "session=" + session + ", "
                + "ndkPayload=" + ndkPayload + ", "
                + "appExitInfo=" + appExitInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport) {
            CrashReportData that = (CrashReportData) o;
            // Required fields are compared with equals directly, while each nullable one counts as
            // equal when both sides are null or both are equal.
            return this.sdkVersion.equals(that.sdkVersion)
                    && this.gmpAppId.equals(that.gmpAppId)
                    && this.platform == that.platform
                    && this.installationUuid.equals(that.installationUuid)
                    && (this.firebaseInstallationId == null
                    ? that.firebaseInstallationId == null
                    : this.firebaseInstallationId.equals(that.firebaseInstallationId))
                    && this.buildVersion.equals(that.buildVersion)
                    && this.displayVersion.equals(that.displayVersion)
                    && (this.session == null
                    ? that.session == null
                    : this.session.equals(that.session))
                    && (this.ndkPayload == null
                    ? that.ndkPayload == null
                    : this.ndkPayload.equals(that.ndkPayload))
                    && (this.appExitInfo == null
                    ? that.appExitInfo == null
                    : this.appExitInfo.equals(that.appExitInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in constructor order, multiplies by 1000003 and then XORs in the field's
        // hash, with null counting as 0 and platform mixed in as its own int value; overflow
        // simply wraps. Example: after the first step with sdkVersion "a" (hash 97), the value is
        // 1000003 ^ 97 = 999970.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.sdkVersion.hashCode();
        hash *= 1000003;
        hash ^= this.gmpAppId.hashCode();
        hash *= 1000003;
        hash ^= this.platform;
        hash *= 1000003;
        hash ^= this.installationUuid.hashCode();
        hash *= 1000003;
        hash ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
        hash *= 1000003;
        hash ^= this.buildVersion.hashCode();
        hash *= 1000003;
        hash ^= this.displayVersion.hashCode();
        hash *= 1000003;
        hash ^= (session == null) ? 0 : session.hashCode();
        hash *= 1000003;
        hash ^= (ndkPayload == null) ? 0 : ndkPayload.hashCode();
        hash *= 1000003;
        hash ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
        return hash;
    }
}
