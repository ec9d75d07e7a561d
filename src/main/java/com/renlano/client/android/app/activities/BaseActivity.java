package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlano.client.android.app.BaseApplication;

import unnamed.RequestState;

/**
 * Base of every screen. It keeps the application object, tracks whether the screen is resumed,
 * and wires clickable views to {@link #onClick(View)}.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /** How many screens of the app exist right now (created and not yet destroyed). */
    public static int instanceCount;

    /** The application object, set before the subclass's onCreate code runs. */
    public BaseApplication app;

    /** True between onResume and onPause. */
    public boolean resumed;

    /**
     * When set, losing the app service connection does not finish the screen.
     */
    public boolean keepOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app = (BaseApplication) getApplication();
        super.onCreate(savedInstanceState);
        instanceCount++;
    }

    @Override
    public void onDestroy() {
        instanceCount--;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // a screen of the app is in front: the service shows queued dialogs, not notifications
        app.resumedScreens++;
        app.preferences.edit().putBoolean("isAppInForeground", true).apply();
    }

    @Override
    public void onPause() {
        resumed = false;
        app.resumedScreens--;
        app.preferences.edit().putBoolean("isAppInForeground", app.resumedScreens > 0).apply();
        super.onPause();
    }

    /**
     * Finds the view with the given id and makes this activity its click listener.
     * Returns null when the layout has no such view.
     */
    public View findClickableView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    /** The signed-in user's state. */
    public RequestState getRequestState() {
        return app.getRequestState();
    }

    /**
     * The signed-in user's id (0 before login). Named so because Context.getUserId() is the
     * Android user's number.
     */
    public long getPlayerId() {
        return getRequestState().userId;
    }

    /** True until the screen starts finishing or is destroyed. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * The back button of a screen's title bar (set with android:onClick); it acts like the
     * system back key.
     */
    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    /**
     * Clicks of the views wired by {@link #findClickableView(int)}; subclasses handle their ids.
     */
    @Override
    public void onClick(View view) {
    }
}
