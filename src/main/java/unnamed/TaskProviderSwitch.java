/*
 * Provider whose behaviour depends on kind. Kind 0 reports stage 5 and submits a Callback2 built
 * with 12, and any other kind reports stage 21 and submits one built with 19. The scheduler's
 * ConversionResult is returned directly.
 */
package unnamed;

public final class TaskProviderSwitch implements AsyncProvider {
   public final int kind;
   public final ExecutorServiceWrapper scheduler;
   public final AdRequestConfig config;

   public TaskProviderSwitch(ExecutorServiceWrapper taskScheduler, AdRequestConfig adRepositoryStorageProvider, int kind) {
      this.kind = kind;
      this.scheduler = taskScheduler;
      this.config = adRepositoryStorageProvider;
   }

   @Override
   public final int getStage() {
      switch (this.kind) {
         case 0:
            return 5;
         default:
            return 21;
      }
   }

   @Override
   public final ConversionResult zzb() {
      switch (this.kind) {
         case 0: {
            Callback2 adRepositoryStorageListAdapter = new Callback2(this, 12);
            return this.scheduler.submitCallable(adRepositoryStorageListAdapter);
         }
         default: {
            Callback2 adRepositoryStorageListAdapter = new Callback2(this, 19);
            return this.scheduler.submitCallable(adRepositoryStorageListAdapter);
         }
      }
   }
}
