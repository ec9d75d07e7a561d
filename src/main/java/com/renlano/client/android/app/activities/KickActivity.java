/*
 * Shown when the session is ended from outside: it displays the cause message and chooses buttons
 * by the cause type. A password change offers only the login button. Other causes offer connect
 * and quit, with connect hidden on a user ban. Back and outside touches do nothing, and an extra
 * in the intent can send the task to the background.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.LogoutReason;
import unnamed.ViewUtils;

public class KickActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kick);
        ((TextView)findViewById(R.id.info)).setText(getIntent().getStringExtra("kickCauseMessage"));
        setFinishOnTouchOutside(false);
        LogoutReason logoutReason = (LogoutReason) getIntent().getSerializableExtra("kickCauseType");
        // A null or unknown cause type falls into the connect and quit branch.
        if (logoutReason == LogoutReason.CHANGE_PASSWORD) {
            ViewUtils.switchVisibility(findClickableView(R.id.btn_open_login), View.VISIBLE, View.GONE);
        } else {
            boolean userBan = logoutReason == LogoutReason.USER_BAN;
            View connectButton = findClickableView(R.id.btn_connect);
            if (userBan)
                connectButton.setVisibility(View.GONE);
            findClickableView(R.id.btn_quit);
        }
        if (getIntent().getBooleanExtra("KICK_MOVE_TASK_TO_BACK", false)) {
            // The extra is removed so later reads of this intent do not move the task back again.
            getIntent().removeExtra("KICK_MOVE_TASK_TO_BACK");
            moveTaskToBack(true);
        }
    };

    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_connect) {
            Intent intent = IntentFactory.createIntent("ACTION_LOGIN");
            // NEW_TASK with CLEAR_TOP brings an existing login screen in the task to the top and
            // closes the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.btn_quit) {
            AppUtils.quitApp(this);
        } else if (id == R.id.btn_open_login) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
