package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel and dismiss listener chosen by kind; both events run the same action. Kind 1: the
 * fortune wheel's congratulations dialog was cancelled, the wheel's spin button follows the
 * wheel's state. Kind 2: the table password dialog closed, the thread waiting for the password
 * is woken (slot 0 stays null when nothing was entered). Kind 3: the deep-link share finished,
 * the deep-link screen closes. Kind 4: a dialog shown by a {@link DispatchRunnable2} closed, the
 * builder's own dismiss listener is told.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {

    public final Object target;
    public final int kind;

    public DialogCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handle(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handle(dialog);
    }

    private void handle(DialogInterface dialog) {
        switch (kind) {
            case 1:
                ((FortuneWheelCongratsListener) target).fragment.updateViews();
                break;
            case 2: {
                // The waiting thread holds the array's monitor until it waits, so this notify
                // cannot come too early.
                Object password = ((TaskRunner3) target).target;
                synchronized (password) {
                    password.notifyAll();
                }
                break;
            }
            case 3:
                ((Activity) target).finish();
                break;
            case 4: {
                DispatchRunnable2 runnable = (DispatchRunnable2) target;
                DialogInterface.OnDismissListener listener = ((AlertDialogBuilder) runnable.target).dismissListener;
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
                break;
            }
            default:
                break;
        }
    }
}
