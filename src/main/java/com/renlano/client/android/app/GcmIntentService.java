/*
 * Turns a push intent into a status-bar notification that opens HandlePushActivity when tapped.
 * enqueue hands each push to JobIntentService under one job id. onHandleWork drops pushes with no
 * text and passes the rest to showNotification, which copies the deep link and push name into the
 * activity intent, records a tracking event and posts the notification under a tag from
 * NotificationTags. copyPushExtras moves the same two extras from one intent to another.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.renlano.client.android.app.activities.HandlePushActivity;
import com.renlano.client.android.app.base.R;

import unnamed.NotificationChannels;
import unnamed.NotificationTags;
import unnamed.PendingIntents;
import unnamed.StringUtils;

public class GcmIntentService extends JobIntentService {
	public static final String TAG = GcmIntentService.class.getSimpleName();
	/**
	 * notify replaces an earlier notification only when both the tag and this id match, so pushes
	 * that get the same tag replace each other and pushes with different tags stay side by side.
	 */
	public static final int NOTIFICATION_ID = 4;

	/**
	 * Set again on each showNotification call, so it is null until the first push is handled.
	 */
	public NotificationManager notificationManager;

	public static void enqueue(Context context, Intent work) {
		// JobIntentService expects the same job id for all work enqueued for one service class, so
		// every push uses 1000.
		enqueueWork(context, GcmIntentService.class, 1000, work);
	}

	public final BaseApplication getBaseApplication() {
		return (BaseApplication) getApplication();
	}

	/**
	 * The deep link is copied only when it is non-empty, but pushName is copied whenever the extra
	 * exists, even if its value is null.
	 */
	public static void copyPushExtras(Intent src, Intent dst) {
		String deepLinkingUrl = src.getStringExtra("deepLinkingUrl");
		if (!StringUtils.isEmpty(deepLinkingUrl)) {
			dst.putExtra("deepLinkingUrl", deepLinkingUrl);
		}
		if (src.hasExtra("pushName")) {
			dst.putExtra("pushName", src.getStringExtra("pushName"));
		}
	}

	public void showNotification(String pushName, String message,
			String deepLinkingUrl, Bitmap iconBitmap) {
		notificationManager =
				(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent(getApplicationContext(), HandlePushActivity.class);
		// NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP delivers
		// the intent to an existing HandlePushActivity on top instead of stacking another one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		if (!StringUtils.isEmpty(deepLinkingUrl)) {
			intent.putExtra("deepLinkingUrl", deepLinkingUrl);
		}
		// Always put, so HandlePushActivity sees the key even when the push had no name.
		intent.putExtra("pushName", pushName);
		final BaseApplication baseApplication = getBaseApplication();
		// The action joins the prefix and the name, so pushName "promo" is tracked as
		// "incoming:promo" and a null name as "incoming:null".
		baseApplication.trackEvent("push",
				"incoming:" + pushName,
				deepLinkingUrl, 1);
		// With FLAG_CANCEL_CURRENT, Android cancels a matching pending intent that already exists,
		// so a tap delivers this push's extras rather than an older push's.
		PendingIntent contentIntent = PendingIntents.getActivity(getApplicationContext(), intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		int soundId = baseApplication.getNotificationSoundId();
		// Since Android 8 a notification is only shown if its channel exists, so the default
		// channel is ensured before the builder refers to it.
		NotificationChannels.ensureDefaultChannel((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE));
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(getApplicationContext(), NotificationChannels.DEFAULT_CHANNEL_ID);
		builder.setAutoCancel(true);
		builder.setSmallIcon(R.drawable.app_status_icon);
		builder.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText(message)
				.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(message));

		if (soundId > 0) {
			Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + soundId);
			// all defaults except sound
			builder.setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND);
			builder.setSound(soundUri);
		} else {
			builder.setDefaults(Notification.DEFAULT_ALL);
		}
		// onHandleWork always passes null, so pushes from it fall back to the decoded app icon.
		if (iconBitmap != null) {
			builder.setLargeIcon(iconBitmap);
		} else {
			builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
		}
		builder.setContentIntent(contentIntent);

		// String.valueOf turns whatever getTag returns into the tag text that is logged and used
		// for notify.
		String notificationTag = String.valueOf(NotificationTags.getTag(this));
		Log.d(TAG,  "notificationTag=" + notificationTag);

		Notification notification = builder.build();
		Log.d(TAG, "notification.contentIntent=" + notification.contentIntent);
		Log.d(TAG, "#2 intent=" + intent);

		notificationManager.notify(notificationTag, NOTIFICATION_ID, notification);
	}

	/**
	 * A push handed over by the messaging service: its "message", "pushName" and "deepLinkingUrl"
	 * extras become a notification. A push without text shows nothing.
	 */
	@Override
	protected void onHandleWork(Intent intent) {
		String message = intent.getStringExtra("message");
		if (StringUtils.isEmpty(message)) {
			return;
		}
		showNotification(intent.getStringExtra("pushName"), message, intent.getStringExtra("deepLinkingUrl"), null);
	}
}
