/*
 * Runs when the fortune wheel's spin animation ends. It first returns the wheel to an idle,
 * spinnable state, then shows a congratulations dialog with the won bonus value and image. The
 * dialog is built from an inflated layout and given a frameless theme and its own window animation
 * before it is shown. The owning fragment supplies the spin button, the looping spin animation and
 * the activity that hosts the dialog.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;

public final class FortuneWheelCongratsListener extends AnimatorEndListener {
    public final Bitmap bonusImage;
    public final String bonusValue;
    public final Context context;
    public final FortuneWheelDialogFragment fragment;

    public FortuneWheelCongratsListener(FortuneWheelDialogFragment fortuneWheelDialogFragment, Context context, String str, Bitmap bitmap) {
        this.fragment = fortuneWheelDialogFragment;
        this.context = context;
        this.bonusValue = str;
        this.bonusImage = bitmap;
    }

    @Override // unnamed.AnimatorEndListener
    public final void onAnimationEnd2(Animator animator) {
        FortuneWheelDialogFragment fortuneWheelDialogFragment = this.fragment;
        View view = fortuneWheelDialogFragment.spinButton;
        // A null spin button means the fragment's views are gone, so neither the button nor the
        // idle animation is touched.
        if (view != null) {
            view.setEnabled(true);
            AnimationDrawable animationDrawable = fortuneWheelDialogFragment.spinAnimation;
            // The idle animation is restarted only when it is not already running, so a second end
            // event does not restart it from its first frame.
            if (animationDrawable != null && !animationDrawable.isRunning()) {
                fortuneWheelDialogFragment.spinAnimation.start();
            }
        }
        // The bonus value is formatted into a localized string resource before it is placed into
        // the value view.
        View dialogView = ViewUtils.inflate(this.context, R.layout.fortune_wheel_congrats_dialog, new FrameLayout(this.context));
        ViewUtils.setText(dialogView, R.id.value, this.context.getString(R.string.fortune_wheel_congrats_dialog_value, this.bonusValue));
        ((ImageView) dialogView.findViewById(R.id.bonusImage)).setImageBitmap(this.bonusImage);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.fragment.getActivity(), R.style.Theme_Dialog_NoFrame);
        alertDialogBuilder.contentView = dialogView;
        alertDialogBuilder.cancelListener = new DialogCancelListener(this, 1);
        AlertDialogController dialog = alertDialogBuilder.create();
        // The window animation must be set on the created dialog before show(), otherwise the
        // entrance transition would use the theme default.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_FortuneWheel_Congratulations_Animation;
        // The show listener receives the dialog itself, so it can act on that dialog once it is
        // visible.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));
        dialog.show();
        // If the layout has no btn_ok, the dialog can only be closed through cancel. OK runs
        // DispatchRunnable2's branch that dismisses a dialog (a kind past its others).
        DispatchRunnable2 dismissListener = new DispatchRunnable2(dialog, 29);
        View findViewById = dialogView.findViewById(R.id.btn_ok);
        if (findViewById != null) {
            findViewById.setOnClickListener(v -> dismissListener.run());
        }
    }
}
