/*
 * Base activity for table screens. It sets the screen orientation from the
 * "key_settings_table_orientation_mode" preference before the base onCreate, and again when that
 * preference changes. Once set up, it feeds touch events to a gesture detector and keeps a
 * SoundPlayer that it releases on destroy. While the app service is bound, tableUpdateListener
 * stays registered for active-table changes. Fragment visibility callbacks and picked contacts are
 * forwarded to the fragments returned by getCurrentFragment and getTableFragment, which subclasses
 * override together with onTableChanged and onTablesLoaded.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ActiveTablesHost;
import unnamed.ActiveTablesListListenerStub;
import unnamed.AppService2;
import unnamed.ArrayUtils;
import unnamed.ContactPickListener;
import unnamed.FragmentVisibilityCallbacks;
import unnamed.GestureHelper;
import unnamed.LayoutListener;
import unnamed.SoundPlayer;

public class GameplayActivity extends BaseAppServiceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, FragmentVisibilityCallbacks, ContactPickListener, ActiveTablesHost {

    public static final int DEFAULT_MODE = 0;

    /**
     * The same final instance is passed to both addActiveTablesListener and
     * removeActiveTablesListener.
     */
    public final ActiveTablesListListenerStub tableUpdateListener = new ActiveTablesListListenerStub(this, 1);

    public SoundPlayer soundPlayer;
    public GestureHelper gestureHelper;
    /**
     * This is set only when onCreate runs to the end; onDestroy uses it to skip teardown of things
     * that were never set up.
     */
    public boolean created = false;

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            service.getGameService().addActiveTablesListener(tableUpdateListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        try {
            service.getGameService().removeActiveTablesListener(tableUpdateListener);
        } catch (RemoteException e) {
        }
        super.onServiceUnbound();
    }

    /**
     * Each of the four visibility callbacks forwards only when the current fragment implements
     * FragmentVisibilityCallbacks. Here getCurrentFragment returns null, so nothing is forwarded
     * unless a subclass overrides it.
     */
    @Override
    public final void onFragmentStarted() {
        Fragment f = getCurrentFragment();
        if (f instanceof FragmentVisibilityCallbacks)
            ((FragmentVisibilityCallbacks)f).onFragmentStarted();
    }

    @Override
    public final void onFragmentStopped() {
        Fragment f = getCurrentFragment();
        if (f instanceof FragmentVisibilityCallbacks)
            ((FragmentVisibilityCallbacks)f).onFragmentStopped();
    }

    @Override
    public final void onFragmentShown() {
        Fragment f = getCurrentFragment();
        if (f instanceof FragmentVisibilityCallbacks)
            ((FragmentVisibilityCallbacks)f).onFragmentShown();
    }

    @Override
    public final void onFragmentHidden() {
        Fragment f = getCurrentFragment();
        if (f instanceof FragmentVisibilityCallbacks)
            ((FragmentVisibilityCallbacks)f).onFragmentHidden();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes the event: its result is ignored and the event still goes
        // through normal dispatch.
        if (gestureHelper != null)
            ((GestureDetector) gestureHelper.detector).onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseApplication app = (BaseApplication) getApplication();
        // parseOrientationMode turns the stored string (default "AUTO") into a mode number. 2
        // selects sensor landscape, 3 selects sensor portrait, and anything else selects free
        // sensor rotation.
        int requestedOrientation = ArrayUtils.parseOrientationMode(app.preferences.getString("key_settings_table_orientation_mode", "AUTO"));
        switch (requestedOrientation) {
        // The default shares the case-0 branch, so unknown modes, including 1, fall back to sensor
        // rotation.
        default:
        case DEFAULT_MODE:
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
            break;
        case 2:
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            break;
        case 3:
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            break;
        }
        // The orientation is requested before super.onCreate, ahead of any content the base class
        // or subclasses set up.
        setRequestedOrientation(requestedOrientation);
        super.onCreate(savedInstanceState);
        // If the activity is recreating for a configuration change or already finishing, setup
        // stops here and created stays false. onDestroy then skips the preference unregister and
        // the sound release.
        if (isChangingConfigurations() || isFinishing())
            return;
        created = true;
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 4));
        // This registration is undone in onDestroy, which happens only when created is true.
        app.preferences.registerOnSharedPreferenceChangeListener(this);
        gestureHelper = new GestureHelper(this, this);
        soundPlayer = new SoundPlayer(this, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (created) {
            // Here app is the inherited field, while onCreate used a local taken from
            // getApplication().
            app.preferences.unregisterOnSharedPreferenceChangeListener(this);
            if (soundPlayer != null) {
                // The load listener is cleared before release and both references are dropped, so
                // nothing keeps pointing at the released pool.
                soundPlayer.soundPool.setOnLoadCompleteListener(null);
                soundPlayer.soundPool.release();
                soundPlayer.soundPool = null;
                soundPlayer = null;
            }
        } else {
            Log.w("GameplayActivity", "onDestroy(), activity wasn't created");
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The orientation mapping from onCreate is repeated so that a changed setting applies to
        // the screen already showing.
        if ("key_settings_table_orientation_mode".equals(key)) {
            BaseApplication app = (BaseApplication) getApplication();
            int requestedOrientation = ArrayUtils.parseOrientationMode(app.preferences.getString("key_settings_table_orientation_mode", "AUTO"));
            switch (requestedOrientation) {
            default:
            case DEFAULT_MODE:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;
            case 2:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                break;
            case 3:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                break;
            }
            setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public final void onContactPicked(IRosterEntry entry, Bundle data) {
        // The table id travels in the data bundle under "tableId", and getLong gives 0 if it is
        // missing. If no fragment matches, the pick does nothing.
        long tableId = data.getLong("tableId");
        GameFragment f = (GameFragment) getTableFragment(tableId);
        if (f != null)
            f.onRosterEntrySelected(entry, data);
    }

    /**
     * These defaults return null or do nothing; the two gameplay subclasses override the lookups
     * and the table callbacks.
     */
    public GameFragment createTableFragment(ITableInfo tableInfo) {
        return null;
    }

    public Fragment getTableFragment(long tableId) {
        return null;
    }

    public Fragment getCurrentFragment() {
        return null;
    }

    public void onTableChanged(Table oldTable, Table newTable, int inPosition) {
    }

    public void onTablesLoaded(Table[] tables) {
    }
}
