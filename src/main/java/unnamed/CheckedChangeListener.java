package unnamed;

import android.widget.CompoundButton;

/**
 * The boxes of the table settings popup: kind 0 auto muck, 1 sit out, 2 auto buy-in. A change made
 * by the user is stored and sent to the table; changes the screen makes while the popup is
 * updating are ignored.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TableSettingsPopup popup;
    public final int kind;

    public CheckedChangeListener(TableSettingsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (popup.updating) {
            return;
        }
        TableSettings settings = popup.settings;
        switch (kind) {
            case 0:
                settings.autoMuck = checked;
                settings.sendFlag("autoMuck", checked);
                break;
            case 1:
                settings.sendFlag("sitOut", checked);
                break;
            case 2:
                settings.autoBuyin = checked;
                settings.sendFlag("autoBuyin", checked);
                break;
            default:
                break;
        }
    }
}
