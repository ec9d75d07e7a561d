// Stand-in for the ads SDK's flag definitions: only the flags the app's code names, with their defaults.
package unnamed;

public final class ConfigFlags {
    /** A flag and its default value. */
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag minInterstitialVersion = new Flag("gads:interstitial:min_version", Integer.valueOf(0));

    private ConfigFlags() {
    }
}
