/*
 * A binder stub registered under the IAdClickListener descriptor that turns incoming transaction
 * code 1 into an onAdClicked call on the wrapped handler.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements AdClickInterface {
   public final AdClickHandler listener;

   public AdClickListenerStub(AdClickHandler listener) {
      super("com.google.android.gms.ads.internal.client.IAdClickListener");
      this.listener = listener;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Only code 1 is handled. Any other code returns false and leaves the reply untouched.
      if (code != 1) {
         return false;
      } else {
         this.onAdClick();
         // Written after the callback returns, so the caller's reply reports that no exception
         // occurred.
         reply.writeNoException();
         return true;
      }
   }

   @Override
   public final void onAdClick() {
      this.listener.onAdClicked();
   }
}
