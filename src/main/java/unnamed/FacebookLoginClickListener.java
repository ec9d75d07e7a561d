/*
 * Click handler that ignores which view was tapped and sets the given login activity's auth
 * strategy to BaseApplication.AuthStrategy.FACEBOOK, leaving the rest to setAuthStrategy.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class FacebookLoginClickListener implements View.OnClickListener {
	public FacebookLoginClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
        activity.setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
    }

    public final BaseLoginActivity activity;
}
