/*
 * One screen both creates a club and edits an existing one, and onCreate picks the mode from the
 * intent action; the members and delete sections appear only when editing. In edit mode
 * onClubReady fills the form from the loaded club and builds originalMembers without the owner. A
 * slot click opens a member picker whose choice returns through onClubMemberInfo into setMember,
 * which edits a separate editedMembers copy. Saving passes the form values, both member lists and
 * a change flag to a ClubMemberSyncTask that runs under a cancelable progress dialog, and onResult
 * shows a toast and closes the screen on success.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.R;
import com.renlano.client.android.app.fragments.PickClubMemberDialog;
import com.renlano.client.android.services.clubs.IClubMemberInfo;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.ImageServiceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AlertDialogFragment;
import unnamed.ClubDialogClickListener;
import unnamed.ClubMemberInfoListener;
import unnamed.ClubMemberSyncTask;
import unnamed.ClubSaveResult;
import unnamed.SubscriptionPeriod;
import unnamed.EnabledStateTextWatcher;
import unnamed.ClubUtils;
import unnamed.ImageService;
import unnamed.OperationCallback;
import unnamed.OptionsMessage;
import unnamed.SubscriptionMessage2;
import unnamed.ViewUtils;

public class ClubProfileEditActivity extends BaseClubActivity implements OperationCallback, ClubMemberInfoListener {
    public static final int MODE_NONE = 0;

    /**
     * Set once in onCreate from the intent action; stays false when the action matches neither
     * suffix.
     */
    public boolean isCreateMode;
    /**
     * Holds every view with the avatar id under the window, collected in onCreate;
     * applyImageService casts each one to AvatarView.
     */
    public ArrayList memberAvatarViews;
    public EditText nameEdit;
    public EditText descriptionEdit;
    public ImageServiceView avatarView;
    public Spinner typeSpinner;
    public Spinner languageSpinner;
    /**
     * Members as loaded, minus the owner; null in create mode and until onClubReady has run.
     */
    public ArrayList originalMembers; // List<IClubMemberInfo>
    /**
     * Null until the first setMember call, then a copy of originalMembers that slot edits change;
     * the save task receives it as is, null included.
     */
    public ArrayList editedMembers; // List<IClubMemberInfo>
    public View firstMemberSlot;
    public View secondMemberSlot;
    public TextView membersCountText;

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Matching on the action's suffix lets it carry any prefix before the action name.
        String action = getIntent().getAction();
        // Stays -1 when the action matches neither suffix.
        int titleRid = -1;
        if (action.endsWith("ACTION_CREATE_CLUB")) {
            isCreateMode = true;
            titleRid = R.string.club_create_title;
        } else if (action.endsWith("ACTION_EDIT_CLUB_PROFILE")) {
            isCreateMode = false;
            titleRid = R.string.club_edit_title;
        }

        setContentView(R.layout.club_profile_edit);

        ((TextView) findViewById(R.id.title)).setText(titleRid);

        avatarView = (ImageServiceView) findViewById(R.id.club_logo);
        // кнопки окна, клики по которым обрабатывает onClick
        int[] buttonIds = {R.id.btn_club_edit_info, R.id.btn_delete_club, R.id.btn_save, R.id.btn_footer_close};
        for (int buttonId: buttonIds) {
            findClickableView(buttonId);
        }

        // поля для ввода имени и описания клуба
        nameEdit = (EditText) findViewById(R.id.name);
        // The watcher is built for its effect of tying the save button's enabled state to
        // nameEdit; the instance is not kept here.
        new EnabledStateTextWatcher(findViewById(R.id.btn_save), new TextView[] {nameEdit});
        descriptionEdit = (EditText) findViewById(R.id.club_description);

        // выбора языка клуба
        languageSpinner = (Spinner) findViewById(R.id.club_language);
        {
            // Each option map has a "value" key holding the language code that onClick reads back
            // on save, and a "label" key holding the text shown.
            ArrayList<HashMap> options = new ArrayList<HashMap>();
            String[][] languages = {{"en", "English"}, {"ru", "Русский"}};
            for (String[] locale: languages) {
                HashMap value = new HashMap();
                value.put("value", locale[0]);
                value.put("label", locale[1]);
                options.add(value);
            }
            // Only the "label" key is bound to text1, so "value" never appears on screen.
            SimpleAdapter adapter = new SimpleAdapter(this, (List) options,
                android.R.layout.simple_spinner_item,
                new String[] {"label"},
                new int[] {android.R.id.text1});

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(adapter);
        }

        // выбор типа клуба
        ((TextView) findViewById(R.id.club_type_label)).setText(isCreateMode ? R.string.club_type_label_create : R.string.club_type_label);
        typeSpinner = (Spinner) findViewById(R.id.club_type_spinner);
        typeSpinner.setPromptId(isCreateMode ? R.string.club_type_prompt_create : R.string.club_type_prompt);
        {
            ArrayList<HashMap> options = new ArrayList<HashMap>();
            // One option per SubscriptionPeriod constant in declaration order; the constant itself
            // goes under "value", so onClick can cast the selected entry straight back.
            for (SubscriptionPeriod clubType: SubscriptionPeriod.values()) {
                HashMap value = new HashMap();
                value.put("value", clubType);
                value.put("title", clubType.name());
                options.add(value);
            }
            SimpleAdapter adapter = new SimpleAdapter(this, (List) options,
                android.R.layout.simple_spinner_item,
                new String[] {"title"},
                new int[] {android.R.id.text1});

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(adapter);
        }

        // участники клуба
        ArrayList avatars = new ArrayList<ImageServiceView>();
        // Searching from the decor view finds the avatar views in every member slot, not only one
        // layout branch.
        ViewUtils.collectViewsById(getWindow().getDecorView(), avatars, R.id.avatar);
        memberAvatarViews = avatars;
        membersCountText = (TextView) findViewById(R.id.club_members_count);
        // In create mode both sections are hidden and the slot fields below stay null.
        ViewUtils.setVisible(findViewById(R.id.club_edit_members_section), !isCreateMode);
        ViewUtils.setVisible(findViewById(R.id.club_edit_delete_section), !isCreateMode);

        if (!isCreateMode) {
            // Each slot's clear button is tagged with its list index, 0 or 1, and onClick passes
            // that tag to setMember with a null member to remove the entry.
            firstMemberSlot = findClickableView(R.id.club_member_slot_1);
            View firstClearButton = firstMemberSlot.findViewById(R.id.btn_clear_member_slot);
            if (firstClearButton != null) {
                firstClearButton.setOnClickListener(this);
            }
            firstClearButton.setTag(Integer.valueOf(0));
            secondMemberSlot = findClickableView(R.id.club_member_slot_2);
            View secondClearButton = secondMemberSlot.findViewById(R.id.btn_clear_member_slot);
            if (secondClearButton != null) {
                secondClearButton.setOnClickListener(this);
            }
            secondClearButton.setTag(Integer.valueOf(1));
        }
    }

    @Override
    public final void onClubReady() {
        // There is nothing to fill in before the club has loaded or when a new club is being
        // created.
        if (clubInfo == null || isCreateMode) {
            return;
        }

        SubscriptionMessage2 ci = (SubscriptionMessage2) clubInfo.message;
        avatarView.setImageId(ci.code);
        nameEdit.setText(ci.name);
        // When hasTitle is false the description field is left blank.
        descriptionEdit.setText(ci.hasTitle ? ci.title : null);

        membersCountText.setText(String.valueOf(ci.count));
        OptionsMessage creator = null;
        // Only the first member that ClubUtils.isClubOwner accepts is left out of the editable
        // list. If none matches, every member is kept.
        for (OptionsMessage member: (List<OptionsMessage>) ci.items) {
            if (ClubUtils.isClubOwner(clubInfo, member.timestamp)) {
                creator = member;
                break;
            }
        }
        // Rebuilt on each call, while editedMembers is not reset, so after a reload the slots show
        // this list only until the next setMember call.
        originalMembers = new ArrayList<IClubMemberInfo>();
        for (OptionsMessage member: (List<OptionsMessage>) ci.items) {
            // The identity check skips just the one owner object found above.
            if (member == creator) {
                continue;
            }
            originalMembers.add(new IClubMemberInfo(member));
        }
        refreshMemberSlots(originalMembers);
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);

        try {
            clubService = service.getClubService();
            // Both the logo and the member avatars draw through the image service from the bound
            // service.
            applyImageService(service.getImageService());
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        super.onServiceUnbound();
        // Passing null detaches the image service from the logo and every avatar view once the
        // service is gone.
        applyImageService(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // сохранение профиля клуба
        if (id == R.id.btn_save) {
            // The selected entries are the option maps built in onCreate; "value" holds the
            // SubscriptionPeriod and the language code.
            SubscriptionPeriod type = (SubscriptionPeriod) ((HashMap) typeSpinner.getSelectedItem()).get("value");
            String language = (String) ((HashMap) languageSpinner.getSelectedItem()).get("value");
            String name = String.valueOf(nameEdit.getText()).trim();
            String description = String.valueOf(descriptionEdit.getText()).trim();
            // ci is null in create mode or before the club loads, and hasChanges then keeps its
            // default of true.
            SubscriptionMessage2 ci = this.clubInfo != null ? (SubscriptionMessage2) clubInfo.message : null;
            ClubMemberSyncTask task = new ClubMemberSyncTask(this, service, clubId);
            task.clubName = name;
            task.clubDescription = description;
            // The language code travels in the task's clubUrl field, which is why the change check
            // compares it with ci.url.
            task.clubUrl = language;
            task.settings = type;
            task.originalMembers = originalMembers;
            task.updatedMembers = editedMembers;
            task.hasChanges = true;
            // Example: a stored name "Chess" and a typed " Chess " both trim to "Chess", so with
            // the other fields equal hasChanges becomes false; ci.period counts only when
            // hasPeriod is set, otherwise null is compared with the spinner's type.
            if (ci != null) {
                // профиль изменён, если отличается хотя бы одно из полей
                task.hasChanges = !(AppUtils.objectsEqual(ci.name, name)
                    && AppUtils.objectsEqual(ci.title, description)
                    && AppUtils.objectsEqual(ci.url, language)
                    && AppUtils.objectsEqual(ci.hasPeriod ? ci.period : null, type));
            }
            // The dialog runs the task while showing the saving message; with this activity as
            // listener, the outcome arrives in onResult.
            AlertDialogFragment alertDialog = new AlertDialogFragment(getFragmentManager(), task,
                getString(R.string.club_saving));
            alertDialog.cancelable = Boolean.TRUE;
            alertDialog.listener = this;
            alertDialog.show();
            return;
        }

        if (id == R.id.btn_footer_close) {
            finish();
            return;
        }

        // The edit-info button is registered for clicks but has no action here.
        if (id == R.id.btn_club_edit_info) {
            return;
        }

        // удаление клуба
        if (id == R.id.btn_delete_club) {
            AppUtils.showConfirmDialog(this, R.string.club_delete_confirm_title, getString(R.string.club_delete_confirm_message),
                new ClubDialogClickListener(this, 0));
            return;
        }

        // The owner slot uses request code 1, which onClubMemberInfo turns into index -1.
        if (id == R.id.club_owner_slot) {
            showPickMemberDialog(1);
            return;
        }

        if (id == R.id.club_member_slot_1) {
            showPickMemberDialog(2);
            return;
        }

        if (id == R.id.club_member_slot_2) {
            showPickMemberDialog(3);
            return;
        }

        // очистка слота участника, индекс слота хранится в теге
        if (id == R.id.btn_clear_member_slot) {
            // The tag is the Integer index set on the clear button in onCreate.
            setMember((Integer) v.getTag(), null);
        }
    }

    @Override
    public final void onResult(Object response) {
        ClubSaveResult result = (ClubSaveResult) response;
        String message;
        if (result != null) {
            // On failure the server's error text is shown. On success it is replaced by the
            // created or saved text only when the result reports a change; otherwise errorMessage,
            // possibly null, is kept and the screen still closes.
            message = result.errorMessage;
            if (result.success) {
                if (result.changed) {
                    message = getString(isCreateMode ? R.string.club_created : R.string.club_saved);
                }
                finish();
            }
        } else {
            // A null result means no outcome came back, so the generic failure text for the
            // current mode is used.
            message = getString(isCreateMode ? R.string.club_create_failed_format : R.string.club_save_failed_format, "");
        }

        // No toast appears when the message is null, as on a success with no change and no error
        // text.
        if (message != null) {
            AppUtils.makeStyledToast(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onClubMemberInfo(int requestCode, IClubMemberInfo result) {
        // A null result means the picker closed without a choice, so the slots stay as they are.
        if (result == null) {
            return;
        }
        // Codes 2 and 3 come from the two member slots and map to list indexes 0 and 1; any other
        // code, such as 1 from the owner slot, becomes -1, which setMember clamps to 0.
        setMember(
            requestCode == 2 ? 0 :
            requestCode == 3 ? 1 : -1,
            result);
    }

    /**
     * The first call copies originalMembers, so the loaded list stays untouched for the save task
     * to compare. A null member removes the entry at index if there is one; a member already in
     * the list is ignored; otherwise index is clamped to 0 through size and replaces that entry or
     * appends. Example: with two members index 1 replaces the second; with one member it appends;
     * with none it clamps to 0 and adds.
     */
    public final void setMember(int index, IClubMemberInfo member) {
        if (editedMembers == null) {
            editedMembers = new ArrayList(originalMembers);
        }
        if (member == null) {
            if (index < editedMembers.size()) {
                // Removal shifts later entries down, so clearing slot 0 moves the second member
                // into the first slot.
                editedMembers.remove(index);
            }
        } else if (!editedMembers.contains(member)) {
            int size = editedMembers.size();
            if (index > size) {
                index = size;
            }
            if (index < 0) {
                index = 0;
            }
            if (index < editedMembers.size()) {
                editedMembers.set(index, member);
            } else {
                editedMembers.add(index, member);
            }
        }
        refreshMemberSlots(editedMembers);
    }

    /**
     * Only the first two entries are shown; a slot with no matching entry is bound with null, and
     * entries past the second are not displayed.
     */
    public final void refreshMemberSlots(ArrayList members) {
        ClubUtils.bindMemberView(firstMemberSlot,
            members.size() > 0 ? (OptionsMessage) ((IClubMemberInfo) members.get(0)).message : null,
            true);
        ClubUtils.bindMemberView(secondMemberSlot,
            members.size() > 1 ? (OptionsMessage) ((IClubMemberInfo) members.get(1)).message : null,
            true);
    }

    /**
     * The request code tells onClubMemberInfo which slot the chosen member belongs to.
     */
    public final void showPickMemberDialog(int requestCode) {
        FragmentManager fm = getFragmentManager();
        PickClubMemberDialog dialog = new PickClubMemberDialog();
        dialog.requestCode = requestCode;
        dialog.clubId = clubId;
        dialog.show(fm, "pick_club_member_dialog");
    }

    /**
     * Both avatarView and memberAvatarViews come from onCreate, so this must not run before it; a
     * null service clears all of them.
     */
    public final void applyImageService(ImageService imageService) {
        avatarView.setImageService(imageService);
        for (View v: (ArrayList<View>) memberAvatarViews) {
            ((AvatarView) v).setImageService(imageService);
        }
    }
}
