package com.renlano.client.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.ZoomAvatarDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.VipCardView;
import com.theartofdev.edmodo.cropper.CropImage;

import unnamed.AdapterCallback;
import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.BaseLoader;
import unnamed.BuddyItem;
import unnamed.CallbackOwner;
import unnamed.ComplaintStatusCallback;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.PrivacyService;
import unnamed.ProfileInfoLoaderCallbacks;
import unnamed.ProfileLoadResult;
import unnamed.RequestState;
import unnamed.RosterListenerBase;
import unnamed.RunnableDispatcher;
import unnamed.UserProfileData;
import unnamed.VipStatusListener;

/**
 * Info tab of a user's profile: avatar, name, status, id, about text, registration and last login
 * dates, and for the user's own profile his VIP card, cash and JM cash, which follow the user state
 * while shown. Another user's profile offers to send him JM (JmTransferActivity), to complain
 * about him (ComplaintStatusCallback), to ask him for friendship unless he is a friend, and to chat
 * with him once the roster holds him, as a friend's row does (CallbackOwner); the user's own one
 * to set his avatar (a picked picture, cropped square, uploaded by the photo service). A tap on the avatar zooms it. The profile of the
 * "userId" argument is loaded by ProfileInfoLoaderCallbacks once the screen is bound, and again
 * after it was edited.
 */
public class UserProfileInfoFragment extends AppServiceFragment implements VipStatusListener {
    public static final int LOADER_ID = 0;
    public static final int REQUEST_EDIT_PROFILE = 0;
    public static final int REQUEST_PICK_AVATAR = 1;

    public long userId;
    public IUserProfile userProfile;
    /**
     * The last load of another user's profile; null for the user's own profile.
     */
    public ProfileLoadResult loadResult;

    public View progressView;
    public View profileView;
    public AvatarView avatarView;
    public TextView displayNameView;
    public TextView statusView;
    public TextView hintView;
    public TextView idView;
    public TextView aboutView;
    public TextView registrationDateView;
    public TextView lastLoginView;
    public VipCardView vipCardView;
    public View balancePanel;
    public TextView totalChipsView;
    public TextView totalJmView;
    /** The actions on another user: send JM, complain, chat, add to friends. */
    public View actionsPanel;
    public View chatButton;
    public View addFriendButton;
    /** The shown user as a roster contact: his entry (chat address, friendship) once the roster has him. */
    public BuddyItem contact;
    /** Hears the roster for the shown user's entry. */
    public final RosterListenerBase rosterListener = new AdapterCallback(this, 3);
    /** The own profile's "set avatar". */
    public View setAvatarButton;
    /** Runs the user actions of the screen; made at the first action. */
    public CallbackOwner userActions;
    /** The avatar and the action buttons run onAction. */
    public final View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onAction(view.getId());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        userId = args != null ? args.getLong("userId", 0) : 0;
        if (userId == 0) {
            userId = getCurrentUserId();
        }
        contact = new BuddyItem(null);
        contact.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        ProgressBar progress = new ProgressBar(context);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER;
        progress.setVisibility(View.GONE);
        root.addView(progress, progressParams);
        progressView = progress;

        ScrollView scroll = new ScrollView(context);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        profileView = scroll;

