/*
 * Runs the lobby screen that shows the player's nick, avatar and balances, plus entry buttons for
 * tables, clubs, jackpot, cashier and quick play. onCreate reads the "isAppLoad" launch flag,
 * counts launches, forwards any deep link, starts the one-time "play now" hint and fills the
 * profile views from RequestState. It also registers this activity as a RequestState listener, and
 * onDestroy removes it. onServiceBound shows the welcome, rate and invite dialogs and registers
 * the table and ads listeners, which onServiceUnbound unregisters. Profile changes arrive through
 * onPropertyChanged and are applied on the UI thread by updateProfileField.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.career.WelcomeDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TutorialView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.CallbackOwner;
import unnamed.DispatchRunnable5;
import unnamed.EventFormatter;
import unnamed.TutorialState;
import unnamed.GameAdsService;
import unnamed.IActionService;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LaunchState;
import unnamed.QuickGameCancelListener;
import unnamed.QuickGameJoinCallback;
import unnamed.QuitClickListener;
import unnamed.RequestState;
import unnamed.RunnableDispatcher;
import unnamed.ShellAdsListener;
import unnamed.ShellTableListener;
import unnamed.StringUtils;
import unnamed.VipStatusListener;
import unnamed.VisibilitySyncListener;

public abstract class ShellActivity extends BaseAppServiceActivity implements VipStatusListener {

	public static final int DEFAULT_FLAGS = 0;

	public TextView nickView;
	public TextView cashJmView;
	public TextView cashChipsView;
	public AvatarView avatarView;
	public View moreGamesView;

	/**
	 * True only for the instance started with the "isAppLoad" extra; it gates the launch counter,
	 * the deep link, and the rate and invite-friends checks in onServiceBound.
	 */
	public boolean isAppLoad;

	/**
	 * The second child of the jackpot button's state-list background, started in onCreate and
	 * stopped in onDestroy; it stays null when that background has fewer than two children.
	 */
	public AnimationDrawable jackpotAnimation;
	/**
	 * Set only when the "play now" hint is due; dispatchTouchEvent hides it on the first touch
	 * anywhere.
	 */
	public TutorialView tutorialView;
	public CallbackOwner tablesNavigator;

	/**
	 * adsListener is final, so it must be created here; onServiceBound registers it and
	 * onServiceUnbound unregisters it.
	 */
	public ShellActivity() {
		// the handler instance is not kept
		new Handler();
		adsListener = new ShellAdsListener(this);
	}

	/**
	 * Does nothing when no service is bound; otherwise the callback gets a fresh cancel flag, its
	 * own cancel listener and the app flags. A RemoteException from getGameService is ignored and
	 * the progress dialog is still shown.
	 */
	public static void joinQuickGame(BaseAppServiceActivity activity) {
		int flags = activity.app.getAppFlags();
		AppService2 service = activity.service;
		if (service != null) {
			QuickGameJoinCallback callback = new QuickGameJoinCallback(activity);
			callback.cancelled = new AtomicBoolean(false);
			callback.cancelListener = new QuickGameCancelListener(callback);
			callback.activity = activity;
			callback.flags = flags;
			try {
				callback.joinRequest = service.getGameService();
			} catch (RemoteException ex) {}

			AlertDialogFragment dialog = new AlertDialogFragment(
					activity.getFragmentManager(),
					callback,
					activity.getString(R.string.quick_game_join_progress));
			dialog.cancelable = Boolean.TRUE;
			// The same callback drives the dialog and also receives its cancel, so backing out of
			// the progress dialog reaches the join logic.
			dialog.cancelListener = callback;
			dialog.show();
		}
	}

	@Override
	public void onBackButtonPressed(View v) {
		showQuitPrompt();
	}

	/**
	 * The system back key and the on-screen back button both open the quit prompt instead of
	 * finishing, and this override is final.
	 */
	@Override
	public final void onBackPressed() {
		showQuitPrompt();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getResources().getInteger(R.integer.request_online_interval_ms);
		Intent intent = getIntent();
		// Read before super.onCreate so the flag is known for the rest of creation.
		isAppLoad = intent.getBooleanExtra("isAppLoad", false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		if (isAppLoad) {
			LaunchState.getState(this.app);
			// Removed so later reads of this intent no longer see the launch flag.
			intent.removeExtra("isAppLoad");

			BaseApplication app = this.app;
			// Adds one to the stored launch count (an absent key counts as 0, so the first launch
			// stores 1). commit writes it synchronously, and showInviteFriendsIfDue reads it back
			// later as the current launch number.
			int launches = app.preferences.getInt("key_settings_app_launch_counter", 0) + 1;
			SharedPreferences.Editor edit = app.preferences.edit();
			edit.putInt("key_settings_app_launch_counter", launches);
			edit.commit();

			String deepLinkingUrl = intent.getStringExtra("deepLinkingUrl");
			// Deep links are only followed on app load; a parse or start failure is logged and
			// creation goes on.
			if (!StringUtils.isEmpty(deepLinkingUrl)) {
				try {
					Uri linkingUri = Uri.parse(deepLinkingUrl);
					Intent handleDeepLinkingIntent = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
					handleDeepLinkingIntent.setData(linkingUri);
					startActivity(handleDeepLinkingIntent);
				} catch (Exception ex) {
					Log.e("BaseActivity", "Can't handle deep linking uri (" + deepLinkingUrl + ")", ex);
				}
			}

		}
		TutorialState tutorial = app.tutorialState;
		final String tag = getString(R.string.tutorial_play_now_tag);
		if (tutorial.shouldShow(tag)) {
			// Marked shown before the view is set up, so the hint appears once per tag no matter
			// what happens afterwards.
			tutorial.markShown(tag);
			if (tutorialView == null) {
				tutorialView = (TutorialView) getWindow().getDecorView().findViewWithTag(tag);
				// measure once so the bounce height is known before layout
				if (!tutorialView.measured) {
					tutorialView.measured = true;
					// An UNSPECIFIED spec lets the view report its natural height, for example 80
					// px, which gives a bounce from 0 to -10 px; integer division turns heights
					// under 8 px into no bounce.
					int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					tutorialView.measure(measureSpec, measureSpec);
				}
				ObjectAnimator rotatePar = ObjectAnimator.ofFloat(tutorialView, "translationY", 0, -tutorialView.getMeasuredHeight() / 8);
				// Infinite reverse repeat makes the hint bob up and down, 500 ms each way.
				rotatePar.setRepeatCount(ValueAnimator.INFINITE);
				rotatePar.setRepeatMode(ValueAnimator.REVERSE);
				rotatePar.setDuration(500);
				tutorialView.setMainAnimation(rotatePar, null);
				tutorialView.setVisibility(View.VISIBLE);
			}
		}
		RequestState settings = app.getRequestState();
		long userId = settings.userId;

		avatarView = (AvatarView) findViewById(R.id.avatar);
		avatarView.setUserId(userId);

		nickView = (TextView) findViewById(R.id.nick);
		nickView.setText(settings.nick);

		cashChipsView = (TextView) findViewById(R.id.cashChips);
		// Without chips data the view keeps its layout text; updateProfileField fills it when
		// "totalchips" arrives.
		if (settings.hasChips) {
			cashChipsView.setText(StringUtils.numberFormat.format(settings.chips));
		}

		cashJmView = (TextView) findViewById(R.id.cashJm);
		// The JM balance view is optional in the layout, so every use of it checks for null.
		if (cashJmView != null) {
			if (settings.hasJm) {
				cashJmView.setText(StringUtils.numberFormat.format(settings.jm));
			}
		}
		// Balance and nick changes then reach onPropertyChanged; onDestroy removes this
		// registration.
		settings.addListener(this);
		TextView onlineView = (TextView) findViewById(R.id.online);

		findClickableView(R.id.userInfoFrame);
		findClickableView(R.id.cashierFrame);
		findClickableView(R.id.settings);
		findClickableView(R.id.share);
		findClickableView(R.id.btn_tables);
		findClickableView(R.id.btn_clubs);
		View v = findClickableView(R.id.btn_jackpot);
		// The jackpot button is optional; when present, its background is cast to
		// StateListDrawable.
		if (v != null) {
			StateListDrawable background = (StateListDrawable) v.getBackground();
			DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) background.getConstantState();
			if (drawableContainerState != null) {
				Drawable[] children = drawableContainerState.getChildren();
				if (children != null) {
					if (children.length >= 2) {
						jackpotAnimation = (AnimationDrawable) children[1];
					}
				}
			}
			if (jackpotAnimation != null) {
				if (!jackpotAnimation.isRunning()) {
					jackpotAnimation.start();
				}
			}
		}

		tablesNavigator = new CallbackOwner(this);

		View logoView = findViewById(R.id.imgLogoBig);
		View adsView = findViewById(R.id.homeAdsFragment);
		if ((logoView != null) && (adsView != null)) {
			// The ads view's visibility at this moment is stored in its tag before the
			// VisibilitySyncListener is attached; that listener receives both the ads view and the
			// logo on every global layout.
			adsView.setTag(Integer.valueOf(adsView.getVisibility()));
			adsView.getViewTreeObserver().addOnGlobalLayoutListener(new VisibilitySyncListener(adsView, logoView));
		}
		app.getRequestState();
		moreGamesView = findViewById(R.id.moreGames);
	}

	@Override
	public final void onStart() {
		if (moreGamesView != null) {
			moreGamesView.setVisibility((adsInfo != null) ? View.VISIBLE : View.GONE);
		}
		super.onStart();
	}

	@Override
	public final void onDestroy() {
		// Undoes the listener registration from onCreate before the activity is torn down.
		RequestState settings = app.getRequestState();
		settings.removeListener(this);
		if (jackpotAnimation != null) {
			jackpotAnimation.stop();
		}
		super.onDestroy();
	}

	@Override
	public void onServiceBound(final AppService2 service) {
		super.onServiceBound(service);
		try {
			if (app.preferences.getBoolean("isNeedShowWelcomeDialog", false)) {
				service.showRemoteDialog(
						WelcomeDialog.class.getName(),
						null,
						"", "",
						EventFormatter.getDialogId(1),
						Long.MAX_VALUE);
			}
		} catch (RemoteException e) {}
		try {
			showRateAppIfDue();
			showInviteFriendsIfDue();

			service.refreshSession();
		} catch (RemoteException e) {}
		try {
			tableListenerService = service.getGameService();
			tableListenerService.addActiveTablesListener(tableListener);
			gameNotifier = service.getGameAdsService();
			gameNotifier.registerCallback(adsListener);
			// With no ads info yet, a DispatchRunnable5 is handed to runWhenReady.
			if (adsInfo == null) {
				runWhenReady(new DispatchRunnable5(this, 3));
			}
			app.getRequestState();

			ImageService imageService = service.getImageService();
			avatarView.setImageService(imageService);
		} catch (RemoteException e) {}
	}

	/**
	 * The stamp is written only once, as the launch before the first check, and every due date is
	 * counted from it. Example with resources 3 and 5, first checked at launch 1: stamp 0 and
	 * current 3. Launch 3 shows the dialog (3 - 0 >= 3) and moves to current 5, next 8. Launch 5
	 * shows it and moves to 8 and 13. Each later gap is the sum of the previous two.
	 */
	public final void showInviteFriendsIfDue() {
		if (isAppLoad) {
			BaseApplication app = this.app;
			Resources r = app.getResources();
			int currentLaunch = app.preferences.getInt("key_settings_app_launch_counter", 0);
			int lastPromoted = 0;
			int currentShow = 0;
			int nextShow = 0;

			if (!app.preferences.contains("key_settings_invite_friends_app_launch_stamp")) {
				lastPromoted = currentLaunch - 1;
				currentShow = r.getInteger(R.integer.show_invite_friends_first_time_login_number);
				nextShow = r.getInteger(R.integer.show_invite_friends_second_time_login_number);

				app.preferences.edit()
					.putInt("key_settings_invite_friends_app_launch_stamp", lastPromoted)
					.putInt("key_settings_invite_friends_current_show_app_launch", currentShow)
					.putInt("key_settings_invite_friends_next_show_app_launch", nextShow)
					.commit();
			} else {
				lastPromoted = app.preferences.getInt("key_settings_invite_friends_app_launch_stamp", 0);
				currentShow = app.preferences.getInt("key_settings_invite_friends_current_show_app_launch", 0);
				nextShow = app.preferences.getInt("key_settings_invite_friends_next_show_app_launch", 0);
			}

			// currentShow is the launch offset from the stamp at which the dialog is next due.
			boolean shouldShowInviteFriendsDialog = (currentLaunch - lastPromoted >= currentShow);
			if (shouldShowInviteFriendsDialog) {
				SharedPreferences.Editor edit = app.preferences.edit();
				edit.putInt("key_settings_invite_friends_current_show_app_launch", nextShow);
				edit.putInt("key_settings_invite_friends_next_show_app_launch", currentShow + nextShow);
				edit.commit();
			}

			if (shouldShowInviteFriendsDialog) {
				try {
					service.showRemoteDialog(
							InviteFriendsMotivationDialogFragment.class.getName(),
							null,
							"", "",
							EventFormatter.getDialogId(5),
							Long.MAX_VALUE);
				} catch (RemoteException e) {}
			}
		}
	}

	public final void showRateAppIfDue() {
		if (isAppLoad) {
			BaseApplication app = this.app;
			Resources r = app.getResources();
			// The decision is delegated to the application, using the rate resource and the two
			// preference keys that hold the "rated" flag and the last attempt number.
			boolean shouldShowRateDialog = app.shouldShowRateDialog(r.getInteger(R.integer.show_rate_app_dialog_rate),
					"settings_is_app_rated", "settings_last_rate_attempt_number");
			if (shouldShowRateDialog) {
				try {
					service.showRemoteDialog(
							RateAppDialog.class.getName(),
							null,
							"", "",
							EventFormatter.getDialogId(4),
							Long.MAX_VALUE);
				} catch (RemoteException e) {}
			}
		}
	}

	@Override
	public void onServiceUnbound() {
		// Clears the avatar's image service and unregisters both listeners. Fields are nulled so a
		// repeat unbind skips them, and remote errors are ignored because the service is going
		// away.
		avatarView.setImageService(null);
		if (tableListenerService != null) {
			try {
				tableListenerService.removeActiveTablesListener(tableListener);
			} catch (RemoteException ex) {}
			tableListenerService = null;
		}
		if (gameNotifier != null) {
			try {
				gameNotifier.unregisterCallback(adsListener);
			} catch (RemoteException ex) {}
			gameNotifier = null;
		}
		super.onServiceUnbound();
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		// Any touch hides the hint before normal dispatch continues.
		if (tutorialView != null) {
			tutorialView.setVisibility(View.GONE);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void onGameFriendsPressed(View v) {
		startActivity(IntentFactory.createIntent("ACTION_SHOW_BUDDIES"));
	}

	public void onTournamentsPressed(View v) {
		startActivity(IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST"));
	}

	public void onPlayersTopsPressed(View v) {
		startActivity(IntentFactory.createIntent("ACTION_SHOW_PLAYERS_TOPS"));
	}

	public void onFeedbackPressed(View v) {
		AppUtils.openUrl(app, getString(R.string.app_feedback_community_url));
	}

	public void onCashGamesPressed(View v) {
		startActivity(IntentFactory.createIntent("ACTION_SHOW_CASH_TABLES"));
	}

	public void onMoreGamesPressed(View v) {
		// The dialog receives whatever adsInfo holds now, which may be null.
		IGameAdsInfo info = adsInfo;
		GameAdsDialogFragment dialog = new GameAdsDialogFragment();
		Bundle args = new Bundle();
		args.putParcelable("game_ads_info", info);
		dialog.setArguments(args);
		dialog.show(getFragmentManager(), "game_ads_dialog");
	}

	/**
	 * Set in onServiceBound and cleared in onServiceUnbound.
	 */
	public unnamed.GameService tableListenerService;
	public final ShellTableListener tableListener = new ShellTableListener(this);
	/**
	 * Null until ads data arrives; onStart and onMoreGamesPressed read it.
	 */
	public IGameAdsInfo adsInfo;

	/**
	 * Only "nick", "totalchips" and "totaljm" are handled; other keys are ignored. Called on the
	 * UI thread through onPropertyChanged.
	 */
	public void updateProfileField(Object value, String key) {
		if ("nick".equals(key)) {
			nickView.setText(String.valueOf(value));
		} else if ("totalchips".equals(key)) {
			// Formatted with the same shared number format used in onCreate.
			cashChipsView.setText(StringUtils.numberFormat.format(value));
			app.getRequestState();
		} else if ("totaljm".equals(key)) {
			if (cashJmView != null) {
				cashJmView.setText(StringUtils.numberFormat.format(value));
			}
		}
	}

	@Override
	public final void onPropertyChanged(Object value, String key) {
		// Key and value are wrapped in a RunnableDispatcher so that view updates never run on the
		// calling thread.
		runOnUiThread(new RunnableDispatcher(this, key, value, 12));
	}

	public final ShellAdsListener adsListener;
	public GameAdsService gameNotifier;

	public final void showQuitPrompt() {
		AlertDialogBuilder alertDialog = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
		alertDialog.setTitle(R.string.app_quit_prompt_title);
		alertDialog.message = alertDialog.context.getText(R.string.app_quit_prompt_message);
		// Only the positive button acts, through a QuitClickListener bound to this activity; the
		// negative button has no listener.
		alertDialog.setPositiveButton(R.string.app_quit_prompt_btn_quit, new QuitClickListener(this, 10));
		alertDialog.setNegativeButton(R.string.app_quit_prompt_btn_return, null);
		alertDialog.create().show();
	}

	@Override
	public void onClick(View v) {
		// Handles only the views registered through findClickableView in onCreate. The user id is
		// read from RequestState on each click, so it is current.
		int id = v.getId();

		if (id == R.id.userInfoFrame) {
			Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
			intent.putExtra("userId", getRequestState().userId);
			startActivity(intent);
		} else if (id == R.id.settings) {
			Intent intent = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
			startActivity(intent);
		} else if (id == R.id.cashierFrame) {
			Intent intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
			startActivity(intent);
		} else if (id == R.id.share) {
			// Invites carry a fixed URL-encoded referrer query naming share as the source and
			// lobby as the medium.
			AppUtils.shareInvite(
					this, getRequestState().userId, app.getRequestState().nick,
					"&referrer=utm_source%3Dshare%26utm_medium%3Dlobby",
					null);
		} else if (id == R.id.btn_tables) {
			tablesNavigator.showTables(null, false, getRequestState().userId);
		} else if (id == R.id.btn_jackpot) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_JACKPOT_WHEEL"));
		} else if (id == R.id.btn_clubs) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_USER_CLUBS"));
		}
	}

	public void onPlayNowPressed(View v) {
		joinQuickGame(this);
	}
}
