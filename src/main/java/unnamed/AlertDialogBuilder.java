/*
 * Holds the text, listeners and flags for an AlertDialogController until create copies them into a
 * new controller built with the same context and theme. The setters that take ids resolve them
 * through the context at the time of the call, and each returns the builder so calls can be
 * chained. show is create followed by showing the result.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

/**
 * Collects what an {@link AlertDialogController} shows, then creates it. Fields may be set
 * directly; the setters take resource ids.
 */
public class AlertDialogBuilder {

    public final Context context;
    public final int themeResId;

    public CharSequence title;
    public CharSequence message;
    /**
     * START follows the layout direction, so in right-to-left locales the message aligns to the
     * right.
     */
    public int messageGravity = Gravity.START;
    public int iconId;
    public View contentView;
    /**
     * Both flags default to true; canceledOnTouchOutside only takes effect while cancelable is
     * also true.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder setIcon(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        // getText keeps any styling from the resource and reads it now, not when the dialog is
        // created.
        this.title = context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveButtonText = context.getText(textId);
        positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeButtonText = context.getText(textId);
        negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        neutralButtonText = context.getText(textId);
        neutralButtonListener = listener;
        return this;
    }

    /**
     * Each call builds a fresh controller from the current field values. Changing the builder
     * afterwards does not reassign fields of dialogs already created.
     */
    public AlertDialogController create() {
        AlertDialogController dialog = new AlertDialogController(context, themeResId);
        dialog.title = title;
        dialog.message = message;
        dialog.messageGravity = messageGravity;
        dialog.iconId = iconId;
        dialog.contentView = contentView;
        dialog.positiveButtonText = positiveButtonText;
        dialog.positiveButtonListener = positiveButtonListener;
        dialog.negativeButtonText = negativeButtonText;
        dialog.negativeButtonListener = negativeButtonListener;
        dialog.neutralButtonText = neutralButtonText;
        dialog.neutralButtonListener = neutralButtonListener;
        dialog.setCancelable(cancelable);
        // Example: cancelable false with canceledOnTouchOutside true passes false here, so an
        // outside tap never cancels a dialog made non-cancelable.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
        // Listeners are set only when present, so a null leaves the controller's own setting in
        // place.
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }

    /**
     * Returns the shown dialog so the caller can dismiss or change it later.
     */
    public AlertDialogController show() {
        AlertDialogController dialog = create();
        dialog.show();
        return dialog;
    }
}
