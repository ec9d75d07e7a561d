package unnamed;

/**
 * Runs its release work at most once; later calls only log.
 */
public final class OneShotRelease extends AbstractIndexer {

  public final Object lock = new Object();
  public final ReleaseCallback callback;
  public boolean released;

  public OneShotRelease(ReleaseCallback callback) {
    super(5);
    this.callback = callback;
  }

  /**
   * Checking and setting released under the lock means concurrent callers queue the release work
   * only once.
   */
  public final void release() {
    IntentFactory.log("release: Trying to acquire lock");
    synchronized (lock) {
      IntentFactory.log("release: Lock acquired");
      if (released) {
        IntentFactory.log("release: Lock already released");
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
    IntentFactory.log("release: Lock released");
  }
}