        LinearLayout profile = new LinearLayout(context);
        profile.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 12);
        profile.setPadding(padding, padding, padding, padding);
        scroll.addView(profile);

        avatarView = new AvatarView(context);
        int avatarSize = dp(context, 96);
        profile.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        avatarView.setId(R.id.avatar);
        avatarView.setOnClickListener(actionListener);
        displayNameView = addText(profile, 20);
        statusView = addText(profile, 14);
        hintView = addText(profile, 14);
        idView = addText(profile, 14);
        aboutView = addText(profile, 14);
        registrationDateView = addText(profile, 14);
        lastLoginView = addText(profile, 14);

        if (userId == getCurrentUserId()) { // the card follows the app's own VIP status: the own profile's only
            vipCardView = new VipCardView(context);
            vipCardView.setVisibility(View.GONE);
            profile.addView(vipCardView);
        }

        LinearLayout balance = new LinearLayout(context);
        balance.setOrientation(LinearLayout.HORIZONTAL);
        balance.setVisibility(View.GONE);
        profile.addView(balance);
        balancePanel = balance;
        addText(balance, 16).setText(R.string.balance_chips_label);
        totalChipsView = addText(balance, 16);
        totalChipsView.setPadding(padding / 2, 0, 0, 0);
        TextView jmLabel = addText(balance, 16);
        jmLabel.setText(R.string.balance_jm_label);
        jmLabel.setPadding(padding, 0, 0, 0);
        totalJmView = addText(balance, 16);
        totalJmView.setPadding(padding / 2, 0, 0, 0);

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setVisibility(View.GONE);
        profile.addView(actions);
        actionsPanel = actions;
        addButton(actions, R.id.btn_transfer_jm, R.string.label_btn_transfer_jm);
        addButton(actions, R.id.btn_complain, R.string.user_profile_btn_complain);
        chatButton = addButton(actions, R.id.chat, R.string.buddies_ctx_menu_open_chat);
        addFriendButton = addButton(actions, R.id.add_friend_button, R.string.buddies_ctx_menu_add_to_friends);
        setAvatarButton = addButton(profile, R.id.btn_set_avatar, R.string.set_avatar_motivation_dialog_btn_set_avatar);
        setAvatarButton.setVisibility(View.GONE);

        // the strip of recent achievements, with its show-all button
        FrameLayout recent = new FrameLayout(context);
        recent.setId(R.id.recentAchievements);
        profile.addView(recent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 400)));
        if (savedInstanceState == null) {
            UserProfileRecentAchievementsListFragment strip = new UserProfileRecentAchievementsListFragment();
            Bundle args = new Bundle();
            args.putLong("userId", userId);
            strip.setArguments(args);
            getChildFragmentManager().beginTransaction().add(R.id.recentAchievements, strip).commit();
        }
        return root;
    }

    private View addButton(ViewGroup parent, int id, int text) {
        Button button = new Button(parent.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(actionListener);
        parent.addView(button);
        return button;
    }

    /** An action on the shown user, once his profile is loaded. */
    public final void onAction(int id) {
        if (userProfile == null || getActivity() == null) {
            return;
        }
        String nick = ((UserProfileData) userProfile.message).nickname;
        if (id == R.id.avatar) {
            Bundle args = new Bundle();
            args.putLong("userId", userId);
            args.putString("userNick", nick);
            ZoomAvatarDialogFragment zoom = new ZoomAvatarDialogFragment();
            zoom.setArguments(args);
            zoom.show(getFragmentManager(), "zoom_avatar");
        } else if (id == R.id.btn_set_avatar) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_AVATAR);
        } else if (id == R.id.btn_transfer_jm) {
            Intent intent = IntentFactory.createIntent("ACTION_JM_TRANSFER");
            intent.putExtra("recipientUserId", userId);
            intent.putExtra("recipientUserNick", nick);
            startActivity(intent);
        } else if (id == R.id.chat || id == R.id.add_friend_button) {
            if (contact.name == null) {
                contact.setName(nick);
            }
            userActions().handleMessage(contact, id == R.id.chat ? "open_chat" : "add_to_friends");
            if (id == R.id.add_friend_button) {
                // asked once; the roster tells when he answers
                addFriendButton.setEnabled(false);
            }
        } else if (id == R.id.btn_complain && appService != null) {
            // the complaint screen opens only while the user has complaints left
            userActions();
            ComplaintStatusLoader loader = new ComplaintStatusLoader(getActivity());
            try {
                loader.profileService = appService.getUserProfileService();
            } catch (RemoteException e) {
            }
            AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(), loader, null);
            dialog.cancelable = Boolean.TRUE;
            dialog.listener = new ComplaintStatusCallback(userActions, userId, nick);
            dialog.show();
        }
    }

    public final CallbackOwner userActions() {
        if (userActions == null) {
            userActions = new CallbackOwner(getActivity());
        }
        return userActions;
    }

    /** The roster has (entry) or no longer has (null) the contact: the shown user's actions follow. */
    public final void onRosterEntry(IRosterEntry changed, IRosterEntry entry) {
        if (changed.getNumericId() == userId) {
            contact.setRosterEntry(entry);
            refreshViews();
        }
    }

    /** Asks the user profile service how many complaints the user may still send. */
    public static final class ComplaintStatusLoader extends BaseLoader {
        public PrivacyService profileService;

        public ComplaintStatusLoader(Context context) {
            super(context);
        }

        @Override
        public Object loadInBackground() {
            try {
                return profileService != null ? profileService.getComplaintsStatus() : null;
            } catch (RemoteException e) {
                return null;
            }
        }
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            if (avatarView != null) {
                avatarView.setImageService(service.getImageService());
            }
            if (vipCardView != null) {
                vipCardView.setImageService(service.getImageService());
            }
            service.getStorageService().addListener(rosterListener);
        } catch (RemoteException e) {
        }
        getLoaderManager().initLoader(LOADER_ID, null,
                new ProfileInfoLoaderCallbacks(this, userId == getCurrentUserId(), service));
    }

    @Override
    public void onServiceUnbound() {
        if (avatarView != null) {
            avatarView.setImageService(null);
        }
        if (vipCardView != null) {
            vipCardView.setImageService(null);
        }
        try {
            if (appService != null) {
                appService.getStorageService().removeListener(rosterListener);
            }
        } catch (RemoteException e) {
        }
        super.onServiceUnbound();
    }

    @Override
    public void onDestroy() {
        if (getBaseApplication() != null) {
            getBaseApplication().getRequestState().removeListener(this);
        }
        super.onDestroy();
    }

    /**
     * The edit screen reports a changed profile: it is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == Activity.RESULT_OK
                && (data == null || data.getBooleanExtra("profileChanged", true))) {
            updateProfileViews();
        } else if (requestCode == REQUEST_PICK_AVATAR && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null) {
            CropImage.activity(data.getData()).setAspectRatio(1, 1).start(getActivity(), this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && appService != null) {
            final Uri cropped = CropImage.getActivityResult(data).uri;
            final AppService2 service = appService;
            // the upload is a remote call: off the main thread; the avatar views hear of the change
            getBaseApplication().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ImageService imageService = service.getImageService();
                        if (imageService != null) {
                            imageService.setAvatarUri(cropped);
                        }
                    } catch (RemoteException e) {
                    }
                }
            });
        }
    }

    /**
     * Loads the profile again, if the screen is bound.
     */
    public final void updateProfileViews() {
        AppService2 appService = this.appService;
        if (appService == null || getActivity() == null) {
            return;
        }
        getLoaderManager().restartLoader(LOADER_ID, null,
                new ProfileInfoLoaderCallbacks(this, userId == getCurrentUserId(), appService));
    }

    /**
     * Cash and JM cash changes of the user state reach the views on the main thread.
     */
    @Override
    public void onPropertyChanged(Object value, String key) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RunnableDispatcher(this, key, value, 16));
        }
    }

    /**
     * The id of the signed-in user.
     */
    public final long getCurrentUserId() {
        if (getBaseApplication() == null) {
            return 0;
        }
        RequestState state = getBaseApplication().getRequestState();
        return state != null ? state.userId : 0;
    }

    /**
     * Shows the profile (true) or a progress indicator in its place (false). With animate the
     * change fades.
     */
    public final void setContentShown(boolean shown, boolean animate) {
        if (profileView == null || progressView == null) {
            return;
        }
        View in = shown ? profileView : progressView;
        View out = shown ? progressView : profileView;
        if (animate) {
            in.setAlpha(0f);
            in.setVisibility(View.VISIBLE);
            in.animate().alpha(1f).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        } else {
            in.setAlpha(1f);
            in.setVisibility(View.VISIBLE);
        }
        out.setVisibility(View.GONE);
    }

    /**
     * Hides what has no value: empty texts, and the hint once a profile is shown.
     */
    public final void refreshViews() {
        hideIfEmpty(statusView);
        hideIfEmpty(aboutView);
        if (userProfile != null && hintView != null) {
            hintView.setVisibility(View.GONE);
        }
        if (actionsPanel != null) {
            actionsPanel.setVisibility(userProfile != null && userId != getCurrentUserId() ? View.VISIBLE : View.GONE);
            setAvatarButton.setVisibility(userProfile != null && userId == getCurrentUserId() ? View.VISIBLE : View.GONE);
            chatButton.setVisibility(contact.supportsChat() ? View.VISIBLE : View.GONE);
            addFriendButton.setVisibility(contact.isMutualFriend() ? View.GONE : View.VISIBLE);
        }
    }

    public static void hideIfEmpty(TextView view) {
        if (view != null) {
            CharSequence text = view.getText();
            view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public static TextView addText(ViewGroup parent, int sizeSp) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        parent.addView(view);
        return view;
    }

    public static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
