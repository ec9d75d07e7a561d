/*
 * An ImageView that shows one playing card: its face when opened, otherwise the back drawable
 * given by android:src. The face comes from a ResourcesLists table chosen by name, at index suit *
 * 13 + rank - 2. XML attributes can set the table, a dimming mode and strength, and the initial
 * opened, dimmed and card values, where a card is text such as "10h". Dimming applies one of two
 * color matrices, one that darkens RGB and one that halves alpha. setOpened only records the
 * state, so callers need setClosed or updateImage to change the picture.
 */
package com.renlano.client.android.app.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.utils.ResourcesLists;

import java.lang.reflect.Field;

import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.Card;
import unnamed.FlipAnimationListener;
import unnamed.StringUtils;

public class CardView extends ImageView {

    public Card card;
    /**
     * Face or back. updateImage reads it, and setOpened changes it without redrawing.
     */
    public boolean opened = false;

    /**
     * Resolved by reflection in the constructor from the cards attribute, which defaults to CARDS.
     */
    public final int[] cardResIds;

    public final Drawable backDrawable;

    public final int mode;
    public static final int DEFAULT_VALUE = 0;
    /**
     * A 4x5 ColorMatrix in row-major order. Entries 0, 6 and 12 scale red, green and blue, and
     * entry 18 scales alpha. The default halves RGB and keeps alpha.
     */
    public final float[] dimMatrix = new float[] {
        0.5f,   0,   0,   0, 0,
          0, 0.5f,   0,   0, 0,
          0,   0, 0.5f,   0, 0,
          0,   0,   0, 1.0f, 0
    };
    /**
     * Keeps RGB and halves alpha by default, so a dimmed card turns half transparent instead of
     * darker.
     */
    public final float[] alphaMatrix = new float[] {
        1.0f,    0,    0,    0, 0,
           0, 1.0f,    0,    0, 0,
           0,    0, 1.0f,    0, 0,
           0,    0,    0, 0.5f, 0
    };

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The back image comes from the standard android:src attribute, read through its own
        // TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, new int [] { android.R.attr.src }, defStyle, 0);
        try {
            backDrawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }

