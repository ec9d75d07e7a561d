/*
 * Holds one boolean flag definition under this key, defaulting to false.
 */
package unnamed;

public abstract class VideoMetricFlags {
    public static final FlagDefinition videoMetricReportingFlag = FlagDefinition.forBoolean("gads:video:metric_reporting_enabled", false);
}
