/*
 * Runs a jackpot bonus wheel with two scenes sharing one root: a main scene of four item cards and
 * a wheel scene that spins. Bonus item infos arrive through the action-service subscription made
 * in onServiceBound. setItems binds each card by item number, creates a purchase fragment per item
 * and starts a background price load, and each loaded price runs setItems again on the UI thread.
 * The spin button either asks the selected item's purchase fragment to buy spins, or starts a
 * non-cancelable spin task with request-state updates switched off. When the wheel stops
 * scrolling, onScrollingFinished reads the won sector value and starts the controller's settle
 * animation. prices and buyFragments are written under the activity's monitor, which findItem and
 * findPrice also hold.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Fade;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.AuthService2;
import unnamed.ArrayUtils;
import unnamed.ArrayWheelAdapter;
import unnamed.DependencyProvider;
import unnamed.IActionService;
import unnamed.ImageClickListener;
import unnamed.ImageService;
import unnamed.ActionCallback;
import unnamed.JackpotActionRunnable;
import unnamed.LogUtils;
import unnamed.MediaSessionBridge;
import unnamed.JackpotWheelBonusMessage;
import unnamed.ProtoMessageRecord;
import unnamed.QueryPurchasesListener;
import unnamed.RequestState;
import unnamed.RunnableDispatcher;
import unnamed.ProductSkuDetails;
import unnamed.SoundPlayer;
import unnamed.SpinAction;
import unnamed.SpinEndListener;
import unnamed.SpinWheelController;
import unnamed.StringUtils;
import unnamed.TransitionUtils;
import unnamed.ViewUtils;
import unnamed.VipStatusListener;
import unnamed.WheelListener;
import unnamed.SceneHolder;
import unnamed.ItemClickListener;
import unnamed.BuyCompleteListener;

public class JackpotWheelActivity extends BaseAppServiceActivity
		implements VipStatusListener, WheelListener {

	public static final int DEFAULT_INDEX = 0;
	public final Random random = new Random();
	public SceneHolder mainScene;
	public SceneHolder wheelScene;
	/**
	 * Card views in item order: item number n binds to itemViews[n - 1].
	 */
	public View[] itemViews;
	public TimerView timerView;
	public WheelVerticalView wheelView;
	public ObjectAnimator dropAnimator;
	public TextView spinButton;
	public SoundPlayer soundPlayer;
	public int spinSoundId;
	public int spinEndSoundId;
	public TextView cashChipsView;
	/**
	 * While true, back presses and spin clicks are ignored.
	 */
	public boolean spinning;
	/** A spin asked for while the spin button was disabled; it runs once the button is enabled again. */
	public boolean spinPending;
	public IActionService actionService;
	public ImageService imageService;
	/**
	 * IJackpotWheelBonusInfo entries whose message is a JackpotWheelBonusMessage; setItems
	 * replaces the whole list.
	 */
	public ArrayList items;
	public final SparseArray buyFragments = new SparseArray(); // <index, BuyContentFragment>
	public final SparseArray prices = new SparseArray(); // <buySpinsIndex, IPaymentSystemPrice>
	/**
	 * Item number matched against item.number by findItem, not a list position; the wheel scene's
	 * header, buy-spins frame and sectors all follow it.
	 */
	public int selectedIndex;
	public final ActionCallback actionCallback = new ActionCallback(this);
	/**
	 * Holds the wheel's per-sector values: setWheelValues fills them and onScrollingFinished reads
	 * them.
	 */
	public SpinWheelController spinController;
	/**
	 * A sector shown by number (ActivityTask's last kind, which nothing creates; its value is the
	 * wheel's, spinController.sectorValues): the wheel's sectors have no titles or descriptions,
	 * and no view shows one sector, so showing one does nothing.
	 */
	public String getSectorTitle(int sector) {
		return null;
	}

	public String getSectorDescription(int sector) {
		return null;
	}

	public void showSector(int sector, int value, String title, String description) {
	}

	/**
	 * Searches by item number rather than list position; it returns null when items is unset or
	 * when no item has that number.
	 */
	public final synchronized JackpotWheelBonusMessage findItem(int number) {
		if (items != null) {
			for (Object itemInfo : items) {
				JackpotWheelBonusMessage item = (JackpotWheelBonusMessage) ((IJackpotWheelBonusInfo) itemInfo).message;
				if (item.number == number) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * prices is keyed by the index that loadPrice was given, which is the item number.
	 */
	public final synchronized IPaymentSystemPrice findPrice(int buySpinsNumber) {
		return (IPaymentSystemPrice) prices.get(buySpinsNumber);
	}

	/**
	 * A missing text view is skipped, so a card without a value3 slot still binds.
	 */
	public static void setNumberText(View itemView, int textViewId, int value) {
		TextView tv = (TextView) itemView.findViewById(textViewId);
		if (tv != null) {
			tv.setText(StringUtils.numberFormat.format(value));
		}
	}

	/**
	 * The button shows the spin count if the item has spins, otherwise a buy label with the
	 * price's spin count, and otherwise it is hidden. For example, spins=3 shows the spin-many
	 * text with both prices hidden, while spins=0 with a loaded price shows the buy text and then
	 * either the discount or the regular label.
	 */
	public final void updatePriceButton(final int index, View itemView, JackpotWheelBonusMessage item, IPaymentSystemPrice price) {
		final TextView priceButton = (TextView) ViewUtils.setOnClickListener(
				itemView, R.id.jp_item_btn, new ItemClickListener(this, index));
		if (priceButton == null) {
			return;
		}

		int spinsCount = item.spins;
		boolean hasSpins = spinsCount > 0;
		boolean hasPrice = price != null;
		boolean showPriceButton = false;

		if (hasSpins) {
			priceButton.setText(
					getString(R.string.jackpot_machine_btn_spin_many, spinsCount));
			showPriceButton = true;
		} else if (hasPrice) {
			int buySpinsNumber = ((ProtoMessageRecord) price.message).count;
			priceButton.setText(
					getString(R.string.jackpot_item_btn_buy_spins, String.valueOf(buySpinsNumber)));
			showPriceButton = true;
		}
		ViewUtils.setVisible(priceButton, showPriceButton);

		boolean showPrices = showPriceButton && !hasSpins;
		TextView regularPrice = (TextView) itemView.findViewById(R.id.jp_item_price_regular);
		TextView discountPrice = (TextView) itemView.findViewById(R.id.jp_item_price_discount);
		// Both labels are hidden first, so a rebind after spins arrive clears any price shown
		// earlier.
		ViewUtils.setVisible(regularPrice, false);
		ViewUtils.setVisible(discountPrice, false);
		if (showPrices && (regularPrice != null) && (discountPrice != null)) {
			String priceStr = price.formatPrice(this);
			if (item.hasDiscount) {
				int discount = item.discountPercent;
				double oldPrice;
				ProductSkuDetails storeDetails = price.skuDetails;
				if (storeDetails != null) {
					JSONObject json = storeDetails.json;
					long oldPriceMicrocents;
					// Store JSON without original_price_micros falls back to the current
					// price_amount_micros.
					if (json.has("original_price_micros")) {
						oldPriceMicrocents = json.optLong("original_price_micros");
					} else {
						oldPriceMicrocents = json.optLong("price_amount_micros");
					}
					oldPrice = (float) discount * oldPriceMicrocents / 100000000L;
				} else {
					oldPrice = (float) discount * ((ProtoMessageRecord) price.message).size / 10000L;
				}
				String oldPriceStr = StringUtils.numberFormat.format(oldPrice);
				String text = getString(
						R.string.jackpot_discount_price_label, oldPriceStr, priceStr);
				// The old price is drawn with a baseline-aligned strike-line image, tinted with
				// the old-price colour, through StringUtils.applySpan.
				Drawable strikeLine = discountPrice.getContext().getResources().getDrawable(R.drawable.jackpot_item_price_stroke_line);
				ImageClickListener what = new ImageClickListener(strikeLine,
						ImageSpan.ALIGN_BASELINE, true);
				what.color = getResources().getColor(R.color.jackpot_old_price_text_color);
				discountPrice.setText(StringUtils.applySpan(text, null, false, what));
				discountPrice.setVisibility(View.VISIBLE);
			} else {
				regularPrice.setText(getString(R.string.jackpot_regular_price_label, priceStr));
				regularPrice.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Fills one card. The background comes either from the image service or from level index-1 of
	 * the card's drawable, and the title colour is entry index-1 of jackpot_wheel_title_colors.
	 * Sorted values fill up to three number slots, the price button is updated, and a purchase
	 * fragment is created at most once per index.
	 */
	public final void bindItem(int index, View itemView, final JackpotWheelBonusMessage item) {
		ImageServiceView bg = (ImageServiceView) itemView.findViewById(R.id.jp_item_bg);
		if (item.hasImage && (imageService != null)) {
			bg.setImageService(imageService);
			bg.setImageId(item.imageId);
		} else {
			bg.getDrawable().setLevel(index - 1);
		}
		TextView titleView = (TextView) itemView.findViewById(R.id.jp_item_title);
		if ((titleView != null) && item.hasTitle) {
			titleView.setTextColor(getResources().getIntArray(R.array.jackpot_wheel_title_colors)[index - 1]);
			titleView.setText(item.title.toUpperCase());
		}
		List values = item.values;
		if (values.size() > 0) {
			ArrayList sortedValues = new ArrayList(values);
			// Values are sorted ascending, so [500, 100, 250] fill the slots as 100, 250 and 500,
			// and the hint shows 250.
			Collections.sort(sortedValues);

			int buySpinsPrice = (Integer) sortedValues.get(0);
			int buySpinsIncrement = (Integer) ArrayUtils.getItem(sortedValues, 1);
			setNumberText(itemView, R.id.jp_item_value1, buySpinsPrice);
			setNumberText(itemView, R.id.jp_item_value2, buySpinsIncrement);
			if (sortedValues.size() > 2) {
				int jackpotVipStatus = (Integer) ArrayUtils.getItem(sortedValues, 2);
				setNumberText(itemView, R.id.jp_item_value3, jackpotVipStatus);
			}
			TextView hintView = (TextView) itemView.findViewById(R.id.jp_item_info);
			if (hintView != null) {
				hintView.setText(getString(
						R.string.jackpot_item_hint, StringUtils.numberFormat.format(buySpinsIncrement)));
				hintView.setVisibility(View.VISIBLE);
			}
		}

		updatePriceButton(index, itemView, item, findPrice(index));

		// The lookup and the append share the monitor, so repeated binds never add a second
		// fragment for the same index. An item with no contentName gets no fragment, so no price
		// is loaded for it.
		synchronized (this) {
			BuyContentFragment fragment = (BuyContentFragment) buyFragments.get(index);
			if (fragment == null) {
				final String contentName = item.contentName;
				if (!StringUtils.isEmpty(contentName)) {
					Bundle args = new Bundle();
					args.putString("contentName", contentName);
					args.putBoolean("isSubscription", false);
					fragment = new BuyContentFragment();
					fragment.setArguments(args);
					buyFragments.append(index, fragment);

					fragment.onBuyCompleteListener = new BuyCompleteListener(this, contentName, index);
					getFragmentManager()
							.beginTransaction()
							.add(fragment, "buySpinsFragment:" + contentName)
							.commitAllowingStateLoss();
					loadPrice(index, contentName);
				}
			}
		}
	}

	/**
	 * Asks the payment service for the prices of the item's spins off the UI thread. The first one,
	 * the price a purchase pays, is kept for the item, whose card and wheel then show it.
	 */
	public final void loadPrice(final int index, final String contentName) {
		final AppService2 appService = service;
		if (appService == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					AuthService2 payments = appService.getPaymentService();
					ArrayList list = payments != null
							? payments.requestPriceList(contentName, BuyContentFragment.PAYMENT_SYSTEM) : null;
					// A missing or empty list leaves prices unchanged and causes no rebind.
					if (list == null || list.isEmpty()) {
						return;
					}
					synchronized (JackpotWheelActivity.this) {
						prices.put(index, list.get(0));
					}
					// setItems touches views, so the rebind is posted to the UI thread, where it
					// uses whatever list the items field holds at that time.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setItems(items);
						}
					});
				} catch (RemoteException e) {
					LogUtils.logWarning(index, "Can't get the price of the spins of item ", "JackpotWheelActivity");
				}
			}
		}, "JackpotPrices").start();
	}

	/**
	 * Does nothing when the item has no purchase fragment, as with items that lack a contentName.
	 */
	public final synchronized void notifyBuyFragment(int index) {
		BuyContentFragment fragment = (BuyContentFragment) buyFragments.get(index);
		if (fragment != null) {
			fragment.requestPurchase(new DependencyProvider(8));
		}
	}

	/**
	 * Stores the list whenever it is called, but binds only while resumed and when the list is
	 * non-empty. The loop bound is read again under the monitor on each pass, so it follows the
	 * current items field, and item numbers 1..size are looked up by number.
	 */
	public final void setItems(ArrayList items) {
		this.items = items;
		if (resumed && (items != null) && !items.isEmpty()) {
			for (int i = 1; ; i++) {
				int itemCount;
				synchronized (this) {
					itemCount = (this.items != null) ? this.items.size() : 0;
				}
				if (i > itemCount) {
					break;
				}
				View itemView = itemViews[i - 1];
				JackpotWheelBonusMessage item = findItem(i);
				if (item != null) {
					bindItem(i, itemView, item);
					if (item.hasTimer) {
						long timeValue = item.timeLeft;
						// There is only one timer frame, on the fourth card, so every item with a
						// timer drives that same frame and the single timerView.
						View timerFrame = mainScene.sceneView.findViewById(R.id.jp_item4_action);
						if (timerFrame != null) {
							timerFrame.setVisibility(timeValue > 0 ? View.VISIBLE : View.INVISIBLE);
							if (timeValue > 0) {
								TextView timerLabel = (TextView) timerFrame.findViewById(R.id.jp_item4_action_timer);
								timerView.setTimerLabel(timerLabel);
								timerView.setOnTimeIsOverListener(
										new QueryPurchasesListener(timerFrame, 16));
								timerView.start(true, timeValue);
							} else {
								// With no time left, the timer is stopped directly by removing its
								// handler's queued messages with what 1 and clearing its running
								// flag.
								timerView.handler.removeMessages(1);
								timerView.running = false;
							}
						}
					}
				} else {
					LogUtils.logWarning(i, "Can't find info for item ", "JackpotWheelActivity");
				}
			}
			updateWheelHeader();
			// When the wheel scene is not shown and the selected item still has spins, a runnable
			// is queued through runWhenReady. Otherwise the main scene is brought back unless it
			// is already showing.
			if (wheelScene == null || !wheelScene.isShown()) {
				if (wheelScene != null && hasSpinsAvailable()) {
					runWhenReady(new JackpotActionRunnable(this, 1));
				} else if (!mainScene.isShown()) {
					returnToMainScene();
				}
			}
		}
	}

	/**
	 * The header lights keep their animators in their view tags, so each is stopped by cancelling
	 * the tagged Animator and clearing the tag before the main scene fades in over 500 ms.
	 */
	public final void returnToMainScene() {
		// stop wheel header light animations
		if (wheelScene != null && wheelScene.isShown()) {
			View light = wheelScene.sceneView.findViewById(R.id.mainLight);
			if (light.getTag() instanceof Animator) {
				((Animator) light.getTag()).cancel();
				light.setTag(null);
			}
			light = wheelScene.sceneView.findViewById(R.id.auxLight);
			if (light.getTag() instanceof Animator) {
				((Animator) light.getTag()).cancel();
				light.setTag(null);
			}
		}
		Fade fade = new Fade(Fade.IN);
		fade.setDuration(500);
		TransitionUtils.beginTransition(mainScene, fade);
	}

	public final boolean hasSpinsAvailable() {
		JackpotWheelBonusMessage item = findItem(selectedIndex);
		return (item != null) && (item.spins > 0);
	}

	/**
	 * The label is set only when a price is loaded, and the buy-spins frame shows only when a
	 * price exists and the selected item has no spins left. Needs wheelScene, which
	 * updateWheelHeader provides by calling this only while that scene is shown.
	 */
	public final void updateBuySpins() {
		IPaymentSystemPrice price = findPrice(selectedIndex);
		if (price != null) {
			int spins = ((ProtoMessageRecord) price.message).count;
			String priceStr = price.formatPrice(this);
			ViewUtils.setText(wheelScene.sceneView, R.id.buySpinsLabel,
					getString(R.string.jackpot_machine_buy_spins_label, String.valueOf(spins), priceStr));
		}
		ViewUtils.setChildVisible(wheelScene.sceneView, R.id.buySpinsFrame,
				(price != null) && !hasSpinsAvailable());
	}

	/**
	 * A negative balance hides the chip label; the raw balance is kept in the view's tag.
	 */
	public final void setChips(long chipsBalance) {
		ViewUtils.setVisible(cashChipsView, chipsBalance >= 0);
		cashChipsView.setText(StringUtils.formatWithIcon(this,
				R.string.jackpot_chips_amount_label, R.drawable.chips_small, StringUtils.numberFormat.format(chipsBalance)));
		cashChipsView.setTag(chipsBalance);
	}

	/**
	 * Level number-1 picks the wheel background, title colour and header animation, so item 3 uses
	 * level 2 and the third title colour. The button reads the plain spin text for 0 or 1 spins
	 * and the spin-many text above that.
	 */
	public final void updateWheelHeader() {
		JackpotWheelBonusMessage item = findItem(selectedIndex);
		if (item == null) {
			return;
		}
		int level = item.number - 1;
		int spins = item.spins;
		String btnText = spins > 1 ? getString(R.string.jackpot_machine_btn_spin_many, spins)
				: getString(R.string.jackpot_machine_btn_spin);
		spinButton.setText(btnText);
		((ImageView) wheelScene.sceneView.findViewById(R.id.jackpot_wheel_bg)).getDrawable().setLevel(level);

		if (item.hasTitle) {
			TextView titleView =
					(TextView) wheelScene.sceneView.findViewById(R.id.jackpot_wheel_title);
			titleView.setTextColor(getResources().getIntArray(R.array.jackpot_wheel_title_colors)[level]);
			titleView.setText(getString(R.string.jackpot_wheel_spin_machine_title,
					item.title.toUpperCase()));
		}
		// animate header
		Drawable d = (LevelListDrawable) ((ImageView) wheelScene.sceneView.findViewById(R.id.jackpot_wheel_header)).getDrawable();
		d.setLevel(level);
		DrawableContainer.DrawableContainerState drawableCState =
				(DrawableContainer.DrawableContainerState) d.getConstantState();
		// The header LevelListDrawable holds one AnimationDrawable child per level; the child for
		// this level is reached through the container state and started.
		AnimationDrawable frame = (AnimationDrawable) drawableCState.getChildren()[level];
		frame.start();

		if (wheelScene.isShown()) {
			updateBuySpins();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spinSoundId = R.raw.bonus_wheel;
		spinEndSoundId = R.raw.bonus_wheel_end;
		soundPlayer = new SoundPlayer(app, 1);
		soundPlayer.load(spinSoundId);
		soundPlayer.load(spinEndSoundId);

		setContentView(R.layout.jackpot);
		final ViewGroup sceneRoot = (ViewGroup) findViewById(R.id.jp_scene_root);

		RequestState requestState = app.getRequestState();
		cashChipsView = (TextView) findViewById(R.id.cashChips);
		// The activity is registered as a request-state listener here and removed again in
		// onDestroy.
		requestState.addListener(this);
		setChips(requestState.chips);
		timerView = (TimerView) findViewById(R.id.jp4_action_timer);

		// main scene
		View mainSceneView = ViewUtils.inflate(this, R.layout.jackpot_scene_main, sceneRoot);
		mainScene = new SceneHolder(sceneRoot, mainSceneView);
		itemViews = new View[] {
				mainSceneView.findViewById(R.id.jp_item1),
				mainScene.sceneView.findViewById(R.id.jp_item2),
				mainScene.sceneView.findViewById(R.id.jp_item3),
				mainScene.sceneView.findViewById(R.id.jp_item4)
		};

		// wheel scene
		View wheelSceneView = ViewUtils.inflate(this, R.layout.jackpot_scene_wheel, sceneRoot);
		wheelScene = new SceneHolder(sceneRoot, wheelSceneView);
		spinButton = (TextView) ViewUtils.setOnClickListener(wheelSceneView, R.id.btn_spin, this);
		// Runnable the wheel scene runs when it is shown.
		wheelScene.onShowRunnable = new JackpotActionRunnable(this, 0);
		// the wheel turns to the won value; where it stops, onScrollingFinished settles it
		wheelView = (WheelVerticalView) wheelSceneView.findViewById(R.id.jackpot_wheel);
		// Cyclic, so a spin can run past the last sector and wrap around to the first.
		wheelView.setCyclic(true);
		wheelView.addScrollingListener(this);
		spinController = new SpinWheelController(wheelView);
	}

	@Override
	public final void onServiceBound(AppService2 appService) {
		super.onServiceBound(appService);
		try {
			imageService = appService.getImageService();
			actionService = appService.getActionService();
			// Bonus infos are delivered to actionCallback after subscribing; a RemoteException is
			// ignored and leaves later fields unset.
			actionService.subscribeJackpotWheelBonusInfos(actionCallback);
		} catch (RemoteException ex) {
		}
	}

	@Override
	public final void onServiceUnbound() {
		try {
			actionService.unsubscribeJackpotWheelBonusInfos(actionCallback);
		} catch (RemoteException ex) {
		}
		actionService = null;
		imageService = null;
		super.onServiceUnbound();
	}

	@Override
	public final void onDestroy() {
		app.getRequestState().removeListener(this);
		// Request-state updates are switched back on here, because onClick switches them off for a
		// spin.
		app.getRequestState().setUpdatesEnabled(true);
		soundPlayer.soundPool.setOnLoadCompleteListener(null);
		soundPlayer.soundPool.release();
		soundPlayer.soundPool = null;
		if (dropAnimator != null) {
			dropAnimator.cancel();
			dropAnimator = null;
		}
		super.onDestroy();
	}

	@Override
	public final void onBackPressed() {
		// Back is ignored while spinning; from the wheel scene it returns to the main scene
		// instead of leaving the activity.
		if (!spinning) {
			if (wheelScene.isShown()) {
				returnToMainScene();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void onBackButtonPressed(View view) {
		if (!spinning) {
			if (wheelScene.isShown()) {
				returnToMainScene();
			} else {
				super.onBackButtonPressed(view);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// With spins left, request-state updates are paused and a non-cancelable dialog task runs
		// a SpinAction for the selected item, and the task's listener receives the request state.
		if (v.getId() == R.id.btn_spin && !spinning) {
			if (!hasSpinsAvailable()) {
				// spins not available for now, try to buy more at first
				notifyBuyFragment(selectedIndex);
			} else {
				RequestState requestState = app.getRequestState();
				requestState.setUpdatesEnabled(false);
				SpinAction action = new SpinAction(this, service, selectedIndex);
				AlertDialogFragment dialogTask = new AlertDialogFragment(getFragmentManager(), action, null);
				dialogTask.cancelable = Boolean.FALSE;
				dialogTask.listener = new MediaSessionBridge(19, this, requestState);
				dialogTask.show();
			}
		}
	}

	@Override
	public final void onPropertyChanged(final Object object, final String event) {
		// Property changes can arrive off the UI thread, so they are handed to runOnUiThread.
		runOnUiThread(new RunnableDispatcher(this, event, object, 9));
	}

	@Override
	public final void onScrollingFinished(AbstractWheel wheel) {
		// The stopped item's index also indexes sectorValues for the won value. The controller
		// then animates toward that same item, with a SpinEndListener that carries the value.
		int s = wheel.getCurrentItem();
		int value = (Integer) spinController.sectorValues.get(s);
		SpinEndListener endListener = new SpinEndListener(this, value);
		spinController.wheel = wheel;
		spinController.targetItem = wheel.getCurrentItem();
		spinController.animator.addListener(endListener);
		spinController.start();
		int endStatusSid = spinEndSoundId;
		// The end sound plays only when the sound setting is on, which is the default.
		if (app.preferences.getBoolean("settings_sound_enabled", true)) {
			soundPlayer.play(
					endStatusSid, null, 500);
		}
	}

	/** Puts the selected item's values on the wheel, one a sector. */
	public final void setWheelValues() {
		JackpotWheelBonusMessage item = findItem(selectedIndex);
		if (item == null) {
			return;
		}
		// Clearing first keeps sectorValues aligned index for index with the adapter labels, so
		// values [100, 250, 500] give three sectors labelled in the same order.
		spinController.sectorValues.clear();
		spinController.sectorValues.addAll(item.values);
		String[] labels = new String[item.values.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = StringUtils.numberFormat.format(item.values.get(i));
		}
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(this, labels);
		adapter.f = R.layout.wheel_text_centered;
		adapter.g = R.id.text;
		wheelView.setViewAdapter(adapter);
	}

	/** Spins as the spin button would. */
	public final void spin() {
		onClick(spinButton);
	}

	@Override
	public final void cancelSpin() {
		spinController.cancel();
	}

	/**
	 * Runs only when the wheel scene exists and is not shown. It then refreshes the header,
	 * buy-spins frame and sectors, plays the arrival sound if sound is enabled, and fades the
	 * wheel scene in over 500 ms.
	 */
	public final void finishSpin() {
		if (wheelScene == null || wheelScene.isShown()) {
			return;
		}
		updateWheelHeader();
		updateBuySpins();
		setWheelValues();
		// play item arrival sound
		int statusSid = R.raw.snd_item_arrival;
		if (app.preferences.getBoolean("settings_sound_enabled", true)) {
			soundPlayer.play(statusSid, null, 350);
		}
		Fade fade = new Fade(Fade.IN);
		fade.setDuration(500);
		TransitionUtils.beginTransition(wheelScene, fade);
	}
}
