// Stand-in for Google Mobile Ads' flag registry: only the members the app's kind-switch classes call.
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Tracker tracker = new Tracker();

    /** Reads flags: every flag has its default value in this build. */
    public static final class Tracker {
        public Object getValue(ConfigFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}
