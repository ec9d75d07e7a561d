/*
 * Forwards an overlay activity's lifecycle to the listeners in an ad overlay parcel. On a fresh
 * start it fires the created and opened callbacks, then launches the ad activity and finishes if
 * that fails. The first back press only notifies the listener and the second finishes the
 * activity. Closing is reported at most once, from pause, stop or destroy when the activity is
 * finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayActivityDelegate extends ActivityCallbacks {
	public final Activity activity;
	public final AdOverlayInfoParcel overlayInfo;
	/**
	 * Set by the first back press and saved across recreation; a restored true value finishes the
	 * activity at once in onCreate.
	 */
	public boolean hasResumed = false;
	public boolean hasNotified = false;
	public boolean leaving = false;

	public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
		this.overlayInfo = overlayInfo;
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle instance) {
		boolean dialog = false;
		// The no-title window feature is requested only when the flag is on and the user has not
		// left via the leave hint.
		boolean animation = ((Boolean) FlagRegistry.instance.flags.get(ConfigFlags.OVERLAY_NO_TITLE)).booleanValue();
		if (animation && !this.leaving) {
			this.activity.requestWindowFeature(1);
		}
		if (instance != null) {
			dialog = instance.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
		}
		if (this.overlayInfo != null) {
			if (dialog) {
				this.activity.finish();
				return;
			} else if (instance == null) {
				if (this.overlayInfo.b != null) {
					this.overlayInfo.b.onOverlayCreated();
				}
				if (this.overlayInfo.u != null) {
					this.overlayInfo.u.onOverlayCreated();
				}
				if (!(this.activity.getIntent() == null || !this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) || this.overlayInfo.c == null)) {
					this.overlayInfo.c.onOverlayOpened();
				}
			}
			AdActivityLauncher launcher = AdServices.instance.activityLauncher;
			// Close the overlay when the ad activity could not be shown
			if (!AdActivityLauncher.launch(this.activity, this.overlayInfo.a, this.overlayInfo.i, this.overlayInfo.a.i)) {
				this.activity.finish();
			}
			return;
		}
		// Without overlay info there is nothing to show, so the activity finishes.
		this.activity.finish();
		return;
	}

	@Override
	public void onUserLeaveHint() {
		this.leaving = true;
	}

	@Override
	public void onBackPressed() {
		if (this.hasResumed) {
			this.activity.finish();
			return;
		}
		this.hasResumed = true;
		if (this.overlayInfo.c != null) {
			this.overlayInfo.c.onOverlayBackPressed();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle instance) {
		instance.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
		if (this.overlayInfo.c != null) {
			this.overlayInfo.c.onOverlayPaused();
		}
		// Pause, stop and destroy all check isFinishing, so whichever sees the finish first sends
		// the close notice and hasNotified blocks the rest.
		if (this.activity.isFinishing()) {
			notifyClosed();
		}
	}

	@Override
	public void onStop() {
		if (this.activity.isFinishing()) {
			notifyClosed();
		}
	}

	@Override
	public void onPostResume() {
		if (this.overlayInfo.c != null) {
			this.overlayInfo.c.onOverlayPostResume();
		}
	}

	@Override
	public void onDestroy() {
		if (this.activity.isFinishing()) {
			notifyClosed();
		}
	}

	@Override
	public boolean onKeyDown() {
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onUserInteraction(AdRequestToken token) {
	}

	public final synchronized void notifyClosed() {
		if (!this.hasNotified) {
			if (this.overlayInfo != null && this.overlayInfo.c != null) {
				this.overlayInfo.c.onOverlayClosed(4);
			}
			this.hasNotified = true;
		}
	}
}
