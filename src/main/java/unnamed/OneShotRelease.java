package unnamed;

/**
 * Runs its release work at most once; later calls only log.
 */
public final class OneShotRelease extends PendingReference {

  public final Object lock = new Object();
  public final ReleaseCallback callback;
  public boolean released;
  /** Fails when the JS engine reference is rejected. */
  public final AbstractModel result = new EmptyModel();

  public OneShotRelease(ReleaseCallback callback) {
    super(5);
    this.callback = callback;
  }

  /**
   * Checking and setting released under the lock means concurrent callers queue the release work
   * only once.
   */
  public final void release() {
    IntentFactory.logDebug("release: Trying to acquire lock");
    synchronized (lock) {
      IntentFactory.logDebug("release: Lock acquired");
      if (released) {
        IntentFactory.logDebug("release: Lock already released");
        return;
      }
      released = true;
      enqueue(
          new MoveResult(),
          new AdWebViewFactory(3));
      enqueue(
              new TimerInfo(this, 12),
              new ReleaseHandler(this, 5));
    }
    IntentFactory.logDebug("release: Lock released");
  }
}
