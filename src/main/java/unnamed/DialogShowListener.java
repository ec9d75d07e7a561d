package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.method.LinkMovementMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;

/**
 * What happens when a dialog appears, chosen by kind (and by whether the dialog is passed):
 * kind 0, and kind 1 with a dialog: the congratulation sound plays (when sound is on);
 * kind 1 without a dialog: the server address field of ChangeLoginConfigurationDialog takes the
 * focus with its text selected and the keyboard opens;
 * kind 2: the TournamentResultDialog shows its content;
 * kind 4: links and icons in the message of an AlertDialogController can be tapped.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Object target;
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Object target, int kind) {
        this(target, null, kind);
    }

    public DialogShowListener(Object target, Dialog dialog, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Dialog current = dialog != null ? dialog : shown instanceof Dialog ? (Dialog) shown : null;
        switch (kind) {
            case 1:
                if (dialog == null && target instanceof ChangeLoginConfigurationDialog) {
                    ChangeLoginConfigurationDialog fragment = (ChangeLoginConfigurationDialog) target;
                    if (fragment.urlEditor != null) {
                        fragment.urlEditor.requestFocus();
                        fragment.urlEditor.selectAll();
                        InputMethodManager input = (InputMethodManager) fragment.urlEditor.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (input != null) {
                            input.showSoftInput(fragment.urlEditor, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                    return;
                }
                playCongratulation(current);
                return;
            case 0:
                playCongratulation(current);
                return;
            case 2: {
                // the content waits for the OK button, which exists once the dialog shows
                TournamentResultDialog fragment = (TournamentResultDialog) target;
                fragment.okButton = ((AlertDialogController) current).positiveButton;
                fragment.updateContent();
                return;
            }
            case 4: {
                if (current != null) {
                    TextView message = (TextView) current.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                return;
            }
            default:
        }
    }

    private static void playCongratulation(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext().getApplicationContext();
        if (!(context instanceof BaseApplication) || !AppUtils.isSoundEnabled((BaseApplication) context)) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, R.raw.snd_win);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
