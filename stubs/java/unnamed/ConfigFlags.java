// Stand-in for the ads SDK's flag definitions: only the flags the app's code names, with their defaults.
package unnamed;

public final class ConfigFlags {
    /** A flag and its default value. */
    public static class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag minInterstitialVersion = new Flag("gads:interstitial:min_version", Integer.valueOf(0));

    public static final Flag omidEnabled = new Flag("gads:omid:enabled", Boolean.FALSE);

    public static final Flag AD_REQUEST_DETAILS = new Flag("gads:ad_request_details:enabled", Boolean.FALSE);

    public static final ConfigKey SIGNAL_LATENCY_PING = new ConfigKey("gads:signal:latency_ping", Boolean.FALSE);

    public static final ConfigKey SIGNAL_SEQUENCE_NUMBER = new ConfigKey("gads:signal:sequence_number", Boolean.FALSE);

    /** Loads the flag values; every flag keeps its default in this build. */
    public static void initialize(android.content.Context context) {
    }

    private ConfigFlags() {
    }
}
