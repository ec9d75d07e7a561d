package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * View helpers of the screens: texts, visibility, click wiring, list rows, positions on screen and
 * the registration of views with the screen's app service binding. Every helper that takes a view
 * does nothing when the view is null.
 */
public final class ViewUtils {

    /** Duration of the fade of {@link #setVisible(View, boolean, boolean)}. */
    public static final int FADE_DURATION_MS = 200;

    private ViewUtils() {
    }

    // ---- texts ----

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** Sets the text of the child with the given id; returns the child. */
    public static TextView setText(View root, int id, CharSequence text) {
        if (root == null) {
            return null;
        }
        TextView view = (TextView) root.findViewById(id);
        setText(view, text);
        return view;
    }

    /** Sets the text and shows the view, or hides it when the text is empty. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
            setVisible(view, !TextUtils.isEmpty(text));
        }
    }

    public static void setTextOrHide(View root, int id, CharSequence text) {
        if (root != null) {
            setTextOrHide((TextView) root.findViewById(id), text);
        }
    }

    /** Shows a value (number, amount or text) in the child with the given id. */
    public static void setValueText(int id, View root, Object value) {
        if (root == null) {
            return;
        }
        CharSequence text;
        if (value == null) {
            text = "";
        } else if (value instanceof Long || value instanceof Integer) {
            text = StringUtils.numberFormat.format(((Number) value).longValue());
        } else if (value instanceof CharSequence) {
            text = (CharSequence) value;
        } else {
            text = String.valueOf(value);
        }
        setText((TextView) root.findViewById(id), text);
    }

    /** Sets a text made from a format resource and its arguments. */
    public static void setStatText(TextView view, int formatResId, Object... args) {
        if (view != null) {
            view.setText(view.getContext().getString(formatResId, args));
        }
    }

    /** Shows a time of day (millis since the epoch) in the child with the given id. */
    public static void setTimeText(View root, int id, long timeMillis) {
        if (root != null) {
            TextView view = (TextView) root.findViewById(id);
            if (view != null) {
                view.setText(android.text.format.DateFormat.getTimeFormat(view.getContext())
                        .format(new java.util.Date(timeMillis)));
            }
        }
    }

