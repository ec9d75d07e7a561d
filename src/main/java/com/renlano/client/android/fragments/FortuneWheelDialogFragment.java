package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IFortuneWheelInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionServiceImpl;
import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.FortuneWheelCongratsListener;
import unnamed.FortuneWheelInfoCallback;
import unnamed.FortuneWheelState;
import unnamed.IActionService;
import unnamed.PendingDialogListener;
import unnamed.StringUtils;

/**
 * The fortune wheel, queued by the action service. The wheel picture is drawn by a loader from the
 * values of the kept wheel state once the wheel view has its size; a spin asks the server for the
 * prize, turns the wheel to that value's sector and then congratulates.
 */
public class FortuneWheelDialogFragment extends AppServiceDialogFragment
        implements LoaderManager.LoaderCallbacks<Bitmap>, View.OnClickListener, PendingDialogListener {

    /** Full turns the wheel makes before it stops on the prize. */
    public static final int SPIN_TURNS = 5;
    public static final long SPIN_DURATION = 5000L;

    /** The wheel state from the action service, or null while unknown. */
    public IFortuneWheelInfo fortuneWheelInfo;
    /** TRUE once the wheel view is laid out, so the picture can be drawn at its size. */
    public Boolean ready;
    public View spinButton;
    /** Blinks on the spin button while a spin is possible. */
    public AnimationDrawable spinAnimation;
    public Wheel wheel;
    public TextView messageView;
    public IActionService actionService;
    public FortuneWheelInfoCallback infoCallback;
    public PendingDialogActivity pendingActivity;
    /** True from the spin request until the wheel stops. */
    public boolean spinning;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            actionService = service.getActionService();
            if (actionService != null) {
                infoCallback = new FortuneWheelInfoCallback(this);
                // The service answers at once with the kept state.
                actionService.subscribeFortuneWheelInfoListener(infoCallback);
            }
        } catch (RemoteException e) {
            Log.w("q4", "Can't subscribe fortune wheel listener", e);
        }
    }

    @Override
    public final void onServiceUnbound() {
        if (actionService != null && infoCallback != null) {
            try {
                actionService.unsubscribeFortuneWheelInfoListener(infoCallback);
            } catch (RemoteException e) {
            }
        }
        infoCallback = null;
        actionService = null;
        super.onServiceUnbound();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Bundle args = getArguments();
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * density);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth((int) (260 * density));

        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(activity.getResources().getColor(R.color.dialog_text));
        if (args != null && args.getCharSequence("message") != null) {
            messageView.setText(args.getCharSequence("message"));
        }
        root.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final ImageView wheelView = new ImageView(activity);
        wheelView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // at most 260 dp, and small enough that the message and the button fit beside it
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        int wheelSize = (int) Math.min(260 * density,
                Math.min(screen.widthPixels - 96 * density, screen.heightPixels - 250 * density));
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(wheelSize, wheelSize);
        wheelParams.topMargin = padding;
        root.addView(wheelView, wheelParams);
        wheel = new Wheel(wheelView);
        ready = null;
        wheelView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (wheelView.getWidth() > 0 && !Boolean.TRUE.equals(ready)) {
                    wheelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onWheelLaidOut();
                }
            }
        });

        Button button = new Button(activity);
        button.setText(R.string.jackpot_machine_btn_spin);
        spinAnimation = new AnimationDrawable();
        spinAnimation.addFrame(new ColorDrawable(0xFFE0A000), 500);
        spinAnimation.addFrame(new ColorDrawable(0xFFFFD040), 500);
        spinAnimation.setOneShot(false);
        button.setBackground(spinAnimation);
        button.setOnClickListener(this);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        root.addView(button, buttonParams);
        spinButton = button;

        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
        if (args != null && args.getCharSequence("title") != null) {
            builder.setTitle(args.getCharSequence("title"));
        } else {
            builder.setTitle(R.string.fortune_wheel_dialog_title);
        }
        builder.contentView = root;
        Dialog dialog = builder.create();
        updateViews();
        return dialog;
    }

    /** The wheel has its size: draw the picture when the state is known. */
    public final void onWheelLaidOut() {
        ready = Boolean.TRUE;
        if (fortuneWheelInfo != null && isAdded()) {
            getLoaderManager().restartLoader(0, null, this);
        }
        updateViews();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onDestroyView() {
        if (wheel != null) {
            wheel.reset();
        }
        if (spinAnimation != null) {
            spinAnimation.stop();
        }
        super.onDestroyView();
    }

    /** Whether the kept state allows a spin now. */
    public final boolean canSpin() {
        if (fortuneWheelInfo == null) {
            return false;
        }
        FortuneWheelState state = (FortuneWheelState) fortuneWheelInfo.message;
        return ActionServiceImpl.isSuccess(state.status) && !state.delayed
                && !ActionServiceImpl.isPending(state.openTime);
    }

    /** Brings the message, the button and its blinking in line with the wheel state. */
    public final void updateViews() {
        Activity activity = getActivity();
        if (activity == null || spinButton == null) {
            return;
        }
        boolean enabled = !spinning && canSpin();
        spinButton.setEnabled(enabled);
        spinButton.setAlpha(enabled ? 1f : 0.4f);
        if (spinAnimation != null) {
            if (enabled && !spinAnimation.isRunning()) {
                spinAnimation.start();
            } else if (!enabled && spinAnimation.isRunning()) {
                spinAnimation.stop();
            }
        }
        // the spins left as the kept state tells them (the queued message told them at its time)
        if (messageView != null && fortuneWheelInfo != null) {
            messageView.setText(activity.getString(R.string.fortune_wheel_dialog_msg,
                    fortuneWheelInfo.getCurrentSpins(), fortuneWheelInfo.getMaxSpins()));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v != spinButton) {
            super.onClick(v);
            return;
        }
        final IActionService service = actionService;
        if (spinning || service == null || !canSpin()) {
            return;
        }
        spinning = true;
        spinButton.setEnabled(false);
        if (spinAnimation != null) {
            spinAnimation.stop();
        }
        // The request blocks until the server answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int prize = -1;
                try {
                    prize = service.spinFortuneWheel();
                } catch (RemoteException e) {
                    Log.w("q4", "Can't spin fortune wheel", e);
                }
                final int result = prize;
                View button = spinButton;
                if (button != null) {
                    button.post(new Runnable() {
                        @Override
                        public void run() {
                            onSpinResult(result);
                        }
                    });
                }
            }
        }, "FortuneWheelSpin").start();
    }

    /** Turns the wheel to the won value; a failed spin (negative) only re-enables the button. */
    public final void onSpinResult(int prize) {
        Activity activity = getActivity();
        if (prize < 0 || activity == null || wheel == null) {
            spinning = false;
            updateViews();
            return;
        }
        int index = wheel.values.indexOf(Integer.valueOf(prize));
        if (index < 0) {
            index = 0;
        }
        FortuneWheelCongratsListener listener = new FortuneWheelCongratsListener(this, activity,
                StringUtils.formatAmount(activity, prize, 1), wheel.bitmap);
        wheel.spinTo(index, new SpinEndListener(this, listener));
    }

    @Override
    public final Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        int size = wheel != null ? wheel.view.getWidth() : 0;
        List<Integer> values = new ArrayList<>();
        if (fortuneWheelInfo != null) {
            for (Object value : ((FortuneWheelState) fortuneWheelInfo.message).values) {
                values.add((Integer) value);
            }
        }
        return new WheelPictureLoader(getActivity(), values, size);
    }

    @Override
    public final void onLoadFinished(Loader<Bitmap> loader, Bitmap bitmap) {
        if (wheel != null && bitmap != null) {
            wheel.setPicture(bitmap, ((WheelPictureLoader) loader).values);
        }
    }

    @Override
    public final void onLoaderReset(Loader<Bitmap> loader) {
    }

    /** Ends a spin: the state is brought up to date before the congratulations appear. */
    public static final class SpinEndListener implements Animator.AnimatorListener {
        public final FortuneWheelDialogFragment fragment;
        public final Animator.AnimatorListener next;

        public SpinEndListener(FortuneWheelDialogFragment fragment, Animator.AnimatorListener next) {
            this.fragment = fragment;
            this.next = next;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            fragment.spinning = false;
            if (fragment.getActivity() == null) {
                return;
            }
            next.onAnimationEnd(animation);
            // after the congratulations, which enable the button: the state after the spin decides
            fragment.updateViews();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            fragment.spinning = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /** The wheel view, its picture and the values drawn on it (sector i holds values[i], clockwise from the top). */
    public static final class Wheel {
        public final ImageView view;
        public final List<Integer> values = new ArrayList<>();
        public Bitmap bitmap;
        public ObjectAnimator animator;

        public Wheel(ImageView view) {
            this.view = view;
        }

        public void setPicture(Bitmap bitmap, List<Integer> values) {
            this.bitmap = bitmap;
            this.values.clear();
            this.values.addAll(values);
            view.setImageBitmap(bitmap);
        }

        /**
         * Turns the wheel several full turns and stops with the middle of the sector under the
         * pointer at the top.
         */
        public void spinTo(int index, Animator.AnimatorListener listener) {
            reset();
            int count = Math.max(values.size(), 1);
            float sector = 360f / count;
            float target = SPIN_TURNS * 360f + (360f - (index * sector + sector / 2f));
            animator = ObjectAnimator.ofFloat(view, "rotation", 0f, target);
            animator.setDuration(SPIN_DURATION);
            animator.setInterpolator(new DecelerateInterpolator(2f));
            animator.addListener(listener);
            animator.start();
        }

        /** Stops a running turn and puts the wheel back in its start position. */
        public void reset() {
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
                animator = null;
            }
            view.setRotation(0f);
        }
    }

    /** Draws the wheel: one coloured sector per value with the value written along its radius. */
    public static final class WheelPictureLoader extends AsyncTaskLoader<Bitmap> {
        public static final int[] COLORS = {0xFFC62828, 0xFF1565C0, 0xFF2E7D32, 0xFFF9A825};
        public final List<Integer> values;
        public final int size;
        public Bitmap result;

        public WheelPictureLoader(Context context, List<Integer> values, int size) {
            super(context);
            this.values = values;
            this.size = size;
        }

        @Override
        protected void onStartLoading() {
            if (result != null) {
                deliverResult(result);
            } else {
                forceLoad();
            }
        }

        @Override
        public Bitmap loadInBackground() {
            int side = size > 0 ? size : 256;
            Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF oval = new RectF(0, 0, side, side);
            int count = values.size();
            if (count == 0) {
                paint.setColor(COLORS[0]);
                canvas.drawOval(oval, paint);
                return bitmap;
            }
            float sector = 360f / count;
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            text.setTextSize(side / 14f);
            text.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                // Sector i starts at the top (-90 degrees) and runs clockwise.
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, -90f + i * sector, sector, true, paint);
                canvas.save();
                canvas.rotate(-90f + (i + 0.5f) * sector, side / 2f, side / 2f);
                canvas.drawText(StringUtils.formatAmount(getContext(), values.get(i), 3),
                        side - side / 16f, side / 2f + text.getTextSize() / 3f, text);
                canvas.restore();
            }
            return bitmap;
        }

        @Override
        public void deliverResult(Bitmap data) {
            result = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }
    }
}