        a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyle, 0);
        try {
            String cardsRes = a.getString(R.styleable.CardView_cards);
            if (cardsRes == null) {
                cardsRes = "CARDS";
            }
            int[] cres = null;
            try {
                Field field = ResourcesLists.class.getField(cardsRes);
                if (field != null) {
                    cres = (int[])field.get(null);
                }
            } catch (Exception exc) {
                Log.e(ResourcesLists.tag, "Can't find the list of resources with the given name: \"" + cardsRes + "\"", exc);
            }
            cardResIds = cres;
            // The mode attribute is one-based, with a default of DEFAULT_VALUE + 1 = 1, and is
            // turned into an index into ArrayUtils.range(2) by subtracting 1.
            mode = ArrayUtils.range(2)[
                          a.getInteger(R.styleable.CardView_mode,
                                DEFAULT_VALUE + 1) - 1];
            // modeValue overrides the strength of whichever matrix the mode selects. For example,
            // 0.3 in DIMMED mode sets the RGB scales to 0.3.
            if (a.hasValue(R.styleable.CardView_modeValue)) {
                float value = a.getFloat(R.styleable.CardView_modeValue, 0.5f);
                if (mode == ValueTypes.DIMMED) {
                    dimMatrix[0] = dimMatrix[6] = dimMatrix[12] = value;
                } else if (mode == ValueTypes.ALPHA) {
                    alphaMatrix[18] = value;
                }
            }

            if (a.hasValue(R.styleable.CardView_opened)) {
                setOpened(a.getBoolean(R.styleable.CardView_opened, false));
            }
            if (a.hasValue(R.styleable.CardView_dimmed)) {
                setDimmed(a.getBoolean(R.styleable.CardView_dimmed, false));
            }
            // An empty string is skipped here, which parseCard requires because it reads the last
            // character. Text that cannot be parsed leaves the card unset.
            String card = a.getString(R.styleable.CardView_card);
            if (!StringUtils.isEmpty(card)) {
                Card c = parseCard(card);
                if (c != null) {
                    setCard(c);
                }
            }
        } finally {
            a.recycle();
        }
        // A view that ends construction closed is hidden and has any dim filter cleared. It is
        // then shown the back or face that matches its state.
        if (!opened) {
            setVisibility(ImageView.INVISIBLE);
            setOpened(false);
            clearAnimation();
            clearColorFilter();
        }
        updateImage();
    }

    /**
     * The last character is the suit (s, c, d or h, giving 0 to 3 in table order), and the rest is
     * the rank: 2 to 10, or J, Q, K, A as 11 to 14. For example, "10h" gives suit 3 and rank 10,
     * and "Qd" gives suit 2 and rank 12. Anything else is logged and returns null.
     */
    public static Card parseCard(String card) {
        String suite = card.substring(card.length() - 1, card.length());
        String value = card.substring(0, card.length() - 1);
        int suit = 0;
        if (suite.charAt(0) == 's') {
            suit = 0;
        } else if (suite.charAt(0) == 'c') {
            suit = 1;
        } else if (suite.charAt(0) == 'd') {
            suit = 2;
        } else if (suite.charAt(0) == 'h') {
            suit = 3;
        } else {
            Log.w("CardView", "Wrong suite of card: " + card + " | " + suite);
            return null;
        }
        int rank = -1;
        if (value.equals("J")) {
            rank = 11;
        } else if (value.equals("Q")) {
            rank = 12;
        } else if (value.equals("K")) {
            rank = 13;
        } else if (value.equals("A")) {
            rank = 14;
        } else {
            try {
                rank = Integer.parseInt(value);
            } catch (NumberFormatException exc) {
            }
            // When parseInt fails, rank stays at -1 and is rejected here along with out-of-range
            // numbers.
            if (rank < 2 || rank > 10) {
                Log.w("CardView", "Wrong value of card: " + card + " | " + value);
                return null;
            }
        }
        return new Card(suit, rank);
    }

    public static ObjectAnimator createFlipAnimator(final CardView view) {
        ObjectAnimator rotator;
        int duration = view.getResources().getInteger(R.integer.card_flip_duration);
        rotator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f);
        rotator.setDuration(duration);
        // REVERSE with one repeat turns the card 0 to 90 degrees and back to 0, so the full run
        // takes twice the resource duration.
        rotator.setRepeatMode(ObjectAnimator.REVERSE);
        rotator.setRepeatCount(1);

        rotator.addListener(new FlipAnimationListener(view, 0));

        // The back is set when the animator is created, not when it starts.
        view.setImageDrawable(view.backDrawable);
        return rotator;
    }

    public void animateFlip(boolean open) {
        // Dims unless the card is already open and is being opened again, so a closed card, or one
        // being flipped closed, is dimmed.
        if (!opened || !open) {
            setDimmed(true);
        }
        if (open) {
            Animator anim = AnimatorInflater.loadAnimator(getContext(), R.animator.rotate);
            anim.setTarget(this);
            anim.addListener(new FlipAnimationListener(this, 1));
            anim.start();
        }
    }

    public void updateImage() {
        if (opened) {
            if (card == null || card.equals(Card.CLOSED)) {
                setImageDrawable(null);
                Log.e("CardView", "Fake card can't be opened");
            } else {
                // For example, a hearts 10 (suit 3, rank 10) reads index 39 + 8 = 47.
                setImageResource(cardResIds[card.suit * 13 + card.rank - 2]);
            }
        } else {
            setImageDrawable(backDrawable);
        }
    }

    /**
     * ArrayUtils.ordinal(mode) picks the matrix: 0 gives dimMatrix and 1 gives alphaMatrix.
     * Passing false removes any color filter.
     */
    public void setDimmed(boolean value) {
        if (value) {
            int index = ArrayUtils.ordinal(mode);
            float[] colorMatrix = null;
            switch (index) {
                case 0:
                    colorMatrix = dimMatrix;
                    break;

                case 1:
                    colorMatrix = alphaMatrix;
                    break;
            }
            setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            clearColorFilter();
        }
    }

    /**
     * Does nothing if the card is equal to the current one. A null card hides the view and resets
     * it to the back with no animation or filter, while a non-null card makes it visible. Either
     * way the image is refreshed.
     */
    public void setCard(Card card) {
        if (!AppUtils.objectsEqual(this.card, card)) {
            this.card = card;
            if (card == null) {
                setVisibility(ImageView.INVISIBLE);
                setOpened(false); // сброс состояния на спину
                clearAnimation(); // сброс анимации
                clearColorFilter(); // сброс приглушения
            } else {
                setVisibility(ImageView.VISIBLE);
            }
            updateImage();
        }
    }

    /**
     * Only affects open cards: a played card is shown at full color, and an unplayed one is
     * dimmed.
     */
    public void setCardPlayed(boolean played) {
        if (opened) {
            if (played) {
                clearColorFilter();
            } else {
                setDimmed(true);
            }
        }
    }

    /**
     * A closed card shows its back, an open one its face; the picture is refreshed at once.
     */
    public void setClosed(boolean closed) {
        setOpened(!closed);
        updateImage();
    }

    /**
     * Задаёт, показана ли карта лицом.
     * @param opened true - лицом, false - спинкой.
     */
    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
        }
    }

    /**
     * DIMMED and ALPHA are compared with mode to decide which matrix modeValue adjusts.
     */
    private static final class ValueTypes {
        private static final int DIMMED   = 1;
        private static final int ALPHA    = 2;
    }
}
