package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;

/**
 * Confirmation of the prompt shown when automatic switching between tables is turned off in the
 * settings (kind 3): confirming turns it on in the settings and for this session.
 */
public final class AutoSwitchPromptListener implements DialogInterface.OnClickListener {

    public final BaseApplication app;
    public final int kind;

    public AutoSwitchPromptListener(BaseApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            return;
        }
        app.preferences.edit().putBoolean("auto_switch_tables_enabled_global", true).apply();
        app.autoSwitchCache = Boolean.TRUE;
    }
}
