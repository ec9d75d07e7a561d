/*
 * Runnable that hands a stored context and app id to one SDK entry point chosen by kind. Kind 0
 * goes to FacebookSdk.i, kind 1 to a VKCaptchaActivity companion method, and every other value to
 * a VKConfirmationActivity companion method.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class SdkInitTask implements Runnable {
  public final Context context;
  public final String appId;
  public final int kind;

  public SdkInitTask(Context context, String appId, int kind) {
    this.kind = kind;
    this.context = context;
    this.appId = appId;
  }

  @Override
  public final void run() {
    // kind is fixed at construction, so each instance always runs the same branch.
    switch (kind) {
      case 0:
        FacebookSdk.i(this.context, this.appId);
        return;
      case 1:
        VKCaptchaActivity.Companion captchaCompanion = (VKCaptchaActivity.Companion)null;
        captchaCompanion.a(this.context, this.appId);
        return;
      default:
        VKConfirmationActivity.Companion confirmationCompanion = (VKConfirmationActivity.Companion)null;
        confirmationCompanion.a(this.context, this.appId);
    }
  }
}
