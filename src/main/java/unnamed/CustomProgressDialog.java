package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal, non-cancelable dialog with a spinner and one line of text. Set {@link #message} before
 * show(); after the dialog is created the text lives in {@link #messageView}.
 */
public final class CustomProgressDialog extends ImmersiveDialog {

    public CharSequence message;
    public TextView messageView;

    public CustomProgressDialog(Context context) {
        super(context, 0);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setText(message);
        layout.addView(messageView);
        setContentView(layout);
    }

    /** Changes the text, also while the dialog is showing. */
    public void setMessage(CharSequence text) {
        message = text;
        if (messageView != null) {
            messageView.setText(text);
        }
    }
}
