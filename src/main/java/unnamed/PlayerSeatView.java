/*
 * Shows one seat at a card table. It binds a Bundle payload's player data to labels, icons and
 * card views, places its child views on a CellLayout grid, and animates chips and dealt cards.
 * cardsHolder decides which of two CardView pairs is shown, and most card methods act on that
 * current pair. Animations register with the game fragment's dataManager tracker. Timer types 0
 * and 1 drive the action bar, whose dirty flag records whether it is shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.ChipsView;
import com.renlano.client.android.app.views.TPPlaceActionBar;
import com.renlano.client.android.app.views.TPPlaceView;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.VipStatusProgressView;

import java.util.ArrayList;
import java.util.Arrays;

public final class PlayerSeatView extends SeatViewBase implements View.OnClickListener {
	public static final int DEFAULT_STATE = 0;
	public AvatarView avatarView;
	public VipStatusProgressView vipProgressView;
	public TPPlaceView placeView;
	public TextView nameLabel;
	public TextView cashLabel;
	public TextView roundLabel;
	public TextView statusLabel;
	public TextView sitOutLabel;
	public TextView rankLabel;
	public CellLayout seatLayout;
	public View placeBackground;
	public ImageView badgeImage;
	public CardView thirdCard;
	public CardView fourthCard;
	public TextView actionText;
	public TextView infoText;
	public long wordDisplayDuration;
	/**
	 * Scratch point shared by animateChipsToBet and dealCards; each call overwrites it, so its
	 * value means nothing between calls.
	 */
	public Point offsetPoint;
	public BetView betView;
	public ImageView turnIcon;
	public ImageView dealerIcon;
	public TPPlaceActionBar actionBar;
	public View sitOutView;
	public CardView firstCardView;
	public CardView secondCardView;
	/**
	 * Pair used for all open cards and for the current seat's own cards; alternateCardPair shows
	 * closed cards at other seats (see setHoleCards).
	 */
	public ObjectPair playerCardPair;
	public ObjectPair alternateCardPair;
	public HoleCardsHolder cardsHolder;
	public int seatStatus;
	public boolean timedOut;
	public long cash;
	public boolean holdingFoldedCards;

	/**
	 * Puts placeView at the descriptor's cell, then places each listed child by id. Child cells
	 * are relative to the seat: views inside placeView keep them, while views elsewhere get the
	 * seat's cell added. For example, a seat at (3, 1) and a view at (0, 2) outside placeView land
	 * on (3, 3). Every id in event.views must name a view in childViews.
	 */
	@Override
	public final void setPlace(int seatNumber, PlaceDescriptor event) {
		this.seatNumber = seatNumber;
		CellLayout.LayoutParams lp = (CellLayout.LayoutParams) this.placeView.getLayoutParams();
		lp.cellX = event.col;
		lp.cellY = event.row;
		this.placeView.setLayoutParams(lp);
		for (int i = 0; i < event.views.size(); i++) {
			ViewDescriptor viewSectionInfo = (ViewDescriptor) event.views.valueAt(i);
			int viewId = event.views.keyAt(i);
			View view = (View) this.childViews.get(viewId, null);
			CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) view.getLayoutParams();
			layoutParams.cellX = viewSectionInfo.col;
			layoutParams.cellY = viewSectionInfo.row;
			if (view.getParent() != this.placeView) {
				layoutParams.cellX += event.col;
				layoutParams.cellY += event.row;
			}
			// The bet view also takes the descriptor's flipped state and the matching background.
			switch (viewId) {
				case R.id.seat_bet:
					BetView betView = (BetView) view;
					betView.setFlipped(viewSectionInfo.flipped);
					betView.setBackgroundResource(viewSectionInfo.flipped ? R.drawable.bet_background_flipped : R.drawable.bet_background);
					break;
				default:
					break;
			}

			view.setLayoutParams(layoutParams);
		}
	}

	/**
	 * For timer types 0 and 1, hides the action bar only if it is shown, clearing dirty so a
	 * second finish does nothing; other types are ignored.
	 */
	@Override
	public final void onTimerFinished(int timerType) {
		switch (timerType) {
			case 0:
			case 1:
				if (this.actionBar.dirty) {
					this.actionBar.dirty = false;
					this.actionBar.setVisibility(View.INVISIBLE);
					this.actionBar.invalidate();
				}
				break;
		}
	}

	/**
	 * Picks one status in order of precedence: rebuy, then timed out, then sitting out
	 * (awaitingAction). With none set, the bar receives null.
	 */
	@Override
	public final void resetState() {
		int statusRes = 0;
		if (this.rebuyRequested) {
			statusRes = R.string.seat_status_rebuy;
		} else if (this.timedOut) {
			statusRes = R.string.seat_status_timed_out;
		} else if (this.awaitingAction) {
			statusRes = R.string.seat_status_sitting_out;
		}
		String status = null;
		if (statusRes != 0) {
			status = this.gameFragment.getResources().getString(statusRes);
		}
		this.actionBar.setStatus(status);
	}

	/**
	 * Flies a pooled ChipsView showing bet between a point in fromView and the bet view: towards
	 * the bet when animateOut is true, away from it otherwise. Both ends get offsets from
	 * ViewUtils.computeOffset added before they become translations.
	 */
	public final void animateChipsToBet(long startDelay, View fromView, int fromX, int fromY, boolean animateOut, AnimatorListenerAdapter customListener, long bet) {
		TPGameFragment gameFragment = this.gameFragment;
		MediaSessionBridge moveTimer = gameFragment.moveTimer;
		ChipsView chipsView = (ChipsView) ((ViewPool) moveTimer.pool).obtain();
		chipsView.setValue(bet);
		// The chips sit against the bet view's right edge when it is flipped, else its left edge,
		// and are centred vertically. For example, a 40 px bet view and 20 px chips place them 10
		// px below its top.
		int chipsViewX = this.betView.flipped ? this.betView.getRight() - chipsView.getWidth() : this.betView.getLeft();
		int chipsViewY = (this.betView.getHeight() - chipsView.getHeight()) / 2;
		int betX = chipsViewX;
		int betY = this.betView.getTop() + chipsViewY;
		ViewUtils.computeOffset(this.betView, chipsView, this.offsetPoint);
		betX += this.offsetPoint.x;
		betY += this.offsetPoint.y;
		// The source point is the chips' centre, so half the chips' size is taken off (fromX,
		// fromY).
		chipsViewX = fromX - (chipsView.getWidth() / 2);
		chipsViewY = fromY - (chipsView.getHeight() / 2);
		ViewUtils.computeOffset(fromView, chipsView, this.offsetPoint);
		chipsViewX += this.offsetPoint.x;
		float translationX = fromView.getLeft() + chipsViewX;
		chipsViewY += this.offsetPoint.y;
		float translationY = fromView.getTop() + chipsViewY;
		long duration = gameFragment.getResources().getInteger(R.integer.chips_move_duration);
		ViewPropertyAnimator translationAnimator = chipsView.animate();
		if (animateOut) {
			chipsView.setTranslationX(translationX);
			chipsView.setTranslationY(translationY);
			translationAnimator.translationX(betX).translationY(betY);
		} else {
			chipsView.setTranslationX(betX);
			chipsView.setTranslationY(betY);
			translationAnimator.translationX(translationX).translationY(translationY);
		}
		translationAnimator.setDuration(duration);
		translationAnimator.setStartDelay(startDelay);
		AnimatorListenerWrapper chipsListener = new AnimatorListenerWrapper(customListener, moveTimer, chipsView);
		AnimatorTracker tracker = gameFragment.dataManager;
		Animator.AnimatorListener[] listeners = {chipsListener};
		ArrayList animators = tracker.animators;
		// View.animate() hands back the same animator for a view, so a reused pooled view would
		// otherwise be listed twice.
		if (!animators.contains(translationAnimator)) {
			animators.add(translationAnimator);
		}
		// the tracker keeps the animator registered until it ends
		translationAnimator.setListener(new AnimatorListenerWrapper(tracker, translationAnimator, listeners));
		translationAnimator.start();
	}

	/**
	 * When active, the seat is clickable (SeatClickListener mode 0) and shows the sit-out label
	 * only if timeoutSeconds is -1 outside a tournament. The fragment also leaves seatRegistry's
	 * listeners and the avatar is disabled. When inactive, the fragment is registered once if
	 * timeoutSeconds equals slot, and the avatar gets mode 1.
	 */
	@Override
	public final void updateActiveState() {
		boolean active = this.active;
		ObserverRegistry2 seatRegistry = this.seatRegistry;
		GameFragment gameFragment = this.gameFragment;
		if (active) {
			if (this.timeoutSeconds == -1 && !gameFragment.isTournament) {
				this.placeView.setOnClickListener(new SeatClickListener(this, 0));
				this.sitOutLabel.setVisibility(View.VISIBLE);
			} else {
				this.sitOutLabel.setVisibility(View.GONE);
				// setOnClickListener(null) leaves the view clickable, so clickable is cleared
				// explicitly.
				this.placeView.setOnClickListener(null);
				this.placeView.setClickable(false);
			}
			seatRegistry.listeners.remove(gameFragment);
			this.avatarView.setOnClickListener(null);
			this.avatarView.setClickable(false);
		} else {
			if (this.timeoutSeconds == this.slot) {
				ArrayList seatListeners = seatRegistry.listeners;
				if (!seatListeners.contains(gameFragment)) {
					seatListeners.add(gameFragment);
				}
			}
			this.sitOutLabel.setVisibility(View.GONE);
			this.placeView.setOnClickListener(null);
			this.placeView.setClickable(false);
			this.avatarView.setOnClickListener(new SeatClickListener(this, 1));
		}
		this.placeView.forceLayout();
	}

	/**
	 * Stores the amount in every case but shows text only for non-zero bets. Zero hides the view
	 * with INVISIBLE, which keeps its space in the layout.
	 */
	public final void setBetValue(long bet) {
		this.betView.setValue(bet);
		if (bet != 0) {
			this.betView.setText(StringUtils.formatAmount(this.betView.getContext(), bet));
			this.betView.setVisibility(View.VISIBLE);
			return;
		}
		this.betView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Moves the view from placeView into seatLayout at index i; a negative i appends it after the
	 * existing children.
	 */
	public final void moveToSeatLayout(int i, View view) {
		this.placeView.removeView(view);
		this.seatLayout.addView(view, i < 0 ? this.seatLayout.getChildCount() : i);
	}

	/**
	 * Shows the label only for positive cash, though the formatted text is set for zero and
	 * negative amounts too.
	 */
	public final void setCashValue(long cash) {
		this.cash = cash;
		if (cash > 0) {
			this.cashLabel.setVisibility(View.VISIBLE);
		} else {
			this.cashLabel.setVisibility(View.INVISIBLE);
		}
		this.cashLabel.setText(StringUtils.formatAmount(this.cashLabel.getContext(), cash));
	}

	/**
	 * Only indices 2 to 11 take an entry of the string array resource. Anything else, such as the
	 * -1 used by updateFromBundle, hides the label and clears its text.
	 */
	public final void setRoundText(int i) {
		String roundText = null;
		if (i <= 1 || i >= 12) {
			this.roundLabel.setVisibility(View.INVISIBLE);
		} else {
			roundText = this.gameFragment.getResources().getStringArray(2130903047)[i];
			this.roundLabel.setVisibility(View.VISIBLE);
		}
		this.roundLabel.setText(roundText);
	}

	/**
	 * Marks the current pair's cards as played; null clears both marks, and a non-null array needs
	 * at least two entries. Without a current pair nothing changes.
	 */
	public final void setCardsPlayed(boolean[] playedFlags) {
		ObjectPair cardPair = this.cardsHolder.getCardPair();
		if (cardPair != null) {
			CardView secondCardView = (CardView) cardPair.second;
			CardView firstCardView = (CardView) cardPair.first;
			if (playedFlags == null) {
				firstCardView.setCardPlayed(false);
				secondCardView.setCardPlayed(false);
				return;
			}
			firstCardView.setCardPlayed(playedFlags[0]);
			secondCardView.setCardPlayed(playedFlags[1]);
		}
	}

	/**
	 * Makes playerCardPair the shown pair and opens both cards, either with one flip animator each
	 * or at once. The immediate path calls updateImage so the faces are drawn without animation.
	 */
	public final void openCards(boolean animate) {
		ObjectPair cardPair = this.playerCardPair;
		this.cardsHolder.setCardPair(cardPair);
		if (animate) {
			CardView firstCardView = (CardView) cardPair.first;
			Animator animator = CardView.createFlipAnimator(firstCardView);
			firstCardView.setOpened(true);
			animator.start();
			CardView secondCardView = (CardView) cardPair.second;
			Animator animator2 = CardView.createFlipAnimator(secondCardView);
			secondCardView.setOpened(true);
			animator2.start();
			return;
		}
		((CardView) cardPair.first).setOpened(true);
		((CardView) cardPair.first).updateImage();
		((CardView) cardPair.second).setOpened(true);
		((CardView) cardPair.second).updateImage();
	}

	/**
	 * Deals the first or second card of the current pair from the deck view. The card slides from
	 * the deck's offset to its own place, fades in after card_fade_delay and spins from 180
	 * degrees. With no current pair nothing happens.
	 */
	public final void dealCards(boolean firstCard, long delay) {
		ObjectPair cardPair = this.cardsHolder.getCardPair();
		if (cardPair != null) {
			CardView cardView;
			if (firstCard) {
				cardView = (CardView) cardPair.first;
			} else {
				cardView = (CardView) cardPair.second;
			}
			long duration = this.gameFragment.getResources().getInteger(R.integer.card_deal_duration);
			View deckView = this.gameFragment.cardsLayout;
			// The start offset is the on-screen distance from card to deck plus the offset
			// computeOffset writes into the same point; x and y save the first part before
			// computeOffset overwrites it.
			this.offsetPoint.set(ViewUtils.getLeftOnScreen(deckView) - ViewUtils.getLeftOnScreen(cardView),
					ViewUtils.getTopOnScreen(deckView) - ViewUtils.getTopOnScreen(cardView));
			Point point = this.offsetPoint;
			int x = point.x;
			int y = point.y;
			ViewUtils.computeOffset(deckView, cardView, point);
			point.offset(x, y);
			ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(cardView,
					PropertyValuesHolder.ofFloat("translationX", this.offsetPoint.x, 0.0F),
					PropertyValuesHolder.ofFloat("translationY", this.offsetPoint.y, 0.0F));
			moveAnimator.setDuration(duration);
			int fadeDuration = this.gameFragment.getResources().getInteger(R.integer.card_fade_duration);
			int fadeDelay = this.gameFragment.getResources().getInteger(R.integer.card_fade_delay);
			Animator fadeAnimator = ObjectAnimator.ofFloat(cardView, "alpha", new float[]{0.0F, 1.0F}).setDuration(fadeDuration);
			fadeAnimator.setStartDelay(fadeDelay);
			// Ends on the card's whole-degree rotation plus a full turn. For example, 15.7 degrees
			// animates from 180 to 375, landing at 15 degrees modulo a turn.
			ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(cardView, "rotation",
					new float[]{180.0F, (int) (cardView.getRotation() % 360.0F) + 360.0F});
			rotateAnimator.setDuration(duration);
			AnimatorSet set = new AnimatorSet();
			set.play(moveAnimator).with(fadeAnimator).with(rotateAnimator);
			// With a delay the card is hidden at once, so it does not show in place before the set
			// starts.
			if (delay > 0L) {
				set.setStartDelay(delay);
				cardView.setAlpha(0.0F);
				set.addListener(new ViewAnimatorListener(cardView, 2));
			}
			cardView.postDelayed(new DispatchRunnable2(this, 18), delay);
			AnimatorTracker tracker = this.gameFragment.dataManager;
			synchronized (tracker) {
				if (!tracker.animators.contains(set)) {
					tracker.animators.add(set);
				}
				set.addListener(tracker);
				set.start();
			}
		}
	}

	/**
	 * Stores the cards, then picks the shown pair. Null means playerCardPair; a closed first card
	 * means playerCardPair only at the fragment's currentSeat and alternateCardPair elsewhere; any
	 * other first card opens playerCardPair without animation. A non-null list must not be empty.
	 */
	public final void setHoleCards(ArrayList cardsList) {
		setCardsFromList(cardsList);
		if (cardsList == null) {
			this.cardsHolder.setCardPair(this.playerCardPair);
		} else if (Card.CLOSED.equals(cardsList.get(0))) {
			this.cardsHolder.setCardPair(this.gameFragment.currentSeat == this.slot ? this.playerCardPair : this.alternateCardPair);
		} else {
			openCards(false);
		}
	}

	/**
	 * Copies the first two cards into cardsHolder and into the attached pair's views, if any; null
	 * clears both. A non-null list needs at least two entries, and further entries are ignored.
	 */
	public final void setCardsFromList(ArrayList cardsList) {
		HoleCardsHolder cardsHolder = this.cardsHolder;
		if (cardsList == null) {
			cardsHolder.firstCard = null;
			cardsHolder.secondCard = null;
			ObjectPair cardPair = cardsHolder.cardPair;
			if (cardPair != null) {
				((CardView) cardPair.first).setCard(null);
				((CardView) cardPair.second).setCard(null);
			}
			return;
		}
		Card firstCard = (Card) cardsList.get(0);
		Card secondCard = (Card) cardsList.get(1);
		cardsHolder.firstCard = firstCard;
		cardsHolder.secondCard = secondCard;
		ObjectPair cardPair = cardsHolder.cardPair;
		if (cardPair != null) {
			((CardView) cardPair.first).setCard(firstCard);
			((CardView) cardPair.second).setCard(secondCard);
		}
	}

	/**
	 * Swaps hyphens for non-breaking hyphens and spaces for no-break spaces, so the label does not
	 * break the name at those characters.
	 */
	public final void setPlayerName(String playerName) {
		if (StringUtils.isEmpty(playerName)) {
			this.nameLabel.setVisibility(View.INVISIBLE);
		} else {
			this.nameLabel.setVisibility(View.VISIBLE);
		}
		if (playerName != null) {
			playerName = playerName.replace('-', '\u2011').replace(' ', '\u00a0');
		}
		this.nameLabel.setText(playerName);
	}

	/**
	 * Applies one seat snapshot; the seat counts as empty when the playerName entry is empty.
	 * Several values are compared first, so avatar reloads and resetState run only on a change.
	 */
	public final void updateFromBundle(MultiTypeHolder multiTypeHolder) {
		setActive(StringUtils.isEmpty(((Bundle) multiTypeHolder.payload).getString("playerName")));
		// Everything below but the last branch applies only to an occupied seat.
		if (!this.active) {
			setPlayerName(((Bundle) multiTypeHolder.payload).getString("playerName"));
			Bundle bundle = (Bundle) multiTypeHolder.payload;
			long userId = bundle.getLong("userId");
			if (this.userId != userId) {
				this.avatarView.setUserId(userId);
				this.vipProgressView.setUserId(userId);
			}
			if (this.userId != userId) {
				this.userId = userId;
			}
			ArrayList foldedHand = null;
			if (multiTypeHolder.isTimerStarted()) {
				long timerDuration = multiTypeHolder.getTimerDuration();
				// Resumes timer 1 from its elapsed part. For example, a 15000 ms timer with 9000
				// ms left starts at 6000 of 15000.
				this.seatRegistry.startTimer(1, (int) (timerDuration - multiTypeHolder.getTimerMillisUntilFinished()), (int) timerDuration);
			} else {
				TimerHolder timers = this.seatRegistry.timers;
				ListenerCountDownTimer timer = (ListenerCountDownTimer) timers.get(1, null);
				if (timer != null) {
					// Otherwise any running timer 1 is stopped: its queued message 1 is dropped
					// and its finish handling runs at once.
					timer.handler.removeMessages(1);
					timer.onFinish();
				}
			}
			setCashValue(((Bundle) multiTypeHolder.payload).getLong("cash"));
			boolean sitOutFlag = ((Bundle) multiTypeHolder.payload).getBoolean("isSitOut");
			if (this.awaitingAction != sitOutFlag) {
				this.awaitingAction = sitOutFlag;
				resetState();
			}
			this.visible = bundle.getBoolean("sitOutFlag");
			sitOutFlag = ((Bundle) multiTypeHolder.payload).getBoolean("isTimeOuted");
			if (this.timedOut != sitOutFlag) {
				this.timedOut = sitOutFlag;
				resetState();
			}
			setRebuyRequested(((Bundle) multiTypeHolder.payload).getBoolean("isRebuy"));
			int onlineState = 0;
			String onlineStatus = ((Bundle) multiTypeHolder.payload).getString("onlineStatus");
			if (onlineStatus != null) {
				onlineState = EventFormatter.parseOnlineStatus(onlineStatus);
			}
			if (this.highlightState != onlineState) {
				this.highlightState = onlineState;
			}
			setHoleCards(multiTypeHolder.getHand());
			if (bundle.containsKey("foldedHand")) {
				foldedHand = BundleUtils.getCards(bundle, "foldedHand");
			}
			boolean hasFolded = foldedHand != null;
			if (this.holdingFoldedCards != hasFolded) {
				this.holdingFoldedCards = hasFolded;
			}
			// Only the seat at the fragment's currentSeat shows a non-empty folded hand; its cards
			// are flipped and the round label is cleared.
			if (hasFolded && this.gameFragment.currentSeat == this.slot && !foldedHand.isEmpty()) {
				setHoleCards(foldedHand);
				if (!holdingFoldedCards) {
					holdingFoldedCards = true;
				}
				ObjectPair cardPair = this.cardsHolder.getCardPair();
				((CardView) cardPair.first).animateFlip(false);
				((CardView) cardPair.second).animateFlip(false);
				setRoundText(-1);
			}
			if (((Bundle) multiTypeHolder.payload).getBoolean("isDealer")) {
				this.dealerIcon.setVisibility(View.VISIBLE);
			} else {
				this.dealerIcon.setVisibility(View.INVISIBLE);
			}
		} else {
			// an empty seat keeps no cards and no dealer button of the hand its player left
			setHoleCards(null);
			this.dealerIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Looks the id up under placeView only; returns null, hiding nothing, when it is absent.
	 */
	public final View hideChildView(int i) {
		View childView = this.placeView.findViewById(i);
		if (childView != null) {
			childView.setVisibility(View.INVISIBLE);
		}
		return childView;
	}

	/**
	 * Only the gift button reacts. It opens the gifts store with this seat's user first, then
	 * every other seated user, and their names joined by commas in the same order.
	 */
	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btn_send_gift) {
			TPGameFragment gameFragment = this.gameFragment;
			long userId = this.userId;
			ArrayList<Long> recipients = new ArrayList<>();
			recipients.add(Long.valueOf(userId));
			// their names, in the same order, for the buy dialog
			ArrayList<CharSequence> names = new ArrayList<>();
			names.add(this.nameLabel.getText());
			int count = 0;
			for (int i = 0; i < gameFragment.seats.size(); i++) {
				long seatUserId = ((SeatViewBase) gameFragment.seats.valueAt(i)).userId;
				// -1 marks an empty seat; this seat's user is skipped since it is already first.
				if (seatUserId != -1L && seatUserId != userId) {
					recipients.add(Long.valueOf(seatUserId));
					names.add(((PlayerSeatView) gameFragment.seats.valueAt(i)).nameLabel.getText());
				}
			}
			Intent intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
			Time time = AppUtils.time;
			int size = recipients.size();
			long[] recipientIds = new long[size];
			for (Long id : recipients) {
				if (id != null) {
					recipientIds[count] = id;
					count++;
				}
			}
			intent.putExtra("recipientsIds", count < size ? Arrays.copyOf(recipientIds, count) : recipientIds);
			intent.putExtra("recipientsNames", TextUtils.join(", ", names));
			gameFragment.startActivity(intent);
		}
	}

	@Override
	public final void onTimerTick(int timerType, long elapsedTime, long remainingTime) {
		switch (timerType) {
		case 1:
		case 0:
			this.actionBar.setProgress((int) elapsedTime);
			break;
		default:
			return;
		}
	}

	/**
	 * Shows the bar only if it is hidden. Progress is totalTime minus the remaining max, which
	 * equals elapsed: total 15000 and elapsed 6000 give max 15000 and progress 6000. A bar already
	 * shown keeps its range.
	 */
	@Override
	public final void onTimerStarted(int timerType, long elapsedTime, long totalTime) {
		long max = totalTime - elapsedTime;
		switch (timerType) {
			case 1:
			case 0:
				if (!this.actionBar.dirty) {
					this.actionBar.dirty = true;
					this.actionBar.setVisibility(View.VISIBLE);
					this.actionBar.invalidate();
					this.actionBar.setMax((int) totalTime);
					this.actionBar.setProgress((int) totalTime - (int) max);
				}
				break;
		}
	}
}
