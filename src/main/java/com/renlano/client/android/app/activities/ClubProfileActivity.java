/*
 * Shows a club's profile once clubInfo is ready: logo, name, description, size, level, URL, season
 * period, the owner, and the first two other members. The edit button starts the edit screen. The
 * delete and leave buttons open confirmation dialogs whose listeners are given this activity.
 * showOperationResult turns an operation result into a success toast that also closes the screen,
 * an OwnerCantLeaveClubDialog for result code 12, or an error toast. showLeaveDialog builds a
 * LeaveClubTask that carries a new owner's id. A bound image service is pushed into the logo and
 * into every avatar view collected from the window.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.PickClubMemberDialog;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.ImageServiceView;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ByteArrayValue;
import unnamed.ClubMemberInfoListener;
import unnamed.ClubProfileConfirmListener;
import unnamed.ClubUtils;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LeaveClubTask;
import unnamed.OptionsMessage;
import unnamed.StringUtils;
import unnamed.SubscriptionMessage2;
import unnamed.TypedDelegate;
import unnamed.UserClubsEventHandler;
import unnamed.ViewUtils;

public class ClubProfileActivity extends BaseClubActivity {

    public TextView nameView;
    public TextView nicknameView;
    public TextView levelView;
    public ImageServiceView logoView;
    public ArrayList<View> avatarViews;
    public TextView urlView;
    public TextView periodView;
    public TextView sizeView;
    public TextView timestampView;
    public View leaveButton;
    public View deleteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_profile);

        // Both buttons start in whatever state the layout gives them; onClubReady later sets their
        // visibility.
        deleteButton = findClickableView(R.id.btn_delete_club_profile);
        leaveButton = findClickableView(R.id.btn_leave_club);

        logoView = (ImageServiceView)findViewById(R.id.club_logo);
        nameView = (TextView)findViewById(R.id.name);
        nicknameView = (TextView)findViewById(R.id.club_description);
        sizeView = (TextView)findViewById(R.id.club_size);
        levelView = (TextView)findViewById(R.id.club_level);
        urlView = (TextView)findViewById(R.id.club_language);
        periodView = (TextView)findViewById(R.id.club_period);

        View contentView = getWindow().getDecorView();
        avatarViews = new ArrayList<View>();
        // Gathers every view with the avatar id across the whole window, so setImageService can
        // reach each avatar slot at once.
        ViewUtils.collectViewsById(contentView, avatarViews, R.id.avatar);
        timestampView = (TextView)findViewById(R.id.club_id_text);
    }

    @Override
    public final void onClubReady() {
        if (clubInfo != null) {
            SubscriptionMessage2 clubProfile = (SubscriptionMessage2)clubInfo.message;
            // The delete button is shown only to the club owner, and the leave button only when
            // the club level is above 1.
            boolean isClubOwner = ClubUtils.isClubOwner(clubInfo, getRequestState().userId);
            ViewUtils.setVisible(deleteButton, isClubOwner);
            ViewUtils.setVisible(leaveButton, clubProfile.level > 1);
            timestampView.setText(getString(R.string.club_id_format, clubProfile.timestamp));

            logoView.setImageId(clubProfile.code);
            nameView.setText(clubProfile.name);
            nicknameView.setText(clubProfile.hasTitle ? clubProfile.title : null);
            sizeView.setText(StringUtils.formatDate(2, clubProfile.size));
            levelView.setText(String.valueOf(clubProfile.level));
            urlView.setText(clubProfile.url);
            String periodText = getString(R.string.club_period_format,
                    StringUtils.formatDate(2, clubProfile.start), StringUtils.formatDate(2, clubProfile.end));
            periodView.setText(periodText);

            View ownerView    = findViewById(R.id.club_owner_slot);
            View member0View  = findViewById(R.id.club_member_slot_1);
            View member1View  = findViewById(R.id.club_member_slot_2);
            OptionsMessage ownerInfo = null;
            // The owner is the first item whose timestamp field satisfies ClubUtils.isClubOwner.
            // If none matches, ownerInfo stays null and the owner slot is bound with null.
            for (Object member : clubProfile.items) {
                OptionsMessage clubMemberInfo = (OptionsMessage) member;
                if (ClubUtils.isClubOwner(clubInfo, clubMemberInfo.timestamp)) {
                    ownerInfo = clubMemberInfo;
                    break;
                }
            }
            ClubUtils.bindMemberView(ownerView, ownerInfo, false);
            // The items are copied without the owner and fill the two member slots in list order.
            // For example, items [A, owner, B, C] give slots A and B, and with fewer than two
            // remaining members the empty slots are bound with null. When no owner was found,
            // remove(null) drops an entry only if the list holds a null.
            ArrayList<OptionsMessage> members = new ArrayList<OptionsMessage>(clubProfile.items);
            members.remove(ownerInfo);
            ClubUtils.bindMemberView(member0View,
                    members.size() > 0 ? members.get(0) : null, false);
            ClubUtils.bindMemberView(member1View,
                    members.size() > 1 ? members.get(1) : null, false);

            ViewUtils.refreshLayout(ownerView);
            ViewUtils.refreshLayout(member0View);
            ViewUtils.refreshLayout(member1View);

            // Only users who may manage the club see the edit button.
            ViewUtils.setVisible(findClickableView(R.id.btn_edit_club), ClubUtils.canManageClub(clubInfo, getRequestState().userId));
        }
    }

    /**
     * Delete and leave read the club name from clubInfo, so clubInfo must be loaded before these
     * buttons can be used. Their confirm listeners receive 1 for delete and 0 for leave.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_club:
                Intent intent = IntentFactory.createIntent("ACTION_EDIT_CLUB_PROFILE");
                intent.putExtra("clubId", clubId);
                startActivity(intent);
                break;
            case R.id.btn_delete_club_profile: {
                String clubName = ((SubscriptionMessage2) clubInfo.message).name;
                AppUtils.showConfirmDialog(this, R.string.club_delete_title,
                        getString(R.string.club_delete_confirm_format, clubName),
                        new ClubProfileConfirmListener(this, 1));
                break;
            }
            case R.id.btn_leave_club: {
                String clubName = ((SubscriptionMessage2) clubInfo.message).name;
                AppUtils.showConfirmDialog(this, R.string.club_leave_confirm_title,
                        getString(R.string.club_leave_confirm_format, clubName),
                        new ClubProfileConfirmListener(this, 0));
                break;
            }
        }
    }

    /**
     * Passing null detaches the service from the logo and from every avatar. Each collected view
     * must be an AvatarView, or the cast fails.
     */
    public final void setImageService(ImageService service) {
        logoView.setImageService(service);
        for (View view : avatarViews) {
            ((AvatarView)view).setImageService(service);
        }
    }

    /**
     * Success needs a non-null result that UserClubsEventHandler.isConfirmed accepts; the success
     * text is formatted with the club name and the activity finishes. Result code 12 opens the
     * owner dialog and shows no toast. Any other outcome, including a null result, shows the error
     * text with the result's error message, or an empty string when there is no result.
     */
    public final void showOperationResult(IOperationResult opResult, int successMessageRes,
            int errorMessageRes) {
        String text = null;
        ByteArrayValue value = opResult == null ? null :
                (ByteArrayValue)opResult.message;
        if (opResult != null && UserClubsEventHandler.isConfirmed(value)) {
            String clubName = ((SubscriptionMessage2) clubInfo.message).name;
            text = getString(successMessageRes, clubName);
            finish();
        } else if (opResult != null && ((ByteArrayValue)opResult.message).resultCode == 12) {
            // the club owner is not allowed to leave the club
            String errorMessage = ((ByteArrayValue)opResult.message).errorMessage;
            // The holder wraps this activity and is handed to the dialog, together with the club
            // id and the server's error text.
            ClubProfileHolder holder = new ClubProfileHolder(this);
            OwnerCantLeaveClubDialog dialog = new OwnerCantLeaveClubDialog(0);
            dialog.clubId = clubId;
            dialog.errorMessage = errorMessage;
            dialog.clubProfileHolder = holder;
            dialog.show(getFragmentManager(),
                    "owner_cant_leave_club_dialog");
        } else {
            text = getString(errorMessageRes, value != null ? value.errorMessage : "");
        }
        if (text != null) {
            AppUtils.makeStyledToast(this, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a LeaveClubTask carrying the chosen new owner's id and wraps it in a cancelable
     * AlertDialogFragment whose text names the club; a TypedDelegate on this activity is set as
     * the fragment's listener.
     */
    public final void showLeaveDialog(long newOwnerMemberId) {
        LeaveClubTask task = new LeaveClubTask(this, service, clubId);
        task.newOwnerId = newOwnerMemberId;
        String text = getString(R.string.club_leaving_format,
                ((SubscriptionMessage2) clubInfo.message).name);
        AlertDialogFragment fragment = new AlertDialogFragment(
                getFragmentManager(), task, text);
        fragment.cancelable = Boolean.TRUE;
        fragment.listener = new TypedDelegate(this, 9);
        fragment.show();
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            // If fetching the image service throws, the views keep whatever image service they
            // already had.
            setImageService(service.getImageService());
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        super.onServiceUnbound();
        // Detaches the image service from all image views once the service is gone.
        setImageService(null);
    }

    /**
     * Dialog to show when club owner want to leave club
     */
    public static class OwnerCantLeaveClubDialog extends DialogFragment implements
            DialogInterface.OnClickListener, ClubMemberInfoListener {

        /**
         * These are set as plain fields before show, not as arguments, so a fragment that the
         * framework recreates starts without them.
         */
        public long clubId;
        public String errorMessage;
        public Activity activity;
        public ClubProfileHolder clubProfileHolder;

        /**
         * The framework needs this no-argument constructor to recreate the fragment.
         */
        public OwnerCantLeaveClubDialog() {
        }

        /**
         * The int argument is ignored; this constructor sets up nothing more than the empty one.
         */
        public OwnerCantLeaveClubDialog(int ignored) {
        }

        @Override
        public final void onAttach(Activity activity) {
            super.onAttach(activity);
            // Kept so that onCreateDialog and onClubMemberInfo can build dialogs and read strings;
            // both need the fragment to be attached first.
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Only the positive button acts: it opens PickClubMemberDialog with the club id and
            // this dialog as its ownerCantLeaveDialog. The negative button is also wired to this
            // method but has no case here.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    PickClubMemberDialog dialog1 = new PickClubMemberDialog();
                    dialog1.clubId = clubId;
                    dialog1.ownerCantLeaveDialog = this;
                    dialog1.show(getFragmentManager(), "pick_club_member_dialog");
                    break;
            }
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                    R.style.Theme_Dialog_Light);
            builder.setTitle(R.string.club_owner_cant_leave_title);
            // The message is the error text taken from the failed leave result.
            builder.message = errorMessage;
            builder.setPositiveButton(R.string.club_btn_choose_new_owner,
                    this);
            builder.setNegativeButton(R.string.btn_cancel, this);
            return builder.create();
        }

        @Override
        public final void onClubMemberInfo(int requestId, IClubMemberInfo clubMemberInfo) {
            if (clubMemberInfo != null) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                        R.style.Theme_Dialog_Light);
                builder.setTitle(R.string.club_new_owner_title);
                builder.message = activity.getString(R.string.club_new_owner_confirm_format,
                        ((OptionsMessage) clubMemberInfo.message).label);
                builder.setPositiveButton(R.string.btn_ok,
                        new OwnerCantLeaveClickListener(this, clubMemberInfo));
                builder.setNegativeButton(R.string.btn_cancel, null);
                builder.create().show();
            }
        }
    }
}
