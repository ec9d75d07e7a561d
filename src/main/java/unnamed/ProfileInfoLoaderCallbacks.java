/*
 * Drives the loader that fetches a user profile and fills UserProfileInfoFragment's views from the
 * result. onCreateLoader hides the content when another user's profile is viewed. It then builds
 * an AdInfoLoader from the fragment's user id, the profile service and the own-profile flag.
 * onLoadFinished stores the profile on the fragment and shows the VIP card and balance panel only
 * when the profile is the current user's. It then reveals the content.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.VipCardView;

public final class ProfileInfoLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final AppService2 profileData;
    public final UserProfileInfoFragment fragment;
    public final boolean ownProfile;

    public ProfileInfoLoaderCallbacks(UserProfileInfoFragment fragment, boolean ownProfile, AppService2 profileData) {
        this.fragment = fragment;
        this.ownProfile = ownProfile;
        this.profileData = profileData;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        UserProfileInfoFragment frag = this.fragment;
        boolean isOwn = this.ownProfile;
        // Content is hidden while loading only when someone else's profile is viewed.
        if (!isOwn) {
            frag.setContentShown(false, true);
        }
        AdInfoLoader loader = new AdInfoLoader(frag.getActivity());
        loader.service = this.profileData;
        loader.userId = frag.userId;
        loader.ownProfile = isOwn;
        return loader;
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onLoadFinished(Loader loader, Object value) {
        ProfileLoadResult result = (ProfileLoadResult) value;
        IUserProfile user = result.userProfile;
        UserProfileInfoFragment frag = this.fragment;
        frag.userProfile = user;
        VipCardView vipCardView = frag.vipCardView;
        if (vipCardView != null) {
            // A null profile hides the VIP card as well.
            ViewUtils.setVisible(vipCardView, user != null &&
                    ((UserProfileData) user.message).userId == frag.getCurrentUserId());
        }
        if (user != null) {
            UserProfileData data = (UserProfileData) user.message;
            frag.displayNameView.setText(data.displayName);
            frag.statusView.setText(data.status);
            frag.hintView.setVisibility(View.GONE);
            frag.idView.setText(frag.getString(R.string.profile_your_id, data.userId));
            frag.idView.setTag(data.userId);
            TextView namTextView = frag.aboutView;
            if (namTextView != null) {
                namTextView.setText(data.about);
            }
            String dateStr = StringUtils.formatDate(2, data.registrationDate);
            frag.registrationDateView.setText(frag.getString(R.string.profile_registration_date, dateStr));
            // 128 and 64 are DateUtils.FORMAT_24HOUR and FORMAT_12HOUR, picked from the device
            // setting; 0x40000 adds FORMAT_ABBREV_RELATIVE.
            boolean is24Hourformat = DateFormat.is24HourFormat(frag.lastLoginView.getContext());
            int i2 = is24Hourformat ? 128 : 64;
            i2 |= 0x40000;
            // The 60000 ms minimum resolution reports the span in minutes or larger units, never
            // in seconds.
            CharSequence lastAuth = DateUtils.getRelativeTimeSpanString(data.lastLoginTime, System.currentTimeMillis(), 60000L, i2);
            frag.lastLoginView.setText(frag.getString(R.string.profile_last_login_date, lastAuth));
            frag.avatarView.setUserId(data.userId);
            if (frag.balancePanel != null) {
                // Only for the current user's own profile are balances filled from the
                // application's RequestState and the fragment registered as that state's listener;
                // any other profile hides the panel.
                if (data.userId == frag.getCurrentUserId()) {
                    frag.balancePanel.setVisibility(View.VISIBLE);
                    RequestState state = frag.getBaseApplication().getRequestState();
                    frag.totalChipsView.setText(StringUtils.numberFormat.format(state.chips));
                    frag.totalJmView.setText(StringUtils.numberFormat.format(state.jm));
                    state.addListener(frag);
                } else {
                    frag.balancePanel.setVisibility(View.GONE);
                }
            }
        } else {
            // With no profile, none of the text views are filled; only profileView's visibility is
            // switched.
            ViewUtils.switchVisibility(frag.profileView, View.VISIBLE, View.GONE);
        }
        // The result is kept on the fragment only when someone else's profile is viewed.
        if (!this.ownProfile) {
            frag.loadResult = result;
        }
        frag.refreshViews();
        // Content is shown in both branches; the second argument is true only while the fragment
        // is resumed.
        if (frag.isResumed()) {
            frag.setContentShown(true, true);
        } else {
            frag.setContentShown(true, false);
        }
    }
}