    /** Shows an image (resource id, Drawable or Bitmap) in the child with the given id. */
    public static void setImage(View root, int id, Object image) {
        if (root == null) {
            return;
        }
        ImageView view = (ImageView) root.findViewById(id);
        if (view == null) {
            return;
        }
        if (image instanceof Integer) {
            view.setImageResource((Integer) image);
        } else if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image instanceof Bitmap) {
            view.setImageBitmap((Bitmap) image);
        } else {
            view.setImageDrawable(null);
        }
    }

    // ---- visibility and state ----

    /** VISIBLE or GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * VISIBLE or GONE; with animate, the change fades. A view already in the wanted state stays
     * (a fade still running on it stops, so a fade-out can't hide it afterwards).
     */
    public static void setVisible(final View view, final boolean visible, boolean animate) {
        if (view == null) {
            return;
        }
        int wanted = visible ? View.VISIBLE : View.GONE;
        view.animate().cancel();
        if (view.getVisibility() == wanted) {
            view.setAlpha(1f);
            return;
        }
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(wanted);
            return;
        }
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(FADE_DURATION_MS).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
    }

    /** Shows or hides the progress view (android.R.id.progress) inside root. */
    public static void showLoadingOverlay(View root, boolean visible, boolean animate) {
        if (root != null) {
            setVisible(root.findViewById(android.R.id.progress), visible, animate);
        }
    }

    public static void setChildVisible(View root, int id, boolean visible) {
        if (root != null) {
            setVisible(root.findViewById(id), visible);
        }
    }

    /**
     * Gives the view the visibility {@code visibility} and each of its siblings {@code other}: a
     * switch between the alternatives that share one container.
     */
    public static void switchVisibility(View view, int visibility, int other) {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int index = 0; index < parent.getChildCount(); index++) {
                    parent.getChildAt(index).setVisibility(other);
                }
            }
            view.setVisibility(visibility);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view != null) {
            view.setChecked(checked);
        }
    }

    public static void setCheckedChild(View root, int id, boolean checked) {
        if (root != null) {
            View view = root.findViewById(id);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setChecked(checked);
            } else if (view != null) {
                view.setSelected(checked);
            }
        }
    }

    // ---- clicks ----

    /** Makes the listener handle clicks of the child with the given id; returns the child. */
    public static View setOnClickListener(View root, int id, View.OnClickListener listener) {
        if (root == null) {
            return null;
        }
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    // ---- layout ----

    /**
     * Inflates the layout with the parent's layout parameters and returns the inflated root; the
     * callers add it where they want it (a place before a given child, a list header, a scene).
     */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /** Requests a new layout of the view and its ancestors. */
    public static void refreshLayout(View view) {
        if (view != null) {
            view.invalidate();
            view.requestLayout();
        }
    }

    /**
     * List rows alternate between the activated and normal state, which the row backgrounds show
     * as two shades.
     */
    public static void setRowBackground(int position, View row) {
        if (row != null) {
            row.setActivated(position % 2 == 1);
        }
    }

    public static void resetScroll(AbsListView list) {
        if (list != null) {
            list.setSelection(0);
        }
    }

    public static void scrollToBottom(final AbsListView list) {
        if (list != null && list.getAdapter() != null) {
            list.post(new Runnable() {
                @Override
                public void run() {
                    int count = list.getAdapter().getCount();
                    if (count > 0) {
                        list.setSelection(count - 1);
                    }
                }
            });
        }
    }

    // ---- finding views ----

    /** Every view of the given type in the tree under root, root included. */
    public static <T extends View> ArrayList<T> findViewsOfType(View root, Class<T> type) {
        ArrayList<T> result = new ArrayList<>();
        collectOfType(root, type, result);
        return result;
    }

    private static <T extends View> void collectOfType(View view, Class<T> type, List<T> out) {
        if (view == null) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collectOfType(group.getChildAt(index), type, out);
            }
        }
    }

    /** Adds the direct children of the group to the list. */
    public static void collectChildren(ViewGroup group, List out) {
        if (group != null) {
            for (int index = 0; index < group.getChildCount(); index++) {
                out.add(group.getChildAt(index));
            }
        }
    }

    /** Adds every view under root (root included) that has the given id. */
    public static void collectViewsById(View root, List out, int id) {
        if (root == null) {
            return;
        }
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                collectViewsById(group.getChildAt(index), out, id);
            }
        }
    }

    // ---- positions ----

    public static int getLeftOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getTopOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /** The horizontal middle of the view on screen. */
    public static int centerX(View view) {
        return getLeftOnScreen(view) + view.getWidth() / 2;
    }

    public static int centerY(View view) {
        return getTopOnScreen(view) + view.getHeight() / 2;
    }

    /** Sets out to where {@code from} lies relative to {@code to}, on screen. */
    public static void computeOffset(View from, View to, Point out) {
        out.set(getLeftOnScreen(from) - getLeftOnScreen(to), getTopOnScreen(from) - getTopOnScreen(to));
    }

    /** Turns a point given relative to {@code from} into one relative to {@code to}. */
    public static void offsetPointToView(View from, View to, Point point) {
        point.offset(getLeftOnScreen(from) - getLeftOnScreen(to), getTopOnScreen(from) - getTopOnScreen(to));
    }

    // ---- popups and dialogs ----

    /**
     * Shows the popup next to the anchor: the popup's corner given by popupGravity is put on the
     * anchor's corner given by anchorGravity, then moved down by yOffset.
     */
    public static void showPopup(PopupWindow popup, View anchor, int popupGravity, int anchorGravity, int yOffset) {
        View content = popup.getContentView();
        int width = popup.getWidth();
        int height = popup.getHeight();
        if (content != null && (width <= 0 || height <= 0)) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = width > 0 ? width : content.getMeasuredWidth();
            height = height > 0 ? height : content.getMeasuredHeight();
        }
        int x = getLeftOnScreen(anchor);
        int y = getTopOnScreen(anchor);
        int anchorHorizontal = anchorGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int anchorVertical = anchorGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (anchorHorizontal == Gravity.RIGHT) {
            x += anchor.getWidth();
        } else if (anchorHorizontal == Gravity.CENTER_HORIZONTAL) {
            x += anchor.getWidth() / 2;
        }
        if (anchorVertical == Gravity.BOTTOM) {
            y += anchor.getHeight();
        } else if (anchorVertical == Gravity.CENTER_VERTICAL) {
            y += anchor.getHeight() / 2;
        }
        int popupHorizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int popupVertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (popupHorizontal == Gravity.RIGHT) {
            x -= width;
        } else if (popupHorizontal == Gravity.CENTER_HORIZONTAL) {
            x -= width / 2;
        }
        if (popupVertical == Gravity.BOTTOM) {
            y -= height;
        } else if (popupVertical == Gravity.CENTER_VERTICAL) {
            y -= height / 2;
        }
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, x, y + yOffset);
    }

    /** Shows the dialog fragment in the activity, unless the activity is finishing. */
    public static void showDialog(Activity activity, DialogFragment dialog) {
        if (activity != null && !activity.isFinishing()) {
            dialog.show(activity.getFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    // ---- preferences ----

    /** The value stored under the key in the default preferences, or null. */
    public static Object readPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
    }

    // ---- app service binding ----

    /**
     * Lets the listener follow the app service binding of the screen the context belongs to.
     * Outside such a screen nothing happens.
     */
    public static void registerServiceListener(Context context, ChatNotificationListener listener) {
        if (context instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) context).addListener(listener);
        }
    }

    public static void unregisterServiceListener(Context context, ChatNotificationListener listener) {
        if (context instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) context).removeListener(listener);
        }
    }

    // ---- parcels ----

    /** Writes a nullable Parcelable the way readTypedObject reads it. */
    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Writes a list of nullable Parcelables: the size (-1 for null), then each element. */
    public static void writeTypedList(Parcel parcel, List<? extends Parcelable> values, int flags) {
        if (values == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(values.size());
        for (Parcelable value : values) {
            writeTypedObject(parcel, value, flags);
        }
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** The key an HTTP cache files a URL under: the hex MD5 of the URL. */
    public static String cacheKey(String url) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(url.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
