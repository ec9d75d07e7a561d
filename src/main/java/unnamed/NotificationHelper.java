/*
 * Shows queued dialogs and the app's status notifications. Dialogs enter through showDialog or
 * enqueueDialog as PendingDialog entries in the shared DialogQueue, and while the app is in
 * background each enqueue also posts one notification that sums up the queue. showNextDialog is
 * guarded by the foreground flag and AppUtils; it picks the highest-priority entry that is not
 * about to expire and posts it to the queue's handler. When the isAppInForeground preference turns
 * true, onSharedPreferenceChanged clears notifications and pulls the next dialog. channelBuilders
 * must hold a builder for each NoticeType used, and createChannels sets up the two channels on API
 * 26 and higher.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.AppNotificationActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationHelper implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AppService appService;
    public ViewMessageHandler handler;
    public DialogQueue dialogQueue;
    public SharedPreferences preferences;
    /**
     * Gate read by showNextDialog and updateNotification: while it is false no dialog is taken
     * from the queue, and updateNotification cancels the DIALOG notification instead of posting
     * it.
     */
    public boolean foreground;
    public NotificationManager notificationManager;
    /**
     * The last non-null notification given to updateNotification; a null argument re-posts this
     * one.
     */
    public Notification lastNotification;
    /**
     * Builders keyed by NoticeType ordinal; getChannelBuilder returns the stored instance itself,
     * so settings made for one notification stay on it for the next.
     */
    public SparseArray channelBuilders;
    public AppLifecycleHelper lifecycleTracker;

    public static void createChannels(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each channel is created only when the manager lacks it, so repeated calls do not
            // recreate an existing channel.
            if (CanvasCompat.getDefaultChannel(manager) == null) {
                NotificationChannel defaultChannel = CanvasCompat.createDefaultChannel();
                CanvasCompat.configureChannel(defaultChannel);
                ChannelUtils.applyDefaults(defaultChannel);
                CanvasCompat.enableLights(defaultChannel);
                CanvasCompat.enableVibration(defaultChannel);
                manager.createNotificationChannel(defaultChannel);
            }
            // The silent channel gets the same base setup but no lights or vibration.
            if (CanvasCompat.getSilentChannel(manager) == null) {
                NotificationChannel silentChannel = CanvasCompat.createSilentChannel();
                CanvasCompat.configureChannel(silentChannel);
                ChannelUtils.applyDefaults(silentChannel);
                manager.createNotificationChannel(silentChannel);
            }
        }
    }

    /**
     * Enqueues with priority 0 and lifetime 0, which means the resource default; unlike the other
     * overload it does not copy title or text into params.
     */
    public final void showDialog(Bundle params, CharSequence title, Class dialogClass, String s) {
        enqueueDialog(dialogClass, params, title, s, 0, 0L);
    }

    /**
     * Queues a dialog with a title and a text. The priority is an enum constant (its ordinal) or a
     * number; a higher one is shown first.
     */
    public final void showDialog(Class dialogClass, Bundle params, CharSequence title, CharSequence text, Object priority, long lifetime) {
        // Example: an enum constant with ordinal 2 gives level 2, an Integer 7 gives 7, and null
        // or a String gives 0.
        int level = priority instanceof Enum ? ((Enum) priority).ordinal()
                : priority instanceof Number ? ((Number) priority).intValue() : 0;
        if (params == null) {
            params = new Bundle();
        }
        // Keys the caller already set win; title and text only fill in missing title and message
        // entries.
        if (title != null && !params.containsKey("title")) {
            params.putCharSequence("title", title);
        }
        if (text != null && !params.containsKey("message")) {
            params.putCharSequence("message", text);
        }
        enqueueDialog(dialogClass, params, title, text, level, lifetime);
    }

    /**
     * Queues the dialog and, when the app is in background, posts a notification for the whole
     * queue; it then tries to show the next dialog. text becomes both the entry's tag and the
     * notification title.
     */
    public final synchronized void enqueueDialog(Class clazz, Bundle params, CharSequence text, CharSequence contentTag, int priority, long lifetime) {
        long l;
        int length;
        Context applicationContext = appService;
        // A zero or negative lifetime takes dialog_default_lifetime from resources.
        if (lifetime <= 0) {
            l = applicationContext.getResources().getInteger(R.integer.dialog_default_lifetime);
        } else {
            l = lifetime;
        }
        ArrayList list = this.dialogQueue.pending;
        PendingDialog entry = new PendingDialog();
        entry.dialogClass = clazz;
        entry.params = params;
        entry.priority = priority;
        entry.lifetime = l;
        // createdAt plus lifetime is the expiry that showNextDialog checks against its 5000 ms
        // margin.
        entry.createdAt = System.currentTimeMillis();
        entry.tag = text;
        list.add(entry);
        // showNextDialog will not show the entry while the app is in background, so a notification
        // stands for the queue.
        if (!AppUtils.isAppInForeground(applicationContext)) {
            length = this.dialogQueue.pending.size();
            NotificationBuilder builder = getChannelBuilder(NoticeType.DIALOG);
            // Example: with one pending dialog the notification shows its title and contentTag;
            // with three it shows a count of 3 in the title and the newest dialog's title in the
            // text.
            if (length == 1) {
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(text);
                builder.setContentText(contentTag);
            } else {
                Resources resources = applicationContext.getResources();
                builder.contentTitle = NotificationBuilder.limitCharSequenceLength(resources.getString(R.string.notification_title_pending_dialogs, new Object[]{Integer.valueOf(length)}));
                builder.setContentText(resources.getString(R.string.notification_text_pending_dialogs, new Object[]{text}));
            }
            // Tapping opens AppNotificationActivity. FLAG_IMMUTABLE is added only on API 31 and
            // higher, where a mutability flag must be given, and FLAG_UPDATE_CURRENT updates an
            // existing matching pending intent.
            builder.contentIntent = PendingIntent.getActivity(applicationContext, 0, new Intent(applicationContext, AppNotificationActivity.class), (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT);
            Intent cancelIntent = IntentFactory.createIntent("ACTION_SHOW_DIALOG_CANCELED");
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // Dismissing the notification broadcasts ACTION_SHOW_DIALOG_CANCELED;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent for it.
            builder.notification.deleteIntent = PendingIntent.getBroadcast(applicationContext, 0, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0));
            Notification notification = builder.build();
            updateNotification(notification);
        }
        // Called on every enqueue, but it returns early unless the app is in foreground, so in
        // background the entry just waits.
        showNextDialog(false);
    }

    /**
     * The notification id is the type's ordinal, and handler messages with what 0 and this type as
     * object are dropped.
     */
    public final void cancelNotification(NoticeType type) {
        int ordinal = type.ordinal();
        this.notificationManager.cancel(ordinal);
        this.handler.removeMessages(0, type);
        if (type != NoticeType.APPLICATION) {
            return;
        }
        // Before API 26 the app notification is posted again under id 0 right after the cancel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Notification appNotification = buildAppNotification();
            this.notificationManager.notify(0, appNotification);
        }
    }

    /**
     * Builds the status notification that opens LaunchActivity.
     */
    public final Notification buildAppNotification() {
        NotificationBuilder builder = getChannelBuilder(NoticeType.APPLICATION);
        Context context = appService;
        String string = context.getResources().getString(R.string.app_notification_status_text);
        builder.setContentText(string);
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        // Must come after getChannelBuilder, which sets default_channel; this line overrides it
        // with silent_channel.
        builder.channelId = "silent_channel";
        Intent launchIntent = new Intent(context.getApplicationContext(), LaunchActivity.class);
        builder.contentIntent = AppUtils.createPendingActivity(context, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return builder.build();
    }

    /**
     * A builder must already be stored under the type's ordinal; the returned object is shared,
     * and each call resets its channel to default_channel.
     */
    public final NotificationBuilder getChannelBuilder(NoticeType type) {
        NotificationBuilder builder = (NotificationBuilder) this.channelBuilders.get(type.ordinal());
        builder.channelId = "default_channel";
        return builder;
    }

    /** Called on the connection's threads (a dialog queued) and the UI thread (one closed): one at a time takes the next. */
    public final synchronized void showNextDialog(boolean forceShow) {
        // Returns unless the foreground flag is set and, when not forced, AppUtils also reports
        // the app in foreground.
        if (!this.foreground || (!forceShow && !AppUtils.isAppInForeground(this.appService))) {
            return;
        }
        DialogQueue dialogQueue = this.dialogQueue;
        // Only one dialog is current at a time; the next is taken only after current is cleared.
        if (dialogQueue.current != null) {
            return;
        }
        // take the highest-priority dialog, dropping those that expire within 5 seconds
        Iterator iterator;
        PendingDialog rightValue = null;
        do {
            iterator = dialogQueue.pending.iterator();
            PendingDialog bestEntry = null;
            while (true) {
                if (!iterator.hasNext()) {
                    rightValue = bestEntry;
                    break;
                }
                PendingDialog current = (PendingDialog) iterator.next();
                // Strict greater-than keeps the earliest queued entry among equal priorities, so
                // ties are first in, first out.
                if (bestEntry == null || current.priority > bestEntry.priority) {
                    bestEntry = current;
                }
            }
            if (rightValue != null) {
                dialogQueue.pending.remove(rightValue);
            }
            if (rightValue == null) {
                break;
            }
        } while (rightValue.lifetime - (System.currentTimeMillis() - rightValue.createdAt) < 5000);
        // current becomes null here when every entry expired; the delayed runnable is posted 100
        // ms later, and only for a real entry.
        dialogQueue.current = rightValue;
        if (rightValue != null) {
            dialogQueue.handler.postDelayed(new DispatchRunnable2(dialogQueue, 14), 100);
        }
    }

    public final void updateNotification(Notification notification) {
        // A null argument keeps the previous notification, which lets callers re-post it.
        if (notification != null) {
            this.lastNotification = notification;
        }
        Notification notification2 = this.lastNotification;
        if (notification2 != null) {
            // With the flag set, the notification is shown under id 2 only while AppUtils reports
            // the app not in foreground; with the flag cleared, the DIALOG notification is
            // cancelled instead.
            if (this.foreground) {
                if (!AppUtils.isAppInForeground(this.appService)) {
                    this.notificationManager.notify(2, notification2);
                }
            } else {
                cancelNotification(NoticeType.DIALOG);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String path) {
        // Acts only when isAppInForeground turns true; a change to false, or to any other key,
        // does nothing.
        if ("isAppInForeground".equals(path) && prefs.getBoolean(path, false)) {
            NotificationManager notificationManager = this.notificationManager;
            Time time = AppUtils.time;
            if (notificationManager != null) {
                try {
                    // A SecurityException from cancelAll is swallowed so the remaining steps still
                    // run.
                    notificationManager.cancelAll();
                } catch (SecurityException e) {
                }
            }
            // Drops every handler message with what 0, for all types.
            this.handler.removeMessages(0);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Notification applicationNotification = buildAppNotification();
                this.notificationManager.notify(0, applicationNotification);
            }
            // Now that the app is in foreground, queued dialogs can start showing.
            showNextDialog(false);
        }
    }
}
