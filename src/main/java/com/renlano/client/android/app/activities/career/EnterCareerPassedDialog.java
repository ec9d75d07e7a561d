/*
 * Activity shown as a light dialog with the career_passed_dialog layout, which can be closed only
 * with its OK button: back presses are ignored and touches outside do not finish it.
 */
package com.renlano.client.android.app.activities.career;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

public class EnterCareerPassedDialog extends BaseAppServiceActivity {

    @Override
    public final void onBackPressed() {}

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_career_passed_ok) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFinishOnTouchOutside(false);
        setTheme(R.style.Theme_Dialog_Light);
        setContentView(R.layout.career_passed_dialog);
        // Registers this activity's onClick for the OK button, which finishes the activity.
        findClickableView(R.id.btn_career_passed_ok);
    }
}
