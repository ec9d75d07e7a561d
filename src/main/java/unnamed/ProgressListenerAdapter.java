/*
 * Forwards zzb progress values to the presenter's setProgress and ignores enabled-state changes.
 */
package unnamed;

public final class ProgressListenerAdapter implements Listener2 {
   public final ProgressHandler presenter;

   public ProgressListenerAdapter(ProgressHandler progressPresenter) {
      this.presenter = progressPresenter;
   }

   @Override
   public final void onEnabledChanged(boolean enabled) {
   }

   @Override
   public final void zzb(int progress) {
      this.presenter.setProgress(progress);
   }
}
