/*
 * Builds the whole dialog layout in code in onCreate, then shows the public fields through update,
 * so values assigned before show() appear once the views exist. The public fields hold the
 * content, and the view fields hold the live widgets. The setters and update touch the widgets
 * only after onCreate has made them; before that, they just store the value. Changing a field
 * directly after showing needs update (or updateButtons for buttons only, applyMode for mode) to
 * take effect.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The app's alert dialog: an optional icon and title, a message or a content view, and up to three
 * buttons. Texts and listeners may be changed after creation; {@link #updateButtons()} pushes
 * them to the live buttons. A button click tells its listener and then dismisses the dialog.
 */
public class AlertDialogController extends Dialog implements View.OnClickListener {

    public CharSequence title;
    public CharSequence message;
    public int messageGravity = Gravity.START;
    public int iconId;
    public Drawable icon;
    public View contentView;

    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public FrameLayout contentFrame;

    /** The window's soft input mode (WindowManager.LayoutParams.SOFT_INPUT_*); 0 leaves it. */
    public int mode;

    public AlertDialogController(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because the window does not accept a feature
        // request once its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // dp rounds density times value, so at density 2.75 the 12 dp padding is 33 px.
        int padding = dp(12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        titleRow.addView(iconView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(padding, 0, 0, 0);
        titleView.setId(android.R.id.title);
        titleRow.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleRow);

        ScrollView messageScroll = new ScrollView(context);
        messageView = new TextView(context);
        messageView.setId(android.R.id.message);
        messageView.setPadding(0, padding, 0, padding);
        messageScroll.addView(messageView);
        root.addView(messageScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentFrame = new FrameLayout(context);
        contentFrame.setId(android.R.id.custom);
        // Zero height with weight 1 lets the custom content take the height left over after the
        // title, message and buttons.
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        // Added left to right as negative, neutral, positive under end gravity; the standard
        // button1, button2 and button3 ids mark positive, negative and neutral.
        negativeButton = addButton(buttons, android.R.id.button2);
        neutralButton = addButton(buttons, android.R.id.button3);
        positiveButton = addButton(buttons, android.R.id.button1);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Runs after setContentView so the window exists; a mode set later needs another applyMode
        // call.
        applyMode();
        // Shows whatever fields were assigned before the dialog was created.
        update();
    }

    private Button addButton(LinearLayout bar, int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setOnClickListener(this);
        // Zero width with weight 1 splits the bar evenly among the visible buttons; a gone button
        // takes no share.
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            update();
        }
    }

    @Override
    public void setTitle(int titleId) {
        // getText keeps any styling of the resource string.
        setTitle(getContext().getText(titleId));
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            update();
        }
    }

    /** Applies the soft input mode to the window. */
    public void applyMode() {
        Window window = getWindow();
        if (window != null && mode != 0) {
            window.setSoftInputMode(mode);
        }
    }

    /** Pushes the button texts to the live buttons; a button without text is hidden. */
    public void updateButtons() {
        // All three buttons are made together in onCreate, so one null check tells whether the
        // views exist yet.
        if (positiveButton == null) {
            return;
        }
        bindButton(positiveButton, positiveButtonText);
        bindButton(negativeButton, negativeButtonText);
        bindButton(neutralButton, neutralButtonText);
    }

    private static void bindButton(Button button, CharSequence text) {
        button.setText(text);
        // Both null and empty text hide the button, so a button appears only once it has a label.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the current title, icon, message, content and buttons. */
    public void update() {
        // Before onCreate there are no views; the values stay in the fields and are shown later.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        // A drawable wins over a resource id; with neither set, the icon view keeps its old image
        // but is hidden.
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else if (iconId != 0) {
            iconView.setImageResource(iconId);
        }
        boolean hasIcon = icon != null || iconId != 0;
        iconView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        ((View) titleView.getParent()).setVisibility(hasIcon || !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setGravity(messageGravity);
        ((View) messageView.getParent()).setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // A view can have only one parent, so it is taken out of any other group first; the parent
        // check also stops it being re-added on every update. Setting contentView back to null
        // only hides the frame, and the old view stays inside it.
        if (contentView != null && contentView.getParent() != contentFrame) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentFrame.removeAllViews();
            contentFrame.addView(contentView);
        }
        contentFrame.setVisibility(contentView == null ? View.GONE : View.VISIBLE);
        updateButtons();
    }

    @Override
    public void onClick(View view) {
        // Any view other than the positive and negative buttons counts as neutral; only the three
        // buttons use this listener.
        int which;
        DialogInterface.OnClickListener listener;
        if (view == positiveButton) {
            which = DialogInterface.BUTTON_POSITIVE;
            listener = positiveButtonListener;
        } else if (view == negativeButton) {
            which = DialogInterface.BUTTON_NEGATIVE;
            listener = negativeButtonListener;
        } else {
            which = DialogInterface.BUTTON_NEUTRAL;
            listener = neutralButtonListener;
        }
        if (listener != null) {
            listener.onClick(this, which);
        }
        // Dismisses after the listener whether or not one is set, so a listener cannot keep the
        // dialog open.
        dismiss();
    }
}
