/*
 * Reacts to a dialog being dismissed according to actionId. Action 0 hides a login activity's
 * progress indicator. Any other value tells a DialogHost that its dialog is no longer visible.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {

	public final Object target;
	public final int actionId;


	/**
	 * The cast of target in onDismiss depends on actionId, so the two must be passed as a matching
	 * pair.
	 */
	public DismissListener(Object target, int actionId) {
		this.actionId = actionId;
		this.target = target;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		Object target_ = target;
		switch (this.actionId) {

			case 0:
				((BaseLoginActivity)target_).setProgressHidden(true);
				break;

			default:
				((DialogHost)target_).setDialogVisible(false);
				break;

		}
	}

}
