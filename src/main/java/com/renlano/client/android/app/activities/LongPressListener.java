package com.renlano.client.android.app.activities;

import android.view.GestureDetector;

/**
 * Takes the long presses that GestureOverlay passes on from the Amazon map (PickLocationGestureListener).
 */
public interface LongPressListener extends GestureDetector.OnGestureListener {
}
