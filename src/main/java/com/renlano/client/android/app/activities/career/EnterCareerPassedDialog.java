package com.renlano.client.android.app.activities.career;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * Only the bound button closes this screen.
 */
public class EnterCareerPassedDialog extends BaseAppServiceActivity {

    @Override
    public final void onBackPressed() {}

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131362032) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touching outside does not finish the screen either.
        setFinishOnTouchOutside(false);
        setTheme(2131886549);
        setContentView(2131558521);
        findClickableView(2131362032);
    }
}
