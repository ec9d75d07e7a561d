/*
 * A View that shows a resource bitmap, decoded to its measured size, as its background. Decoded
 * drawables are shared between instances through a static cache keyed by resource id and size,
 * with reference counts. The resource comes from android:src at inflation, or from
 * setBackgroundResource. loadDrawable runs on attach and on size change, and releaseDrawable runs
 * on detach or when the resource changes. In edit mode, the src drawable is set directly and
 * nothing is decoded or cached.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.CachedDrawable;
import unnamed.MultiRoleHolder;

public class BestFitImageView extends View {
    /**
     * Shared by every instance. An entry is removed when its refCount drops to zero in
     * releaseDrawable.
     */
    public static final HashMap<String, CachedDrawable> cache = new HashMap<>();
    public BitmapDrawable drawable;
    /**
     * Holds the src value; setBackgroundResource overwrites its resourceId.
     */
    public final TypedValue typedValue;

    public BestFitImageView(Context context) {
        this(context, null);
    }

    public BestFitImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BestFitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BestFitImageView, defStyle, 0);
        try {
            // android:background is rejected; the image must be given through android:src.
            if (ta.hasValue(R.styleable.BestFitImageView_android_background)) {
                throw new IllegalArgumentException("BestFitImageView not support android:drawable attribute, use android:src instead!");
            }
            typedValue = new TypedValue();
            final int attrRes = R.styleable.BestFitImageView_android_src;
            if (ta.hasValue(attrRes)) {
                ta.getValue(attrRes, typedValue);
                // A theme attribute reference is not resolved here, so it fails at inflation.
                if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    throw new UnsupportedOperationException(
                            "Failed to resolve attribute at index " + attrRes + ": " + typedValue);
                }
                if (isInEditMode()) {
                    setBackgroundDrawable(ta.getDrawable(attrRes));
                }
            }
        } finally {
            ta.recycle();
        }
    }

    public static String cacheKey(int resId, int width, int height) {
        // Example: resId 255 at 100x50 gives "resId=ff;size=100x50".
        return "resId=" + Integer.toHexString(resId) + ";size=" + width + "x" + height;
    }

    public final void releaseDrawable() {
        if (drawable != null) {
            HashMap<String, CachedDrawable> cache = BestFitImageView.cache;
            String entryToRemove = null;
            // Entries are found by drawable identity, since the key was not kept. The first match
            // is decremented, and it is removed once no view uses it.
            for (Map.Entry<String, CachedDrawable> e : cache.entrySet()) {
                CachedDrawable d = e.getValue();
                if (d.drawable == drawable) {
                    if (--d.refCount == 0) {
                        entryToRemove = e.getKey();
                    }
                    break;
                }
            }
            if (entryToRemove != null) {
                cache.remove(entryToRemove);
            }
            // The background is cleared here even when other views still hold the shared drawable.
            drawable = null;
            setBackgroundDrawable(null);
        }
    }

    public final void loadDrawable() {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // An unmeasured view waits; onSizeChanged calls again once it has a size.
        if (w <= 0 || h <= 0) {
            return;
        }

        TypedValue typedValue = this.typedValue;
        // With a drawable already set, nothing is reloaded, so a size change keeps the earlier
        // bitmap.
        if (typedValue == null || typedValue.resourceId <= 0 || drawable != null) {
            return;
        }

        if (isInEditMode()) return;
        String key = cacheKey(typedValue.resourceId, w, h);
        HashMap<String, CachedDrawable> cache = BestFitImageView.cache;
        CachedDrawable cached = cache.get(key);
        if (cached != null) {
            // A cache hit shares the existing drawable and counts one more user.
            cached.refCount++;
            drawable = cached.drawable;
        } else {
            drawable = null;
        }

        if (drawable == null) {
            try {
                drawable = new BitmapDrawable(getResources(),
                        MultiRoleHolder.decodeScaledBitmap(
                                getResources(), typedValue.resourceId, w, h, false));
            } catch (java.lang.OutOfMemoryError e) {
                // On out-of-memory, the view collects garbage and retries at half size (400x300
                // becomes 200x150). A second failure propagates.
                System.gc();
                drawable = new BitmapDrawable(getResources(),
                        MultiRoleHolder.decodeScaledBitmap(
                                getResources(), typedValue.resourceId, w / 2, h / 2, false));
            }
            BitmapDrawable d = drawable;
            // The new drawable is registered with one user under the full-size key, even when the
            // half-size fallback produced it.
            String newKey = cacheKey(typedValue.resourceId, w, h);
            cached = cache.get(newKey);
            if (cached == null) {
                cached = new CachedDrawable();
                cached.refCount = 1;
                cached.drawable = d;
                cache.put(newKey, cached);
            }
        }
        drawable.setBounds(getLeft(), getTop(), getRight(), getBottom());
        setBackgroundDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadDrawable();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseDrawable();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        loadDrawable();
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (!isInEditMode()) {
            // Outside edit mode, this call replaces the src resource and reloads it; the same id
            // again does nothing.
            if (typedValue.resourceId != resId) {
                typedValue.resourceId = resId;
                releaseDrawable();
                loadDrawable();
            }
        } else {
            super.setBackgroundResource(resId);
        }
    }
}
