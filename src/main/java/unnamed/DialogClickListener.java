/*
 * Dialog button handler whose kind selects one of four actions. It can open a cashier screen, copy
 * an EditText's text into a shared String array, open a text share chooser, or confirm a WebView
 * JavaScript prompt with an EditText's text. What target and payload hold depends on kind, and
 * each branch casts them to the types it needs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set at construction and never changed; 0, 1 and 2 select their own cases, and any other
     * value falls through to the prompt confirmation.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                boolean jm = ((BuyGoodsStuffDialogFragment) this.payload).isJm;
                Object activity = this.target;
                Intent intent = IntentFactory.createIntent(jm ? "ACTION_SHOW_CASHIER_JM" : "ACTION_SHOW_CASHIER_CHIPS");
                ((Activity) activity).startActivity(intent);
                return;
            }
            case 1: {
                TaskRunner3 runner = (TaskRunner3) this.payload;
                // Locks on the array itself, so a thread reading slot 0 under the same monitor
                // sees the whole write.
                synchronized (((String[]) runner.target)) {
                    ((String[]) ((TaskRunner3) this.payload).target)[0] = ((EditText) this.target).getText().toString();
                }
                return;
            }
            case 2: {
                ServiceRequest request = (ServiceRequest) this.target;
                request.getClass();
                IntentLauncher launcher = AppGlobals.instance.intentLauncher;
                String message = (String) this.payload;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", message);
                Intent chooser = Intent.createChooser(intent, "Share via");
                // The chooser starts from the dialog's own context, so dialog must be an
                // android.app.Dialog in this case.
                IntentLauncher.launch(((android.app.Dialog) dialog).getContext(), chooser);
                return;
            }
            default: {
                String content = ((EditText) this.payload).getText().toString();
                ((JsPromptResult) this.target).confirm(content);
                return;
            }
        }
    }

    /**
     * Sets the same fields with a different parameter order and a KeyEvent.Callback target.
     */
    public DialogClickListener(Object payload, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
