// Stand-in for the ads mediation adapter configuration: only the members the app's kind-switch classes call.
package unnamed;

public class AdConfiguration {
    public Object authRepo;
    public Object userRepo;
    public Object settingsRepo;
    public Object networkManager;
    public Object cacheRepo;
    public Object timerRepo;
    public Object storageRepo;
    public Object eventBus;
    public Object logger;
}
