/*
 * Login progress screen that tints the window background and pulses a view's alpha while the
 * screen is in the foreground. The background is the app's cached drawable, or one built from the
 * decor view's own background, and the cache is emptied once taken. The animator is built anew in
 * each onResume and cancelled in onPause.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

public class TPLoginProgressActivity extends LoginProgressActivity {

	public View pulseView;
	public ObjectAnimator pulseAnimator;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pulseView = findViewById(R.id.pulseViewMiddle);

		BaseApplication app = this.app;
		BitmapDrawable customBackground = app.getCachedBackground();
		Window window = getWindow();
		if (customBackground == null) {
			customBackground = app.createBackground(window.getDecorView().getBackground());
		}
		// The cache is cleared right after use, so a cached drawable is taken from it at most
		// once.
		app.setCachedBackground(null);
		// With white as the multiply color every channel keeps its value, and the second color is
		// then added per channel and clamped at 255.
		customBackground.setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0xFFFF6D00));
		window.setBackgroundDrawable(customBackground);
	}

	@Override
	public final void onDestroy() {
		// The window lets go of the drawable before the base teardown runs.
		getWindow().setBackgroundDrawable(null);
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Four evenly spaced keyframes over 1000 ms give roughly a third fading in, a third fully
		// opaque and a third fading out per cycle, bent by the interpolator.
		pulseAnimator = ObjectAnimator.ofFloat(pulseView, "alpha", new float[] { 0, 1, 1, 0 });
		pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
		pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		pulseAnimator.setDuration(1000);
		pulseAnimator.start();
	}

	@Override
	public final void onPause() {
		super.onPause();
		pulseAnimator.cancel();
	}
}
