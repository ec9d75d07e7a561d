/*
 * Keeps a volatile Set h and a volatile int i, and picks at class load a FutureStateHelper that
 * updates them atomically. It first builds reflective field updaters for both fields by name. If
 * that throws, it falls back to a lock-based helper and logs the failure at SEVERE.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState extends FutureBase {

  public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
  public static final FutureStateHelper atomicHelper;

  static {
    Throwable thrownReflectionFailure = null;
    FutureStateHelper helper;

    try {
      helper =
          new AtomicUpdaterQueue(
              AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "h"),
              AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "i"));
    } catch (RuntimeException | Error reflectionFailure) {
      // The failure is kept so it can be logged once atomicHelper is assigned; class loading still
      // succeeds with the fallback helper.
      thrownReflectionFailure = reflectionFailure;
      helper = new SynchronizedAtomicHelper();
    }

    atomicHelper = helper;

    if (thrownReflectionFailure != null) {
      logger.logp(
          Level.SEVERE,
          "com.google.common.util.concurrent.AggregateFutureState",
          "<clinit>",
          "SafeAtomicHelper is broken!",
          thrownReflectionFailure);
    }
  }

  // Both fields are looked up by name by the field updaters above.
  public volatile Set h;
  public volatile int i;


}
