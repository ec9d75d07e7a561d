/*
 * Edits the user's nickname, slogan and city, starting from the profile passed in the
 * "userProfile" extra. A city picked in the location screen is written back into that profile's
 * message, which onClick reads when building the update request. Accept compares the trimmed
 * fields with the originals to mark what changed, then runs the request behind a cancelable
 * progress dialog. onResult closes the screen on success and shows any message as a toast.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserProfile;

import unnamed.AlertDialogFragment;
import unnamed.AppUtils;
import unnamed.EnabledStateTextWatcher;
import unnamed.IntentFactory;
import unnamed.OperationCallback;
import unnamed.UserProfileData;
import unnamed.UserProfileUpdateRequest;
import unnamed.UserProfileUpdateResult;

public class UserProfileEditActivity extends BaseAppServiceActivity implements OperationCallback {

	public EditText nickEdit;
	public TextView cityView;
	public EditText sloganEdit;
	public IUserProfile userProfile;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_profile_edit);

		nickEdit = (EditText) findViewById(R.id.nick);
		cityView = (TextView) findClickableView(R.id.city);
		sloganEdit = (EditText) findViewById(R.id.slogan);

		// The extra is required: its message is read as UserProfileData right away.
		userProfile = getIntent().getParcelableExtra("userProfile");
		UserProfileData data = (UserProfileData) userProfile.message;

		nickEdit.setText(data.nickname);
		sloganEdit.setText(data.slogan);
		// The layout may lack the city view, so each use checks it for null.
		if (cityView != null) {
			cityView.setText(data.locality);
		}

		findClickableView(R.id.btn_accept);
		new EnabledStateTextWatcher(findViewById(R.id.btn_accept), new TextView[] {nickEdit});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_accept) {
			String nick = String.valueOf(nickEdit.getText()).trim();
			String slogan = String.valueOf(sloganEdit.getText()).trim();
			// The defaults mark everything as changed; they stay that way only when no original
			// profile is available to compare with.
			UserProfileUpdateRequest request = new UserProfileUpdateRequest(this);
			request.nickChanged = true;
			request.sloganChanged = true;
			request.service = service;
			request.nick = nick;
			request.slogan = slogan;
			request.changed = true;
			if (userProfile != null) {
				// For example, an unchanged nickname and a new slogan give nickChanged false,
				// sloganChanged true and changed true.
				boolean sameNick = AppUtils.objectsEqual(((UserProfileData) userProfile.message).nickname, nick);
				request.nickChanged = !sameNick;
				boolean sameSlogan = AppUtils.objectsEqual(((UserProfileData) userProfile.message).slogan, slogan);
				request.sloganChanged = !sameSlogan;
				request.changed = !(sameNick && sameSlogan);
				// a city picked here is sent too
				request.localityChanged = ((UserProfileData) userProfile.message).localityChanged;
				request.locality = ((UserProfileData) userProfile.message).locality;
				request.changed |= request.localityChanged;
			}
			AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(), request,
					getString(R.string.user_profile_update_progress));
			dialog.cancelable = Boolean.TRUE;
			// The dialog reports the outcome to onResult.
			dialog.listener = this;
			dialog.show();
		} else if (id == R.id.city) {
            Intent intent = IntentFactory.createIntent("ACTION_PICK_USER_LOCATION");
            intent.putExtra("isPickLocation", true);
            // Request code 1 is what onActivityResult matches to take the picked locality.
            startActivityForResult(intent, 1);
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the stored locality and its changed flag as they were.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			String locality = data.getStringExtra("locality");

			UserProfileData message = (UserProfileData) userProfile.message;
			message.localityChanged = true;
			message.locality = locality;

			if (cityView != null) {
				cityView.setText(locality);
			}
		}
	}

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final void onResult(Object operationResult) {
        UserProfileUpdateResult result = (UserProfileUpdateResult) operationResult;
        String message = result.message;
        // On success the message is replaced only if showUpdatedMessage is set. The result carries
        // profileChanged back to the caller.
        if (result.success) {
            if (result.showUpdatedMessage) {
                message = getString(R.string.user_profile_updated);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("profileChanged", result.profileChanged);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        // Runs on failure as well, so a server message is shown even when the screen stays open.
        if (message !=  null) {
            AppUtils.makeStyledToast(this, message, Toast.LENGTH_LONG).show();
        }
    }
}
