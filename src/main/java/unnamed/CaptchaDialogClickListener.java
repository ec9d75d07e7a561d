/*
 * Dialog click listener that forwards every click, with its dialog and which-button index, to one
 * of two static methods of a captcha activity. The choice between them is made by the kind fixed
 * at construction, so one class serves two different dialog buttons or dialogs.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class CaptchaDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final VKCaptchaActivity activity;

    public CaptchaDialogClickListener(VKCaptchaActivity vKCaptchaActivity, int i) {
        this.kind = i;
        this.activity = vKCaptchaActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to b; every other kind value, not only 1, goes to a.
        switch (this.kind) {
            case 0:
                VKCaptchaActivity.b(this.activity, dialogInterface, i);
                break;
            default:
                VKCaptchaActivity.a(this.activity, dialogInterface, i);
                break;
        }
    }
}
