/*
 * Builds one of three asynchronous results, picked by kind, and getStage reports the fixed stage
 * number for the same kind. The meaning of executor and extra depends on kind, and createFuture
 * casts them to match, so a mismatched pairing fails with ClassCastException on first use. Kind 1
 * and the default kind both turn any Exception into a fallback value through FallbackFunction
 * instead of leaving a failed future.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskProvider implements AsyncProvider {
   public final Object extra;
   public final Object value;
   public final ExecutorService executor;
   public final int kind;

   public DelayedTaskProvider(Object value, ExecutorService executor, Object extra, int kind) {
      this.kind = kind;
      this.value = value;
      this.executor = executor;
      this.extra = extra;
   }

   /**
    * Fixes kind to 1, so extra is the scheduler for the optional timeout and executor runs the
    * transform and the fallback.
    */
   public DelayedTaskProvider(FetchConfig value, ScheduledExecutorService extra, ExecutorServiceWrapper executor) {
      this.kind = 1;
      this.value = value;
      this.extra = extra;
      this.executor = executor;
   }

   @Override
   public final ConversionResult createFuture() {
      switch(this.kind) {
      case 0: {
         TaskCallable task = new TaskCallable(this, 25);
         return ((ExecutorServiceWrapper)this.executor).submitCallable(task);
      }
      case 1: {
         // Both the signal flag and its fetch flag must be true; if either is false, the result is
         // an immediate provider built with fixed arguments and nothing is submitted.
         ConfigKey enabledKey = ConfigFlags.signalEnabled;
         ServiceContainer container = ServiceContainer.INSTANCE;
         if((Boolean)container.tracker.get(enabledKey)) {
            ConfigKey fetchKey = ConfigFlags.signalFetchEnabled;
            if((Boolean)container.tracker.get(fetchKey)) {
               ChainedFuture source = FutureWrappers.wrap(ValueFutures.immediate(null));
               ValueFunction function = ValueFunction.DEFAULT;
               ExecutorServiceWrapper wrapper = (ExecutorServiceWrapper)this.executor;
               ConversionResult result = FutureCombiner.transform(source, function, wrapper);
               // The timeout wraps the transformed future before catching is applied, so a timeout
               // also ends up in FallbackFunction.
               if((Boolean)AppSetIdTimeoutFlags.enabledFlag.getValue()) {
                  long timeout = (Long)AppSetIdTimeoutFlags.timeoutMillisFlag.getValue();
                  ScheduledExecutorService scheduler = (ScheduledExecutorService)this.extra;
                  result = FutureCombiner.withTimeout(result, timeout, TimeUnit.MILLISECONDS, scheduler);
               }

               return FutureCombiner.catching(result, Exception.class, new FallbackFunction(this, 6), wrapper);
            }
         }

         return FutureCombiner.immediateFuture(new GMSAppSetIdProvider(null, -1, 2));
      }
      default: {
         IndexedCallable callable = new IndexedCallable(11);
         ListeningExecutor listeningExecutor = (ListeningExecutor)this.extra;
         // Here the roles swap: extra runs the callable and the async transform, while executor
         // only schedules the timeout read from the config tracker.
         TransformedFuture transformed = FutureCombiner.transformAsync(FluentResult.from(FutureCombiner.submit(callable, listeningExecutor)), ResponseFunction.DEFAULT, listeningExecutor);
         ConfigKey timeoutKey = ConfigFlags.signalTimeoutMillis;
         return FutureCombiner.catching((FluentResult)FutureCombiner.withTimeout(transformed, (Long)ServiceContainer.INSTANCE.tracker.get(timeoutKey), TimeUnit.MILLISECONDS,
               (ScheduledExecutorService)this.executor), Exception.class, new FallbackFunction(this, 7), DirectExecutor.INSTANCE);
      }
      }
   }

   @Override
   public final int getStage() {
      switch(this.kind) {
      case 0:
         return 34;
      case 1:
         return 43;
      default:
         return 44;
      }
   }
}
