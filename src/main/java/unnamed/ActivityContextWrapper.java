/*
 * Context wrapper whose superclass base is always the application context, while system services
 * come from the context given to setBaseContext, and activity launches go through that context
 * when it is an Activity. The constructor does not fill the fields, because only setBaseContext
 * assigns them, so it must run before getSystemService or startActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
	public Activity activity;
	public Context appContext, baseContext;

	public ActivityContextWrapper(Context context) {
		super(context);
	}

	@Override
	public final Object getSystemService(String str) {
		return this.baseContext.getSystemService(str);
	}

	@Override
	public final void setBaseContext(Context context) {
		Context applicationContext = context.getApplicationContext();
		this.appContext = applicationContext;
		// When the context is not an Activity, activity stays null, and startActivity then takes
		// the new-task branch through the application context.
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.baseContext = context;
		super.setBaseContext(applicationContext);
	}

	@Override
	public final void startActivity(Intent intent) {
		Activity activity = this.activity;
		if (activity != null) {
			activity.startActivity(intent);
		} else {
			// starting from a non-activity context needs a new task
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.appContext.startActivity(intent);
		}
	}
}
