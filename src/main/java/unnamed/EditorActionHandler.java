/*
 * Decides whether an editor action from a text field means "submit" and, if so, hands the form's
 * own button to the owning activity's onClick, just as a tap would. The handler keeps no state
 * beyond the owner and kind given at construction.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;

/**
 * The keyboard's action key (or Enter) in a form's last field submits the form, as the form's
 * button would, and only while that button is enabled. Kind 2 is the login form, kind 3 the
 * registration form.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Must be the activity class that matches kind; the switch casts it unchecked, so a mismatch
     * throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public EditorActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so its key-up returns false here; event may be null
        // when the keyboard sends an IME action.
        boolean submit = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
        if (!submit) {
            return false;
        }
        View button;
        switch (kind) {
            case 2: {
                LoginDataActivity activity = (LoginDataActivity) owner;
                button = activity.loginButton;
                if (button != null && button.isEnabled()) {
                    activity.onClick(button);
                }
                // Returns true even when the button is null or disabled, so the action counts as
                // consumed and the text view does nothing more with it.
                return true;
            }
            case 3: {
                RegistrationActivity activity = (RegistrationActivity) owner;
                button = activity.registerButton;
                if (button != null && button.isEnabled()) {
                    activity.onClick(button);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
