/*
 * Holds one shared set of caches, an event tracker and helpers in INSTANCE, which is built when
 * the class loads. Every field is final, so the set never changes, though the public constructor
 * can still build a separate set.
 */
package unnamed;

public final class ServiceContainer {
    public static final ServiceContainer INSTANCE = new ServiceContainer();
    public final KeyData primaryCache;
    public final BitmapPool secondaryCache;
    public final EventTracker tracker;
    /** The ads pieces' error reporter, overlay launcher and system helpers. */
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final SystemUtils systemUtils = new SystemUtils();

    public ServiceContainer() {
        KeyData primaryCache = new KeyData(13);
        BitmapPool secondaryCache = new BitmapPool(24);
        EventTracker tracker = new EventTracker();

        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tracker = tracker;
    }
}
