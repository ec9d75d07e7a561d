/*
 * Holds the repositories and services that a component shares, all taken from an AdConfiguration
 * at construction. onDestroy shuts down the networkManager and then unregisters this object from
 * the event bus. execute, run as a Task4, only flushes the logger.
 */
package unnamed;

public abstract class BaseComponentContainer implements Task4 {
    public final AuthRepository authRepo;
    public final UserRepository userRepo;
    public final SettingsRepository settingsRepo;
    public final StorageRepository storageRepo;
    public final AdScheduler networkManager;
    public final CacheRepository cacheRepo;
    public final StubFactory timerRepo;
    public final EventBus eventBus;
    public final Logger logger;

    /**
     * Each builder field is cast to its declared type, so a builder holding a value of the wrong
     * type fails here with ClassCastException.
     */
    public BaseComponentContainer(AdConfiguration builder) {
        authRepo = (AuthRepository) builder.authRepo;
        userRepo = (UserRepository) builder.userRepo;
        settingsRepo = (SettingsRepository) builder.settingsRepo;
        networkManager = (AdScheduler) builder.networkManager;
        cacheRepo = (CacheRepository) builder.cacheRepo;
        timerRepo = (StubFactory) builder.timerRepo;
        storageRepo = (StorageRepository) builder.storageRepo;
        eventBus = (EventBus) builder.eventBus;
        logger = (Logger) builder.logger;
    }

    public void onDestroy() {
        this.networkManager.shutdown();
        this.eventBus.unregister(this);
    }

    /**
     * Runs the flush through a local copy of the logger field.
     */
    @Override // unnamed.Task4
    public final void execute() {
        Logger logger = this.logger;
        logger.flush();
    }
}
