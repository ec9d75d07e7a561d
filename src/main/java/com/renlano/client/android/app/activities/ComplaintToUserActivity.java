/*
 * Lets the user file a complaint about another user whose id and nick come from intent extras.
 * Choosing a reason in the radio group enables the send button and sets the complaint type code.
 * Sending builds a ComplaintTask from the id, type and comment and runs it under a cancelable
 * progress dialog whose result goes to a TypedDelegate bound to this activity.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogFragment;
import unnamed.ComplaintTask;
import unnamed.TypedDelegate;
import unnamed.ViewUtils;

public class ComplaintToUserActivity extends BaseAppServiceActivity implements RadioGroup.OnCheckedChangeListener {

    /** Id пользователя, на которого подается жалоба */
    public long userId;
    /** Nick пользователя, на которого подается жалоба */
    public String userNick;
    /** Тип жалобы */
    public String complaintType;
    /** Количество жалоб которое осталось пользователю */
    public int complaintsLeft;
    /** Группа кнопок параметров жалобы */
    public RadioGroup reasonGroup;
    /** Кнопка отсылки жалобы */
    public View sendButton;
    /** Поле комментария к жалобе */
    public EditText commentEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_to_user);

        // Missing extras give 0 for the id and count and null for the nick.
        userId = getIntent().getLongExtra("userId", 0);
        userNick = getIntent().getStringExtra("userNick");
        complaintsLeft = getIntent().getIntExtra("complaintsLeft", 0);

        sendButton = findClickableView(R.id.btn_send);

        reasonGroup = (RadioGroup) findViewById(R.id.rgComplaintType);
        reasonGroup.setOnCheckedChangeListener(this);
        commentEdit = (EditText) findViewById(R.id.comment);

        TextView title = (TextView) findViewById(R.id.title);
        if (title != null) {
            ViewUtils.setStatText(title, R.string.complaint_to_user_title, userNick);
        }

        // getCheckedRadioButtonId returns -1 when nothing is checked, so sending stays disabled
        // until a reason is picked.
        boolean enable = (reasonGroup.getCheckedRadioButtonId() > 0); // если выбрана кнопка в группе
        sendButton.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_send) {
            ComplaintTask task = new ComplaintTask(this);
            task.userId = userId;
            task.complaintType = complaintType;
            // The comment is sent as typed, without trimming, and may be empty.
            task.comment = commentEdit.getText().toString();
            try {
                task.userService = service.getUserProfileService();
            } catch (RemoteException e) { }
            AlertDialogFragment alertDialog = new AlertDialogFragment(getFragmentManager(), task, null);
            alertDialog.cancelable = Boolean.TRUE;
            alertDialog.listener = new TypedDelegate(this, 11);
            alertDialog.show();
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean enable = (reasonGroup.getCheckedRadioButtonId() > 0); // если выбрана кнопка в группе
        sendButton.setEnabled(enable);

        // Each reason button maps to a fixed code; any other id leaves complaintType at its
        // previous value.
        if (checkedId == R.id.rb_improperAvatar) complaintType = "AVATAR"; else
        if (checkedId == R.id.rb_insults) complaintType = "CHAT"; else
        if (checkedId == R.id.rb_spam) complaintType = "SPAM"; else
        if (checkedId == R.id.rb_underplay) complaintType = "UNDERPLAY"; else
        if (checkedId == R.id.rb_other) complaintType = "OTHER";
    }
}
