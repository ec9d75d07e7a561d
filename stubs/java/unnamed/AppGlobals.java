// Stand-in for the ads SDK's global singletons: only the members the app's kind-switch classes call.
package unnamed;

public class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    /** The clock (SystemClock based). */
    public final Object clock = new Object();

    /** Starts the intents the ads SDK opens. */
    public final IntentLauncher intentLauncher = new IntentLauncher();

    /** The web view cookie support. */
    public final CookieSupport cookieSupport = new CookieSupport();

    public static class CookieSupport {
        /** The web views' cookie manager, or null when there is none. */
        public android.webkit.CookieManager getCookieManager() {
            return null;
        }
    }

    /** The SDK's runtime and its stored preferences. */
    public final Runtime runtime = new Runtime();

    public static class Runtime {
        public final Storage storage = new Storage();
    }

    public static class Storage {
        public final Preferences preferences = new Preferences();
    }

    public static class Preferences {
        /** The number of the next signal request. */
        public String getSequenceValue() {
            return "0";
        }
    }

    /** The URI loader. */
    public final UriLoader uriLoader = new UriLoader();
}
