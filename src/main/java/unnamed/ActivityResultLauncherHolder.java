/*
 * Registers an activity-result contract and its callback with a fragment when register() runs,
 * then publishes the resulting launcher through the shared AtomicReference so that other code
 * holding that reference can launch it later. The registry is taken from the provider only at
 * registration time, not at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherHolder extends ActivityResultHolder {
   public final Fragment fragment;
   public final Provider registryProvider;
   public final AtomicReference launcherRef;
   public final Request2 contract;
   public final ActivityResultCallback callback;

   public ActivityResultLauncherHolder(Fragment fragment, Provider registryProvider, AtomicReference launcherRef, Request2 contract, ActivityResultCallback callback) {
      this.fragment = fragment;
      this.registryProvider = registryProvider;
      this.launcherRef = launcherRef;
      this.contract = contract;
      this.callback = callback;
   }

   @Override
   public final void register() {
      Fragment fragment = this.fragment;
      String key = fragment.generateActivityResultKey();
      ActivityResultRegistry registry = (ActivityResultRegistry)this.registryProvider.get();
      ResultLauncher launcher = registry.register(key, fragment, this.contract, this.callback);
      // Holders of launcherRef can only see the launcher after this call; before register() runs,
      // the reference keeps whatever value it was created with.
      this.launcherRef.set(launcher);
   }
}
