/*
 * Acts on a login dialog button chosen by the which value given at construction. 0 opens the
 * device settings screen. Any other value calls login and dismisses the dialog, but only when a
 * network is available.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class LoginDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	public final BaseLoginActivity activity;
	public final int which;

	public LoginDialogClickListener(BaseLoginActivity activity, int which)
	{
		this.which = which;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int button)
	{
		// Switches on the stored which, not on the clicked button argument.
		switch (which)
		{
		case 0:
			Intent intent = new Intent("android.settings.SETTINGS");
			activity.startActivity(intent);
			break;
		default:
			// Without a network, nothing happens and the dialog stays open.
			if (NetworkUtils.isNetworkAvailable(activity))
			{
				activity.login(false);
				dialog.dismiss();
			}
		}
	}
}
