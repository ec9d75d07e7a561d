/*
 * Static helpers that connect an Android client's screens, its application object and the
 * platform: toasts and dialogs, share and email intents, logout and quit, Bundle and array
 * conversion, file copying, and a device profile. Several helpers feed each other:
 * getDeviceModelInfo appends getResolutionConfig, and the two buildDeviceInfo methods gather the
 * version name, device id, model line and install-referrer partner. sendSupportEmail writes its
 * text through writeShareFile and then grants read access with grantUriToIntentApps. Shared static
 * state is the cached deviceId, the PendingIntent requestCode counter, the month format and the
 * single completion listener used by playOnce. getDeviceId may make a main-thread caller wait up
 * to two seconds, and callers of the device-info builders inherit that wait.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.login.LoginManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppUtils {
	
	/**
	 * A single Time instance shared by every caller of this class, created once in the static
	 * initializer.
	 */
	public static final Time time;
	/**
	 * Month-name formatter for the default locale; "LLLL" gives the stand-alone full month name,
	 * and "MMM" is used instead if the platform rejects the "L" pattern letter with
	 * IllegalArgumentException.
	 */
	public static SimpleDateFormat monthFormat;
	/**
	 * Counter used by createPendingActivity; each call takes the current value and then increments
	 * it, so successive PendingIntents get distinct request codes.
	 */
	public static int requestCode = 0;
	/**
	 * Pairs of an Intent activity flag and its printable name, read by describeFlags; their order
	 * here is the order in which the names appear in its log line.
	 */
	public static final Object[][] activityFlagNames = {
			{ Intent.FLAG_ACTIVITY_NO_HISTORY, "FLAG_ACTIVITY_NO_HISTORY" },
			{ Intent.FLAG_ACTIVITY_SINGLE_TOP, "FLAG_ACTIVITY_SINGLE_TOP" },
			{ Intent.FLAG_ACTIVITY_NEW_TASK, "FLAG_ACTIVITY_NEW_TASK" },
			{ Intent.FLAG_ACTIVITY_MULTIPLE_TASK, "FLAG_ACTIVITY_MULTIPLE_TASK" },
			{ Intent.FLAG_ACTIVITY_CLEAR_TOP, "FLAG_ACTIVITY_CLEAR_TOP" },
			{ Intent.FLAG_ACTIVITY_FORWARD_RESULT, "FLAG_ACTIVITY_FORWARD_RESULT" },
			{ Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP, "FLAG_ACTIVITY_PREVIOUS_IS_TOP" },
			{ Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS" },
			{ Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, "FLAG_ACTIVITY_BROUGHT_TO_FRONT" },
			{ Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED" },
			{ Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY" },
			{ Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET" },
			{ Intent.FLAG_ACTIVITY_NO_USER_ACTION, "FLAG_ACTIVITY_NO_USER_ACTION" },
			{ Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, "FLAG_ACTIVITY_REORDER_TO_FRONT" },
			{ Intent.FLAG_ACTIVITY_NO_ANIMATION, "FLAG_ACTIVITY_NO_ANIMATION" },
			{ Intent.FLAG_ACTIVITY_CLEAR_TASK, "FLAG_ACTIVITY_CLEAR_TASK" },
			{ Intent.FLAG_ACTIVITY_TASK_ON_HOME, "FLAG_ACTIVITY_TASK_ON_HOME" }
	};
	/**
	 * Cache for getDeviceId; while it is null, the next call looks the id up again.
	 */
	public static String deviceId;
	
	static {
	    new Time("GMT");
	    time = new Time();
	    try {
	        monthFormat = new SimpleDateFormat("LLLL", Locale.getDefault());
	    } catch(IllegalArgumentException iae) {
	        monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
	    }
	}
	    
	
	/**
	 * Null-tolerant equality: two nulls are equal, a null and a non-null are not, and otherwise
	 * one.equals(two) decides.
	 */
	public static boolean objectsEqual(Object one, Object two) {
		return (one == two) || (one != null && one.equals(two));
	}

    public static boolean isPortrait(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	    Display display = wm.getDefaultDisplay();
	    Point size = new Point();
	    display.getSize(size);
        // Compares the default display's width and height; a square display, where x equals y,
        // counts as portrait.
        return size.x <= size.y;
    }
    
    public static boolean isSoundEnabled(BaseApplication application) {
        // Sound counts as enabled only when the "settings_sound_enabled" preference is on (true
        // when unset) and the music stream volume is above zero, so a muted device reports false
        // even with the setting on.
        return application.preferences.getBoolean("settings_sound_enabled", true) &&
                ((AudioManager)application.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) != 0;
    }
    
    public static ParamsMap paramsOf(Object... keysAndValues) {
        // Clearing the lowest bit rounds the length down to an even number, e.g. 5 arguments give
        // 4, so a trailing key without a value is dropped after the warning.
        int evenLength = keysAndValues.length & ~1;
        if (evenLength != keysAndValues.length)
            Log.w("sq2", "The size of key/value params list should be even: " +
                    Arrays.toString(keysAndValues), new Throwable());
        ParamsMap map = new ParamsMap(0, 0);
        for (int i = 0; i < evenLength; i += 2)
            map.put((String)keysAndValues[i], keysAndValues[i+1]);
        return map;
    }

    /**
     * Logs out in a fixed order: the social SDK that matches the auth strategy, then the server
     * through the app service, then the local session, then the application callback, and finally
     * the login screen started with NEW_TASK and CLEAR_TOP.
     */
    public static void logout(BaseAppServiceActivity activity) {
        BaseApplication application = activity.app;
        BaseApplication.AuthStrategy authStrategy = application.getAuthStrategy();
        // For VK with no active VK login, the VK logout is skipped; the server logout and the
        // session clearing still run.
        if (authStrategy == BaseApplication.AuthStrategy.VK) {
            if (!VK.isLoggedIn()) {
                Log.w("sq2", "not logged in VK");
            } else {
                VK.logout();
            }
        } else if (authStrategy == BaseApplication.AuthStrategy.FACEBOOK) {
            LoginManager.getInstance().logOut();
        }

        AppService2 service = activity.service;
        if (service != null) {
            // The server logout is dispatched through the app service; without a service only a
            // warning is logged and the local logout still goes ahead.
            activity.executeOnAppService(new DispatchRunnable5(service, 14));
        } else {
            Log.w("sq2", "can't log out from server, cuz app service is null");
        }

        // The session is cleared while holding the application's monitor, which matches any code
        // that synchronizes on the application to read it.
        synchronized (application) {
            application.session = null;
        }
        application.onLoggedOut();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Builds a long-duration styled toast from a string resource; the caller still has to call
     * show.
     */
    public static Toast makeToast(Context context, int textRes) {
        return makeStyledToast(context, context.getResources().getText(textRes), Toast.LENGTH_LONG);
	}
	
	public static Toast makeStyledToast(Context context, CharSequence text, int duration) {
	    Toast toast = Toast.makeText(context, text, duration);
        View view = toast.getView();
        // Toast.getView can return null on newer platforms for text toasts; in that case the toast
        // keeps its default look.
        if (view == null) {
            Log.w("sq2", "Can't set custom background for toast: view is null");
        } else {
            try {
                view.setBackgroundResource(R.drawable.toast_frame_bg);
            } catch (Resources.NotFoundException ex) {
                Log.w("sq2", "Can't set custom background for toast", ex);
            }
            
            // The style is applied to the first TextView found in the toast's view: Toast on API
            // 27 (O_MR1) and above, Toast_Legacy below that.
            ArrayList textViews = ViewUtils.findViewsOfType(toast.getView(), TextView.class);
            if (!textViews.isEmpty()) {
                TextView textView = (TextView) textViews.get(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    textView.setTextAppearance(context, R.style.Toast);
                } else {
                    textView.setTextAppearance(context, R.style.Toast_Legacy);
                }
            }
        }
        return toast;
	}
	
    /**
     * The cast is the only effect: it throws ClassCastException when the application context is
     * not a BaseApplication.
     */
    public static void checkApplication(Context context) {
        BaseApplication app = (BaseApplication)context.getApplicationContext();
    }
	
	/**
	 * Logs the names of the known activity flags set on the intent, e.g. NEW_TASK|CLEAR_TOP gives
	 * "flags={FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP}". Bits missing from the table are
	 * not printed, and an intent with no known flag gives "flags={}".
	 */
	public static void describeFlags(Intent intent) {
	    StringBuilder buf = new StringBuilder();
	    int flags = intent.getFlags();
	    for (Object[] fd : activityFlagNames) {
	        int value = (Integer)fd[0];
	        if ((flags & value) == value) {
	            // Clears the matched bits in the local copy only; the intent's own flags are left
	            // untouched.
	            flags = flags & ~value;
	            if (buf.length() > 0) {
	                buf.append(',');
	                buf.append(' ');
	            }
	            buf.append(fd[1]);
	        }
	    }
	    buf.insert(0, "flags={").append('}');
	    Log.d("sq2", buf.toString());
	}
	
	/**
	 * STR1 and STR2 are parallel: a character found at index i of STR1 is replaced by the
	 * character at index i of STR2.
	 */
	private static final String STR1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final String STR2 = "NOPQRSTUVWXYZABCDEFGHIJKLM5678901234";

	/**
	 * Performs the alphabet substitution
	 */
	public static String substituteAlphabet(String str) {
	    String s = "";
	    for (int i = 0; i < str.length(); i++) {
	        char c = str.charAt(i);
	        int pos;
	        // Only upper-case Latin letters and digits are replaced, e.g. "HELLO42" becomes
	        // "URYYB97" and "a-1" becomes "a-6". Letters move 13 places and digits 5, so applying
	        // the method twice gives back the input.
	        if ((pos = STR1.indexOf(c)) >= 0)
	            c = STR2.charAt(pos);
	        s += c;
	    }
	    return s;
	}

    /**
     * Writes message to path through the app's FileProvider, whose authority is the package name,
     * and returns the file's content Uri, or null when opening or writing fails with IOException.
     * getUriForFile throws IllegalArgumentException, which is not caught here, if path lies
     * outside the provider's configured roots.
     */
    public static Uri writeShareFile(Activity activity, File path, byte[] message) {
        Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName(), path);
        FileOutputStream fos = null;
        ParcelFileDescriptor pfd = null;
        try {
            // Mode "rwt" opens the file for read-write and truncates it, so an older, longer file
            // leaves no trailing bytes behind.
            pfd = activity.getContentResolver().openFileDescriptor(fileUri, "rwt");
            FileDescriptor fd = pfd.getFileDescriptor();
            fos = new FileOutputStream(fd);
            fos.write(message);
            fos.flush();
            return fileUri;
        } catch (IOException e) {
            return null;
        } finally {
            // Both are closed on success and on failure, the stream before the descriptor it
            // wraps; a null left by an early failure is skipped by closeQuietly.
            AppUtils.closeQuietly(fos);
            AppUtils.closeQuietly(pfd);
        }
    }
    
    public static void sendSupportEmail(BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String[] to = {activity.getString(R.string.app_support_email)};
        // Template arguments in order: app name, shortened version name, Configuration,
        // DisplayMetrics, device model line, device id, resolution config and user id. The same
        // text becomes the email body and the attached support_info.txt.
        String message = activity.getString(R.string.app_support_email_template,
                activity.getResources().getString(R.string.app_name),
                getVersionName(activity),
                activity.getResources().getConfiguration(),
                activity.getResources().getDisplayMetrics(),
                getDeviceModelInfo(activity),
                getDeviceId(activity),
                getResolutionConfig(activity),
                activity.getUserId());
        Uri fileUri = writeShareFile(activity, new File(activity.getFilesDir(), "support_info.txt"), message.getBytes());
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_support_email_subject));
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Read permission is granted to every activity that can handle the bare ACTION_SEND intent
        // before it is wrapped in the chooser, since whichever target is picked must be able to
        // open the attached Uri.
        grantUriToIntentApps(activity, fileUri, intent, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_support_email_chooser_title)));
    }

    public static final PlayerCompletionListener completionListener = new PlayerCompletionListener();

    /**
     * The same object is passed as the item to find and as its replacement, so the adapter's own
     * matching decides whether an equal item is swapped for it or the object is appended.
     */
    public static void insertOrUpdate(BaseListAdapter adapter, Object object) {
        if (adapter.indexOfItem(object) < 0) {
            adapter.addItem(object);
        } else {
            adapter.replaceItem(object, object);
        }
    }

    /**
     * Runs the task (on the calling thread: it shows its result) when external storage is
     * mounted for writing; otherwise the task is dropped.
     */
    public static void runCheckExternalStorageTask(Runnable task) {
        // Only the MEDIA_MOUNTED state passes, which means mounted with write access; read-only or
        // missing storage, or a null task, does nothing.
        if (task != null && android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            task.run();
        }
    }

    /** Opens a chooser to share one JPEG image by its content Uri, with a subject and a text. */
    public static void startShareImageActivity(Activity activity, Uri imageUri, String title, String subject, String text) {
        if (imageUri == null) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The grant flag on the send intent lets the target picked in the chooser read imageUri.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(sharingIntent, title));
    }

    /**
     * Plain-text share through a chooser; the subject comes from app_share_subject, and title is
     * only the chooser heading.
     */
    public static void shareText(Activity activity, String title, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_share_subject));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(sharingIntent, title));
    }
    
    public static void shareInvite(BaseActivity activity, long inviterUserId, String nickname, String partnerCode,
            DialogInterface.OnDismissListener onDismissListener) {
        if (nickname == null) {
            nickname = "";
        }
        
        // app_share_url is a format string that receives the inviter id; when it is empty, a store
        // listing link for this package is built instead.
        String appSretUrl = activity.getString(R.string.app_share_url);
        String appShareUrl;
        if (!StringUtils.isEmpty(appSretUrl)) {
            appShareUrl = String.format(appSretUrl, inviterUserId);
        } else {
            // partnerCode is appended as is and is followed by an encoded
            // "&utm_content=inviter_id" plus the id; for inviter 42 the value is "inviter_id42",
            // which getInviterId later reads from the install referrer and turns back into 42.
            appShareUrl = "https://play.google.com/store/apps/details?id=" +
                    activity.getPackageName() + partnerCode + "%26utm_content%3Dinviter_id" + inviterUserId;
        }
        String appShareText = activity.getString(R.string.app_share_text, nickname, appShareUrl);
        shareText(activity, activity.getString(R.string.app_share_title), appShareText);
        // The dismiss listener is called straight after the chooser starts, with a null dialog,
        // not when the chooser closes.
        if (onDismissListener != null)
            onDismissListener.onDismiss(null);
    }

    /**
     * One-button information dialog; onDismiss becomes the OK button's listener, and the shown
     * controller is returned so the caller can close it.
     */
    public static AlertDialogController showAlertDialog(Context context, CharSequence title, CharSequence message,
            DialogClickListener onDismiss) {
        CharSequence ok = context.getText(R.string.btn_ok);
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.title = title;
        builder.message = message;
        builder.positiveButtonText = ok;
        builder.positiveButtonListener = onDismiss;

        AlertDialogController dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static void showConfirmDialog(Context context, int titleId, CharSequence message,
            DialogInterface.OnClickListener onConfirm) {
        CharSequence title = context.getText(titleId);
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.title = title;
        builder.message = message;
        builder.setPositiveButton(R.string.btn_ok, onConfirm);
        // Cancel has no listener, so onConfirm runs only when OK is pressed.
        builder.setNegativeButton(R.string.btn_cancel, null);
        AlertDialogController dialog = builder.create();
        dialog.show();
    }

    public static void quitApp(Context context) {
        Intent quit = IntentFactory.createIntent("ACTION_QUIT_APP");
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task before the
        // quit screen starts, so pressing back cannot return to them.
        quit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(quit);
    }

    /**
     * Back on a screen that starts the task quits the application (service stopped, session
     * cleared); on any other screen it just closes the screen.
     */
    public static void handleBackPressed(Activity activity) {
        // isTaskRoot is true for the first activity in its task.
        if (activity.isTaskRoot()) {
            quitApp(activity);
        } else {
            activity.finish();
        }
    }

    /** A percentage with at most two decimals and the sign: 2.5f gives "2.5%". */
    public static String formatPercent(float percent) {
        java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance();
        // Uses the default locale's decimal separator and grouping, so the output depends on the
        // locale; e.g. 1/3f becomes "0.33%" in an English locale.
        format.setMaximumFractionDigits(2);
        return format.format(percent) + "%";
    }

    public static void playOnce(MediaPlayer mp, boolean reset) {
        if (mp != null) {
            if (reset) {
                // With reset, the shared completionListener is attached; without it, any listener
                // already set on the player stays in place.
                mp.setOnCompletionListener(completionListener);
            }
            // Looping is switched off before start so the sound plays once even if the player was
            // set to loop.
            mp.setLooping(false);
            mp.start();
        }
    }

    /**
     * Copies each entry into a new Bundle by the value's runtime type; keys must be Strings, and a
     * null value or an unsupported type throws IllegalArgumentException.
     */
    public static Bundle toBundle(ParamsMap params) {
        Bundle bundle = new Bundle();

        for (Object item : params.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();

            Object value = entry.getValue();
            // The tests run top to bottom and the first match wins: a Bundle goes to putBundle
            // even though it is Parcelable, and a Parcelable that is also Serializable goes to
            // putParcelable.
            if (value instanceof IBinder)
                bundle.putBinder(key, (IBinder)value);
            else if (value instanceof Boolean)
                bundle.putBoolean(key, (Boolean)value);
            else if (value instanceof boolean[])
                bundle.putBooleanArray(key, (boolean[])value);
            else if (value instanceof Bundle)
                bundle.putBundle(key, (Bundle)value);
            else if (value instanceof Byte)
                bundle.putByte(key, (Byte)value);
            else if (value instanceof byte[])
                bundle.putByteArray(key, (byte[])value);
            else if (value instanceof Character)
                bundle.putChar(key, (Character)value);
            else if (value instanceof char[])
                bundle.putCharArray(key, (char[])value);
            else if (value instanceof CharSequence)
                bundle.putCharSequence(key, (CharSequence)value);
            else if (value instanceof CharSequence[])
                bundle.putCharSequenceArray(key, (CharSequence[])value);
            else if (value instanceof Double)
                bundle.putDouble(key, (Double)value);
            else if (value instanceof double[])
                bundle.putDoubleArray(key, (double[])value);
            else if (value instanceof Float)
                bundle.putFloat(key, (Float)value);
            else if (value instanceof float[])
                bundle.putFloatArray(key, (float[])value);
            else if (value instanceof Integer)
                bundle.putInt(key, (Integer)value);
            else if (value instanceof int[])
                bundle.putIntArray(key, (int[])value);
            else if (value instanceof Long)
                bundle.putLong(key, (Long)value);
            else if (value instanceof long[])
                bundle.putLongArray(key, (long[])value);
            else if (value instanceof Parcelable)
                bundle.putParcelable(key, (Parcelable)value);
            else if (value instanceof Parcelable[])
                bundle.putParcelableArray(key, (Parcelable[])value);
            else if (value instanceof Serializable)
                bundle.putSerializable(key, (Serializable)value);
            else if (value instanceof Short)
                bundle.putShort(key, (Short)value);
            else if (value instanceof short[])
                bundle.putShortArray(key, (short[])value);
            else if (value instanceof String)
                bundle.putString(key, (String)value);
            else if (value instanceof String[])
                bundle.putStringArray(key, (String[])value);
            else
                throw new IllegalArgumentException(value
                        + " is of a type that is not currently supported");
        }

        return bundle;
    }
    
    /**
     * Unboxes the list into a new array with null elements turned into 0, e.g. [3, null, 5] gives
     * {3, 0, 5}; a null list gives null.
     */
    public static int[] toIntArray(List<Integer> list) {
        if (list == null)
            return null;
        int[] arr = new int[list.size()];
        int i = 0;
        for (Integer value : list) {
            arr[i++] = value != null ? value : 0;
        }
        return arr;
    }
    
    /**
     * Works like toIntArray for longs: null elements become 0L and a null list gives null.
     */
    public static long[] toLongArray(List<Long> list) {
        if (list == null)
            return null;
        long[] arr = new long[list.size()];
        int i = 0;
        for (Long value : list) {
            arr[i++] = value != null ? value : 0;
        }
        return arr;
    }
    /**
     * Returns string representation of doble w/o scientific notation.
     * E.g.
     * 67.234000 will be 67.234
     * 67.00 will be 67
     * 
     * @param value
     * @return string w/o zero in fraction part. For number 0 returns 0
     */
    public static String toPlainDecimal(double value) { 
        // Going through Double.toString keeps the short decimal form, so 0.1 stays 0.1 instead of
        // the long exact binary value that new BigDecimal(0.1) would give; NaN and the infinities
        // throw NumberFormatException here.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Zero, including -0.0, is mapped to BigDecimal.ZERO so it prints as "0". Other values
        // lose their trailing zeros, and toPlainString expands exponents, e.g. 1.0E10 prints as
        // "10000000000".
        bd = bd.signum() == 0 ? BigDecimal.ZERO : bd.stripTrailingZeros();
        return bd.toPlainString(); 
    }

    public static void warnIfMainThread() {
        // Logs a warning with the current stack trace when called on the main thread; nothing is
        // thrown, so the caller carries on.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Log.w("sq2", "Called on main thread! Stacktrace:\n" + Log.getStackTraceString(new Exception()));
        }
    }

    public static void openUrl(Context context, String url) {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the browser, and NO_HISTORY with
        // EXCLUDE_FROM_RECENTS keeps it off the back stack and the recents list. If no app can
        // handle the Uri, ActivityNotFoundException is thrown and not caught here.
        browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browser.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        browser.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(browser);
    }

    /**
     * Closes 'closeable', ignoring any exceptions. Does nothing
     * if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Returns -1, 0 or 1, e.g. compareInts(3, 7) is -1; it compares rather than subtracts, so
     * extreme values cannot overflow.
     */
    public static int compareInts(int a, int b) {
        return a == b ? 0 : (a > b ? 1 : -1);
    }

    public static int compareLongs(long a, long b) {
        return a == b ? 0 : (a > b ? 1 : -1);
    }
    
    /**
     * Copies inputStream into outputStream in 4 KB chunks and takes ownership of both: the output
     * is flushed, synced to disk and closed, and the input is closed quietly in every case.
     * Returns true after a full copy and false when flushing or closing the output fails.
     */
    public static boolean copyToFile(InputStream inputStream, FileOutputStream outputStream) throws IOException {
        try {
          try {
            byte[] buf = new byte[4096];
            while (true) {
              int read = inputStream.read(buf);
              if (read < 0) break;
              outputStream.write(buf, 0, read);
            }
          } finally {
            try {
                outputStream.flush();
                try {
                    // A failed sync to disk is ignored; the stream is still flushed before it and
                    // closed after it.
                    outputStream.getFD().sync();
                } catch (IOException ignored) {
                } 
                outputStream.close();
            } catch(IOException e) {
                Log.e("sq2", "copyToFile: error", e);
                // Returning from this finally block replaces any IOException that was propagating
                // from the copy loop, so in that case the caller gets false instead of the
                // exception.
                return false;
            }
          }
        } finally {
            closeQuietly(inputStream);
        }
        return true;
    }
    
    /**
     * Returns null for an empty array, for data BitmapFactory cannot decode, or when decoding
     * throws; catching Throwable also covers errors such as OutOfMemoryError.
     */
    public static Bitmap decodeBitmap(byte[] bitmapBytes) {
        Bitmap result = null;
        if (bitmapBytes.length != 0) {
            try {
                result = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            } catch (Throwable e) {
                Log.w("sq2", "Can't create image from byte array", e);
            }
        }
        return result;
    }
    
    public static PendingIntent createPendingActivity(Context context, Intent intent, int flags) {
        // From Android S onward a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added to the caller's flags on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            flags |= PendingIntent.FLAG_MUTABLE;
        // A fresh request code on each call keeps PendingIntents for equal intents distinct, so
        // one does not replace or reuse another.
        return PendingIntent.getActivity(context, requestCode++, intent, flags);
    }

    public static void hideKeyboard(View anyView) {
        // Any view in the window will do, since only its window token is used.
        InputMethodManager inputManager = (InputMethodManager)anyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(anyView.getWindowToken(), 0);
        // Also checks, through the cast in checkApplication, that the root view's context leads to
        // a BaseApplication.
        checkApplication(anyView.getRootView().getContext());
    }

    public static String getAppNameId(Context context) {
        return context.getResources().getString(R.string.app_name_id);
    }
    
    /**
     * Returns -1 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("sq2", "Can't resolve application version code", e);
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            String origVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Keep at most the first three dot-separated parts
            String[] parts = origVersionName.split("\\.");
            versionName = "";
            for (int i = 0; i < parts.length && i < 3; i++) {
                if (versionName.length() > 0) {
                    versionName += ".";
                }
                versionName += parts[i];
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("sq2", "Can't resolve application version name", e);
        }
        return versionName;
    }

    /**
     * Maps the four known strategies to their label resources; any other strategy gives an empty
     * string.
     */
    public static CharSequence getAuthStrategyLabel(Activity activity, BaseApplication.AuthStrategy authStrategy) {
        switch (authStrategy) {
            case FACEBOOK:
                return activity.getText(R.string.fb_label);
            case VK:
                return activity.getText(R.string.vk_label);
            case OK:
                return activity.getText(R.string.ok_label);
            case GP:
                return activity.getText(R.string.gp_label);
            default:
                return "";
        }
    }
    
    /**
     * Parses with the default locale and time zone; a null date, an invalid pattern or text that
     * cannot be parsed gives null, and the last two cases are logged.
     */
    public static Long parseDateToMillis(String date, String format) {
        Long result = null;
        if (date != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                result = simpleDateFormat.parse(date).getTime();
            } catch (Exception e) {
                Log.w("sq2", "Can't convert date to millis (" + date + ")", e);
            }
        }
        return result;
    }

    /**
     * Builds a DeviceInfo with constructor argument 0, sets every has-flag and fills each field:
     * app name id, device id, model line, install-referrer partner (utm_source), platform, pixel
     * resolution as width x height such as "1080x2340", and version name.
     */
    public static DeviceInfo buildDeviceInfoFirst(Context ctx) {
        // screen size
        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // device info
        String appVersion = getVersionName(ctx);
        String appName = ctx.getResources().getString(R.string.app_name_id);
        String deviceModelInfo = getDeviceModelInfo(ctx);
        String deviceId = getDeviceId(ctx);
        String partner = getInstallReferrerParam(ctx, "utm_source");
        String platform = ctx.getString(R.string.app_platform);
        DeviceInfo deviceInfo = new DeviceInfo(0);
        deviceInfo.hasAppName = true;
        deviceInfo.appName = appName;
        deviceInfo.hasDeviceId = true;
        deviceInfo.deviceId = StringUtils.nullToEmpty(deviceId);
        deviceInfo.hasDeviceModel = true;
        deviceInfo.deviceModel = deviceModelInfo;
        deviceInfo.hasPartner = true;
        deviceInfo.partner = StringUtils.nullToEmpty(partner);
        deviceInfo.hasPlatform = true;
        deviceInfo.platform = platform;
        deviceInfo.hasSiteName = true;
        deviceInfo.siteName = StringUtils.nullToEmpty(null);
        deviceInfo.hasResolution = true;
        deviceInfo.resolution = screenWidth + "x" + screenHeight;
        deviceInfo.hasVersion = true;
        deviceInfo.version = StringUtils.nullToEmpty(appVersion);
        return deviceInfo;
    }
    
    /**
     * Splits the stored install referrer into "&"-separated key=value pairs, URL-decodes each key
     * and returns the sanitized, decoded value of the first key equal to param, ignoring case.
     * E.g. "utm_source=abc&utm_content=inviter_id42" with "utm_source" returns sanitize("abc"); no
     * stored referrer or no match gives null.
     */
    public static String getInstallReferrerParam(Context context, String param) {
        BaseApplication app = (BaseApplication)context.getApplicationContext();
        SharedPreferences sp = app.preferences;
        String referrer = sp.getString("key_settings_install_referrer", null);

        String partnerParam = null;
        if (!StringUtils.isEmpty(referrer)) {
            try {
                String[] parts = referrer.split("&");

                for (String s : parts) {
                    String[] st = s.split("=");
                    // A matching key with no "=" has no st[1], so the exception lands in the catch
                    // below and null is returned.
                    if (param.equalsIgnoreCase(URLDecoder.decode(st[0])))  {
                        partnerParam = StringUtils.sanitize(URLDecoder.decode(st[1]));
                        break;
                    }
                }
            } catch (Exception e) {
                Log.w("sq2", "Can't resolve partner properly from the value=" + referrer, e);
            }
        }
        return partnerParam;
    }
    
    /**
     * Resolves the id once and caches it in the static field: the advertising id when it can be
     * obtained, otherwise an id kept in the default preferences, otherwise a new random UUID that
     * is stored for later calls.
     */
    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Log.w("sq2", "Trying to get deviceId from Main thread, using separate thread for this.");
                // The array's single slot carries the result back, and its monitor is used for the
                // timed wait.
                final String[] deviceIdHolder = new String[1];
                synchronized (deviceIdHolder) {
                    new OkTokenRefreshTask(context, deviceIdHolder).start();
                    // wait for deviceId to get initialized
                    try {
                        // Waits at most 2000 ms; after a notify, the timeout or an interrupt,
                        // whatever slot 0 holds at that point, possibly null, becomes the id.
                        deviceIdHolder.wait(2000L);
                    } catch (InterruptedException e) {
                        
                    }
                    deviceId = deviceIdHolder[0];
                }
            } else {
                // Off the main thread the advertising id is fetched directly; any failure leaves
                // it null, and the stored-id fallback below takes over.
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception e) {
                    Log.w("sq2", "Can't get AdvertisingId", e);
                }
                deviceId = (adInfo != null ? adInfo.getId() : null);
            }
            
            // A null or empty id from either path switches to the preferences fallback.
            if (StringUtils.isEmpty(deviceId)) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                // check did we already generate the device id
                final String DEVICE_ID_PREFERENCE = "deviceId";
                deviceId = prefs.getString(DEVICE_ID_PREFERENCE, null);
                if (StringUtils.isEmpty(deviceId)) {
                    // fallback to generate unique id for this device
                    deviceId = UUID.randomUUID().toString();
                    prefs.edit().putString(DEVICE_ID_PREFERENCE, deviceId).apply();
                    Log.w("sq2", "AdvertisingId not available, generating UUID for this device");
                }
            }
                
        }
        return deviceId;
    }
    
    /**
     * Returns "MODEL/RELEASE/kernel=<kernel> resCfg=<layout-density>", where kernel is
     * "Unavailable" when /proc/version cannot be read or parsed.
     */
    public static String getDeviceModelInfo(Context context) {
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append(android.os.Build.MODEL);
        deviceInfo.append("/");
        deviceInfo.append(android.os.Build.VERSION.RELEASE);
        deviceInfo.append("/");

        deviceInfo.append("kernel=");
        String kernelVersion = "Unavailable";
        try {
            // Group 1 is the version after the first two words; group 2 is the user@host inside
            // the first parentheses, with the host cut at its first dot; the second parenthesised
            // part is skipped; group 3 is the next token; group 4 is the rest after an optional
            // PREEMPT. E.g. "Linux version 4.9.1 (u@h) (gcc 4.9) #1 SMP rest" gives "4.9.1",
            // "u@h", "#1" and "SMP rest".
            final String FORMAT = "\\w+\\s+\\w+\\s+([^\\s]+)\\s+\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+([^\\s]+)\\s+(?:PREEMPT\\s+)?(.+)";
            Pattern p = Pattern.compile(FORMAT);
            BufferedReader br = new BufferedReader(new FileReader("/proc/version"), 256);
            String line;
            try {
                line = br.readLine();
            } finally {
                br.close();
            }
            Matcher m = p.matcher(line);
            if (!m.matches()) {
                Log.e("sq2", "Regex did not match on /proc/version: " + line);
            } else if (m.groupCount() < 4) {
                Log.e("sq2", "Regex match on /proc/version only returned " + m.groupCount() + " groups");
            } else {
                // Lays the kernel text out on three lines: the version, then user@host with the
                // build token, then the rest of the line.
                kernelVersion = (new StringBuilder(m.group(1))).append("\n").
                        append(m.group(2)).append(" ").append(m.group(3)).append("\n").
                        append(m.group(4)).toString();
            }
        } catch (IOException e) {
            Log.e("sq2",
                "IO Exception when getting kernel version for Device Info screen",
                e);
        }
        deviceInfo.append(kernelVersion);
        deviceInfo.append(" resCfg=");
        deviceInfo.append(getResolutionConfig(context));
        return deviceInfo.toString();
    }

    /**
     * Returns "<screen size>-<density>", e.g. "normal-xxhdpi"; densities outside the listed
     * buckets come out as "unknown_density-<dpi>", so 420 gives "unknown_density-420", and an
     * undefined size gives "unknown_size-0".
     */
    public static String getResolutionConfig(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        wm.getDefaultDisplay().getMetrics(metrics);
        String density = "unknown";
        int dpi = metrics.densityDpi;
        switch(dpi){
            case DisplayMetrics.DENSITY_LOW:
                density = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                density = "mdpi";
                break;
            case DisplayMetrics.DENSITY_TV:
                density = "tv";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                density = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "xxhdpi";
                break;
            default:
                density = "unknown_density-" + dpi;
        }
 
        String layout = "";
        switch (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                layout = "small";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                layout = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                layout = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                layout = "xlarge";
                break;
            default:
                layout = "unknown_size-" + (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
                break;
        }
        
        return layout + "-" + density;
    }

    /**
     * Searches three account types in the listed order and returns the first account whose name
     * matches the email pattern, or null. A SecurityException for a type skips only that type.
     */
    public static Account findGoogleAccount(BaseAppServiceActivity activity) {
        String[] accountNamePrefixes = new String[]{"com.google", "com.facebook.auth.login", "com.twitter.android.auth.login"};
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account result = null;
        for (String accountName : accountNamePrefixes) {
            Account[] accounts;
            try {
                accounts = AccountManager.get(activity).getAccountsByType(accountName);
                for (Account account : accounts) {
                    if (emailPattern.matcher(account.name).matches()) {
                        result = account;
                        break;
                    }
                }
            } catch (SecurityException ignore) {}
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /**
     * A null enum counts as number 0.
     */
    public static int numberOrZero(ProtocolEnum protocolEnum) {
        return protocolEnum == null ? 0 : protocolEnum.getNumber();
    }

    /**
     * Takes the install-referrer utm_content value and, when it starts with "inviter_id", parses
     * the rest as the id, so "inviter_id42" gives 42. Any other value, a missing referrer or a
     * non-numeric rest gives null.
     */
    public static Long getInviterId(BaseApplication application) {
        Long inviterId = null;
        try {
            String utm = getInstallReferrerParam(application, "utm_content");
            if ((utm != null) && utm.startsWith("inviter_id")) {
                inviterId = Long.valueOf(utm.substring("inviter_id".length()));
            }
        } catch (Exception e) {
            Log.w("sq2", "Can't determine inviter user id", e);
        }
        return inviterId;
    }

    /**
     * Returns null when the adapter has no item matching key; otherwise returns the stored item at
     * that index, which may be a different object from key.
     */
    public static Object getValueOrNull(BaseListAdapter adapter, Object key) {
        int index;
        return (index = adapter.indexOfItem(key)) >= 0 ? adapter.getItem(index) : null;
    }

    /**
     * Fills the same fields with the same values as buildDeviceInfoFirst; only the DeviceInfo
     * constructor argument differs, 1 instead of 0.
     */
    public static DeviceInfo buildDeviceInfoSecond(Context ctx) {
        // screen size
        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // device info
        String appVersion = getVersionName(ctx);
        String appName = ctx.getResources().getString(R.string.app_name_id);
        String deviceModelInfo = getDeviceModelInfo(ctx);
        String deviceId = getDeviceId(ctx);
        String partner = getInstallReferrerParam(ctx, "utm_source");
        String platform = ctx.getString(R.string.app_platform);
        DeviceInfo deviceInfo = new DeviceInfo(1);
        deviceInfo.hasAppName = true;
        deviceInfo.appName = appName;
        deviceInfo.hasDeviceId = true;
        deviceInfo.deviceId = StringUtils.nullToEmpty(deviceId);
        deviceInfo.hasDeviceModel = true;
        deviceInfo.deviceModel = deviceModelInfo;
        deviceInfo.hasPartner = true;
        deviceInfo.partner = StringUtils.nullToEmpty(partner);
        deviceInfo.hasPlatform = true;
        deviceInfo.platform = platform;
        deviceInfo.hasSiteName = true;
        deviceInfo.siteName = StringUtils.nullToEmpty(null);
        deviceInfo.hasResolution = true;
        deviceInfo.resolution = screenWidth + "x" + screenHeight;
        deviceInfo.hasVersion = true;
        deviceInfo.version = StringUtils.nullToEmpty(appVersion);
        return deviceInfo;
    }

    /**
     * Grants the given Uri permission mode to the package of every activity that resolves intent
     * as a default-category match; a package that appears more than once is granted again.
     */
    public static void grantUriToIntentApps(Activity activity, Uri fileUri, Intent intent, int mode) {
        Context appContext = activity.getApplicationContext();
        PackageManager pm = appContext.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            appContext.grantUriPermission(packageName, fileUri, mode);
        }
    }

    /**
     * Linear search using objectsEqual, so a null object finds the first null element; a null list
     * or no match gives -1.
     */
    public static int indexOfObject(Object object, List<?> list) {
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (objectsEqual(list.get(i), object)) return i;
        }
        return -1;
    }

    /**
     * Only reads the "isAppInForeground" flag from the default preferences, which is false when
     * never stored; the result is the last value written there, not a live check.
     */
    public static boolean isAppInForeground(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("isAppInForeground", false);
    }

    /** Adds the item to a list adapter. */
    public static void addToAdapter(BaseListAdapter adapter, Object item) {
        adapter.addItem(item);
    }

    /**
     * Whether two locations are the same place (both null, or equal latitude and longitude).
     */
    public static boolean areEqual(android.location.Location a, android.location.Location b) {
        // Two nulls are equal, and a null never equals a location.
        if (a == null || b == null) {
            return a == b;
        }
        // Compares only the coordinates, with exact double equality; altitude, accuracy, time and
        // provider are ignored, so two readings at the same point at different times are equal.
        return a.getLatitude() == b.getLatitude() && a.getLongitude() == b.getLongitude();
    }
}
