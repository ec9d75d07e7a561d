package com.renlano.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;
import unnamed.IntentFactory;

/**
 * Plays Android's part for the tests and the start: starts the game server's stand-in, creates
 * the app's AppService and hands its binder to every bindService, launches the launcher activity
 * with an explicit MAIN/LAUNCHER intent and opens each activity the app starts, resolved through
 * the manifest. A finished activity's result goes back to the activity that started it.
 */
public final class Host {

    /** One open activity, the intent it was started with and the activity below it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Entry below;
        /** The controller's activity when last looked at (Activity.recreate puts in a new one). */
        Activity activity;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Entry below) {
            this.controller = controller;
            this.intent = intent;
            this.below = below;
            this.activity = controller.get();
        }
    }

    public Activity front;
    public GameServer server;
    public AppService service;
    private final List<Entry> stack = new ArrayList<>();
    /** Intents the app started that no screen of the app answers (share, browser, store...). */
    public final List<Intent> outside = new ArrayList<>();
    /** The activity that handed each of those intents to another app (it gets that app's answer). */
    private final List<Entry> outsideStarters = new ArrayList<>();
    /** How the user holds the device: the screen turns so unless the front activity asks otherwise. */
    private boolean heldLandscape;
    /** Activity starts not opened yet, oldest first. */
    private final ArrayDeque<Intent> pendingStarts = new ArrayDeque<>();
    private ShadowActivity.PermissionsRequest answeredPermissions;
    /** A fragment's permission prompt not answered yet. */
    private Intent permissionPrompt;
    private int serviceStarts;

    public static Host launch() {
        return launch(null);
    }

    /** The app starts again (a new process) against the running server, which keeps its accounts. */
    public Host restart() {
        // the old process's screens go with it
        for (int i = stack.size() - 1; i >= 0; i--) {
            end(stack.get(i).controller);
        }
        service.onDestroy();
        // a new process: the application object starts from its initial state
        Application app = RuntimeEnvironment.getApplication();
        try {
            Object fresh = app.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> cls = app.getClass(); cls != Application.class; cls = cls.getSuperclass()) {
                for (java.lang.reflect.Field field : cls.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(app, field.get(fresh));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't renew the application object", e);
        }
        app.onCreate();
        return launch(server);
    }

    /** Where the server the last launch started is kept (the JVM's properties, shared by all sandboxes). */
    private static final String LAST_SERVER = "standin.lastServer";

    private static Host launch(GameServer running) {
        if (Boolean.getBoolean("app.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // a new process: no connection settings kept from an earlier launch in this JVM
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.renlano.client.android.services.clientconnection.IConnectionConfiguration.class, "cfgInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.AuthManagerProvider.class, "okAuthManager", null);
        com.renlano.client.android.app.activities.BaseActivity.resumedCount = 0;
        Host host = new Host();
        Application app = RuntimeEnvironment.getApplication();
        // on the port of the app's shipped setting
        Uri server = Uri.parse(app.getResources().getStringArray(R.array.server_configurations)[0]);
        try {
            if (running == null) {
                // a test that failed before it could close its host leaves no server behind, in
                // whichever of Robolectric's sandboxes (class loaders) it ran
                java.io.Closeable last = (java.io.Closeable) System.getProperties().get(LAST_SERVER);
                if (last != null) {
                    last.close();
                }
                System.getProperties().put(LAST_SERVER, host.server = GameServer.start(server.getPort()));
            } else {
                host.server = running;
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't start the game server's stand-in", e);
        }
        // a phone's shared storage is there, its pictures folder in it (a screenshot can be saved there)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
        host.service = Robolectric.setupService(AppService.class);
        // as on Android: unbinding does not report a lost connection
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppService.class),
                host.service.onBind(AppService.createIntent(app)));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        host.open(main);
        host.settle();
        return host;
    }

    /** Stops the app's service and the server's stand-in. */
    public void close() throws IOException {
        try {
            service.onDestroy();
        } finally {
            // the port is free for the next test, however the app ended
            server.close();
        }
    }

    /** Runs the main looper, opens the activities started meanwhile and closes finished ones. */
    public Host settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 50; i++) {
            if (org.robolectric.shadows.ShadowChoreographer.isPaused()) {
                // frames come as the clock moves on (the start's): the next one lays out and animates
                shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            followRecreated();
            if (orient()) {
                continue;
            }
            Intent startedService = shadowOf(app).getNextStartedService();
            if (startedService != null) {
                // as Android does for a started service: hand the intent to the running AppService
                service.onStartCommand(startedService, 0, ++serviceStarts);
                continue;
            }
            Intent next = nextStarted();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the system's permission prompt: answered below, once nothing else is pending
                permissionPrompt = next;
                continue;
            } else if (next != null) {
                open(next);
            } else if (!closeFinished() && !answerPermissionRequest()) {
                break;
            }
        }
        return this;
    }

    /** A recreated activity (Activity.recreate) is a new instance: the front one stays in front. */
    private void followRecreated() {
        for (Entry entry : stack) {
            if (entry.activity != entry.controller.get()) {
                if (front == entry.activity) {
                    front = entry.controller.get();
                }
                entry.activity = entry.controller.get();
            }
        }
    }

    /** Lets the time pass on the app's clock (delayed work and animations run), then settles. */
    public Host passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        return settle();
    }

    /** The oldest activity start not opened yet (Robolectric hands out the newest first). */
    private Intent nextStarted() {
        List<Intent> newest = new ArrayList<>();
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            newest.add(0, i);
        }
        pendingStarts.addAll(newest);
        return pendingStarts.poll();
    }

    /** Settles until the condition holds, letting the app's background work run; false on time-out. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // the app's clock goes on as the real one did: its delayed tasks come due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Waits until an activity of the class is in front. */
    public <T extends Activity> T waitForFront(Class<T> cls, long timeoutMs) {
        if (!waitFor(() -> cls.isInstance(front), timeoutMs)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " in front, found " + viewTree());
        }
        return cls.cast(front);
    }

    /** Removes finished activities, hands their results down and resumes the one below. */
    private boolean closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            stack.remove(i);
            end(entry.controller);
            Entry below = entry.below;
            while (below != null && !stack.contains(below)) {
                below = below.below;
            }
            // a screen that is going itself (finished, or cleared with its task) gets no result
            if (below != null && !below.controller.get().isFinishing()) {
                Activity parent = below.controller.get();
                try {
                    shadowOf(parent).receiveResult(entry.intent, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                } catch (RuntimeException e) {
                    // started without a request code: nothing waits for a result
                }
            }
            if (front == activity) {
                // the topmost screen that stays comes back to the front
                front = null;
                for (int j = stack.size() - 1; j >= 0 && front == null; j--) {
                    if (!stack.get(j).controller.get().isFinishing()) {
                        front = stack.get(j).controller.restart().start().resume().get();
                    }
                }
            }
            return true;
        }
        return false;
    }

    /** Ends an activity from the state it is in, as Android does (a stopped one is not paused again). */
    private static void end(ActivityController<? extends Activity> controller) {
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
        if (stage == Stage.RESUMED) {
            controller.pause();
        }
        if (stage == Stage.RESUMED || stage == Stage.PAUSED) {
            controller.stop();
        }
        controller.destroy();
    }

    /** The user allows what the front activity asked for, as at the system's permission prompt. */
    private boolean answerPermissionRequest() {
        if (permissionPrompt != null && front != null) {
            // a fragment's request comes back to it as the prompt's result
            Intent prompt = permissionPrompt;
            permissionPrompt = null;
            String[] names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            shadowOf(front).receiveResult(prompt, Activity.RESULT_OK, answer);
            return true;
        }
        ShadowActivity.PermissionsRequest request = front == null ? null : shadowOf(front).getLastRequestedPermission();
        if (request == null || request == answeredPermissions) {
            return false;
        }
        answeredPermissions = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private void open(Intent started) {
        Intent intent = started;
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null && !IntentFactory.PACKAGE.equals(intent.getPackage())) {
                // another app's screen: recorded, as if the system had opened it
                outside.add(intent);
                Entry starter = null;
                for (Entry entry : stack) {
                    starter = entry.controller.get() == front ? entry : starter;
                }
                outsideStarters.add(starter);
                return;
            }
            if (info == null) {
                throw new IllegalStateException("no activity in the manifest for " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // a new task in place of the old one: its screens finish
                for (Entry entry : stack) {
                    entry.controller.get().finish();
                }
            }
            Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            // a finishing activity (an SDK's screen that hands back and closes) started nothing
            for (int i = stack.size() - 2; i >= 0 && below.controller.get().isFinishing(); i--) {
                below = stack.get(i);
            }
            if (below != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    && below.controller.get().getClass() == cls && !below.controller.get().isFinishing()) {
                // single top: the activity in front gets the intent
                below.controller.newIntent(intent);
                return;
            }
            Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && !top.controller.get().isFinishing()) {
                // the activity in front goes to the background
                top.controller.pause().stop();
            } else if (top != null && ActivityLifecycleMonitorRegistry.getInstance()
                    .getLifecycleStageOf(top.controller.get()) == Stage.RESUMED) {
                // a finishing activity is paused before the next one resumes, as on Android
                top.controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(new Entry(controller, started, below));
            front = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the start to the first login screen, its terms dialog accepted. */
    public Host acceptTerms() {
        waitForFront(com.renlano.client.android.app.activities.BaseLoginActivity.class, 5000);
        return click("OK");
    }

    /** From the first login screen (its terms dialog accepted) to the e-mail and password form. */
    public Host openLoginData() {
        acceptTerms().click("btn_other_login_types");
        click(front.getString(R.string.other_login_types_dialog_login_using_email));
        waitForFront(com.renlano.client.android.app.activities.registration.LoginDataActivity.class, 5000);
        return this;
    }

    /** Logs in with the e-mail and password form from the first login screen. */
    public Host logIn(String email, String password) {
        return openLoginData().type("emailEditor", email).type("passwordEditor", password).click("btn_login");
    }

    /**
     * Clicks as a finger does: on the view that the selector names (see {@link #pick}), that is on
     * the view around it that takes the click: a clickable view, else its list row. A disabled view
     * or row refuses, and a view out of sight is scrolled to first.
     */
    public Host click(String selector) {
        View target = target(selector, false);
        if (isRow(target) && !target.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
        return settle();
    }

    /**
     * A finger pressed on the middle of the view and held: its own long-click listener or gestures,
     * else its list's item listener or context menu.
     */
    public Host longClick(String selector) {
        View target = target(selector, true);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        target.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down,
                android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(
                android.view.ViewConfiguration.getLongPressTimeout() + 100));
        target.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down,
                android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    /** The keyboard's action key (Done, Go, Send...) on the text field. */
    public Host done(String selector) {
        View field = pick(selector);
        if (!(field instanceof TextView) || !field.isEnabled()) {
            throw new AssertionError("no text field to finish: " + selector);
        }
        int action = ((TextView) field).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        ((TextView) field).onEditorAction(action > android.view.inputmethod.EditorInfo.IME_ACTION_NONE
                ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        return settle();
    }

    /** Opens the spinner (by id, shown text...) and chooses the item that shows the text. */
    public Host choose(String spinnerSelector, String item) {
        View view = pick(spinnerSelector);
        while (view != null && !(view instanceof AbsSpinner)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.isEnabled()) {
            throw new AssertionError("no spinner to choose from: " + spinnerSelector);
        }
        AbsSpinner spinner = (AbsSpinner) view;
        List<String> items = items(spinner);
        if (!items.contains(item)) {
            throw new AssertionError("no item " + item + " in " + items);
        }
        spinner.setSelection(items.indexOf(item));
        return settle();
    }

    /**
     * Scrolls as a finger does: "down" and "up" move the largest scrolling view in front by most of
     * its height; a selector scrolls its view into sight.
     */
    public Host scroll(String how) {
        if (!how.equals("down") && !how.equals("up")) {
            View view = pick(how);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            return settle();
        }
        View scroller = null;
        for (View window : windows()) {
            scroller = largestScroller(window, null);
            if (scroller != null) {
                break;
            }
        }
        if (scroller == null) {
            throw new AssertionError("nothing scrolls here");
        }
        int dy = scroller.getHeight() * 4 / 5 * (how.equals("down") ? 1 : -1);
        if (scroller instanceof AbsListView) {
            ((AbsListView) scroller).scrollListBy(dy);
        } else {
            scroller.scrollBy(0, dy);
        }
        return settle();
    }

    /** The device's menu key on the top window: an options menu shows as a window whose items take a click. */
    public Host menu() {
        View top = windows().get(0);
        long now = android.os.SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MENU, 0));
        top.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU, 0));
        return settle();
    }

    /** The user turns the device; the screen turns with it unless the front activity holds one orientation. */
    public Host rotate() {
        heldLandscape = !heldLandscape;
        return settle();
    }

    /** The other app that the app asked for a picture (to pick or take) answers with the file. */
    public Host pickFile(File file) {
        if (!file.isFile()) {
            throw new AssertionError("no file " + file);
        }
        for (int i = outside.size() - 1; i >= 0; i--) {
            Intent asked = outside.get(i);
            Intent inner = asked.getParcelableExtra(Intent.EXTRA_INTENT);
            String action = (inner != null ? inner : asked).getAction();
            Entry starter = outsideStarters.get(i);
            if (starter != null && (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)
                    || Intent.ACTION_OPEN_DOCUMENT.equals(action)
                    || android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action))) {
                outsideStarters.set(i, null);
                shadowOf(starter.controller.get()).receiveResult(asked, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(file)));
                return settle();
            }
        }
        throw new AssertionError("no app was asked for a picture");
    }

    /** The device's location providers report the place (the GPS and the network's). */
    public Host locate(double latitude, double longitude) {
        android.location.LocationManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.location.LocationManager.class);
        for (String provider : new String[] {android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location location = new android.location.Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            location.setAccuracy(10);
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(location);
        }
        return settle();
    }

    /** The view that takes a finger on the selected view, brought into sight; refused when it is disabled. */
    private View target(String selector, boolean longPress) {
        View view = pick(selector);
        View target = view;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || longPress && v.isLongClickable() || isRow(v)) {
                target = v;
                break;
            }
        }
        if (!target.isEnabled()) {
            throw new AssertionError("disabled: " + selector);
        }
        if (isRow(target) && !target.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            // as a list does on a touch: a row with a focusable view in it, or one its adapter disables, takes none
            if (position == AdapterView.INVALID_POSITION || list.getAdapter() instanceof android.widget.ListAdapter
                    && !((android.widget.ListAdapter) list.getAdapter()).isEnabled(position)) {
                throw new AssertionError("disabled: the row of " + selector);
            }
            if (target.hasExplicitFocusable()) {
                throw new AssertionError("the row of " + selector + " takes no touch: a focusable view is in it");
            }
        }
        Rect seen = new Rect();
        if (!target.getGlobalVisibleRect(seen)) {
            // the user scrolls to it first
            target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
            settle();
            if (!target.getGlobalVisibleRect(seen)) {
                throw new AssertionError("out of sight: " + selector);
            }
        }
        return target;
    }

    /** Whether the view is a row of a list (a spinner's shown item is the spinner's). */
    private static boolean isRow(View view) {
        return view.getParent() instanceof AdapterView && !(view.getParent() instanceof AbsSpinner);
    }

    /** The largest view in the tree that can scroll up or down, or the one given. */
    private static View largestScroller(View v, View largest) {
        if (!v.isShown()) {
            return largest;
        }
        if ((v.canScrollVertically(1) || v.canScrollVertically(-1)) && (largest == null
                || v.getWidth() * v.getHeight() > largest.getWidth() * largest.getHeight())) {
            largest = v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            largest = largestScroller(((ViewGroup) v).getChildAt(i), largest);
        }
        return largest;
    }

    /** The texts that the spinner's items show. */
    private static List<String> items(AbsSpinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(texts(spinner.getAdapter().getView(i, null, spinner), new StringBuilder()).toString());
        }
        return items;
    }

    /** The texts of the view and the views in it, one after the other. */
    public static StringBuilder texts(View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " " : "").append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), sb);
        }
        return sb;
    }

    /** Presses the back key on the top window: a focusable popup or a dialog, else the front activity. */
    public Host back() {
        View top = windows().get(0);
        // a popup window's view belongs to its PopupWindow, which takes the key when it is focusable
        Object popup = isPanel(top) ? ReflectionHelpers.getField(top, "this$0") : null;
        Dialog dialog = showingDialog();
        if (popup instanceof android.widget.PopupWindow && ((android.widget.PopupWindow) popup).isFocusable()) {
            ((android.widget.PopupWindow) popup).dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            front.onBackPressed();
        }
        return settle();
    }

    /** The dialog the app shows last over the front activity, if it is still showing. */
    public Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // a dialog of a screen in the background is behind the front one
            if (dialog.isShowing() && ownedByFront(dialog.getContext())) {
                return dialog;
            }
        }
        return null;
    }

    /** Whether a window of this context shows over the front activity (one of no activity does too). */
    private boolean ownedByFront(Context owner) {
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == front || !(owner instanceof Activity);
    }

    /** The windows that show over the front activity, the top one first: popups and dialogs, then its own. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        View decor = front.getWindow().getDecorView();
        List<View> roots = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View root : roots) {
            // (each activity's own window is of the base type; the front one is added last)
            if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && ownedByFront(root.getContext())
                    && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                            != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.add(0, root);
            }
        }
        windows.add(decor);
        return windows;
    }

    /** Whether the window is a panel (a popup window, a drop-down) placed where the app put it, not a dialog. */
    private static boolean isPanel(View window) {
        return window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type
                        >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                && ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type
                        <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    /** Types the text into the field that the selector names (its id name, text or hint). */
    public Host type(String selector, String text) {
        View view = pick(selector);
        if (!(view instanceof TextView) || !view.isEnabled()) {
            throw new AssertionError("no text field " + selector + " in\n" + viewTree());
        }
        ((TextView) view).setText(text);
        return settle();
    }

    /** The view that the selector names (see {@link #pick}), or null. */
    public View find(String selector) {
        List<View> found = findAll(selector);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The view that the selector names in the top window that has one: its id name, text, hint, tag
     * or description, else its class's name; "X[2]" is the second such view. Of views with the same
     * text (a dialog's title and its button), the one in sight that takes clicks.
     */
    private View pick(String selector) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)\\[(\\d+)]").matcher(selector);
        List<View> found = findAll(nth.matches() ? nth.group(1) : selector);
        if (nth.matches()) {
            int n = Integer.parseInt(nth.group(2));
            if (n < 1 || n > found.size()) {
                throw new AssertionError("no " + selector + ": " + found.size() + " found in\n" + viewTree());
            }
            return found.get(n - 1);
        }
        if (found.isEmpty()) {
            throw new AssertionError("nothing to click: " + selector + " in\n" + viewTree());
        }
        // in sight first (a pager's other page holds views of the same text)
        for (View view : found) {
            if (takesClicks(view) && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        for (View view : found) {
            if (takesClicks(view)) {
                return view;
            }
        }
        return found.get(0);
    }

    /** Whether the view or a view around it takes clicks (a list row counts). */
    private static boolean takesClicks(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || isRow(v)) {
                return true;
            }
        }
        return false;
    }

    /** The shown views that the selector names in the top window that has any. */
    private List<View> findAll(String selector) {
        List<View> found = new ArrayList<>();
        for (boolean byClass : new boolean[] {false, true}) {
            for (View window : windows()) {
                find(window, selector, byClass, found);
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return found;
    }

    private static void find(View v, String selector, boolean byClass, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (byClass ? v.getClass().getSimpleName().equals(selector) : selector.equals(idName(v))
                || v instanceof TextView && (selector.contentEquals(((TextView) v).getText())
                        || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null
                                && selector.contentEquals(((TextView) v).getHint()))
                || selector.equals(tag(v))
                || v.getContentDescription() != null && selector.contentEquals(v.getContentDescription())) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), selector, byClass, found);
        }
    }

    /** The view's id name as in the layouts, or null (also for an id made in code, which names no resource). */
    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The view's tag when it is a word or a number (a seat's place, a row's key), else null. */
    private static String tag(View v) {
        return v.getTag() instanceof CharSequence || v.getTag() instanceof Number ? String.valueOf(v.getTag()) : null;
    }

    /** The view tree of the screen in front and of each window over it (dialogs, popups), with texts. */
    public String viewTree() {
        if (front == null) {
            return "SCREEN none: every screen of the app has closed\n";
        }
        StringBuilder sb = new StringBuilder("SCREEN " + front.getClass().getName()
                + (front.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? " (landscape)" : "") + "\n");
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (i < windows.size() - 1) {
                sb.append(isPanel(windows.get(i)) ? "POPUP\n" : "DIALOG\n");
            }
            dump(windows.get(i), 1, sb);
        }
        return sb.toString();
    }

    /**
     * Draws the front activity and the windows over it once, as the screen does (views that load a
     * picture ask for it while drawn).
     */
    public Host draw() {
        for (View window : windows()) {
            window.draw(new Canvas(blank(window)));
        }
        return settle();
    }

    /** Saves the screen as the user sees it: the front activity and the windows over it, the device's size. */
    public void savePng(File out) throws IOException {
        if (front == null) {
            return;
        }
        View decor = front.getWindow().getDecorView();
        Bitmap bitmap = blank(decor);
        Canvas canvas = new Canvas(bitmap);
        android.content.res.TypedArray theme = front.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent});
        for (Entry entry : stack) {
            // a translucent screen (a queued dialog's) shows the screen below it
            if (theme.getBoolean(0, false) && entry.controller.get() == front && entry.below != null) {
                entry.below.controller.get().getWindow().getDecorView().draw(canvas);
            }
        }
        theme.recycle();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            canvas.save();
            if (window != decor) {
                // a dialog or popup stands where its gravity and offsets place it, within the screen
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                Rect screen = new Rect(0, 0, decor.getWidth(), decor.getHeight());
                Rect frame = new Rect();
                android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, frame);
                android.view.Gravity.applyDisplay(params.gravity, screen, frame);
                canvas.translate(frame.left, frame.top);
            }
            // as the screen shows them once their state animations (a check box's tick) have ended
            window.jumpDrawablesToCurrentState();
            window.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** An empty bitmap of the view's size (at least one pixel). */
    private static Bitmap blank(View view) {
        return Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    }

    /**
     * The device turns as the front activity asks (a fixed orientation), else as the user holds it;
     * an activity that does not take the change itself is made anew. True when it turned.
     */
    private boolean orient() {
        if (front == null) {
            return false;
        }
        int asked = front.getRequestedOrientation();
        boolean landscape = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || heldLandscape && asked != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        && asked != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        && asked != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        && asked != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        int wanted = landscape ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        if (front.getResources().getConfiguration().orientation == wanted) {
            return false;
        }
        if (RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation != wanted) {
            RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        }
        for (Entry entry : stack) {
            if (entry.controller.get() == front) {
                entry.controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
                if (!entry.controller.get().getWindow().getDecorView().isAttachedToWindow()) {
                    // the activity made anew shows its window as the old one did
                    entry.controller.visible();
                }
            }
        }
        followRecreated();
        return true;
    }

    /** The host hands the app a game:// link, as the lobby hands one on (ACTION_HANDLE_DEEP_LINKING_URL with the URI). */
    public Host link(String url) {
        open(IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL").setData(Uri.parse(url)));
        return settle();
    }

    /**
     * Firebase messaging (its stand-in) hands a push to the app's FcmService; Android then runs the
     * work that FcmService enqueued for GcmIntentService, whose notification shows.
     */
    public Host push(String message, String deepLinkingUrl) {
        Application app = RuntimeEnvironment.getApplication();
        android.os.Bundle data = new android.os.Bundle();
        data.putString("message", message);
        data.putString("pushName", "push");
        if (deepLinkingUrl != null) {
            data.putString("deepLinkingUrl", deepLinkingUrl);
        }
        Robolectric.setupService(FcmService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.job.JobScheduler jobs = app.getSystemService(android.app.job.JobScheduler.class);
        for (android.app.job.JobInfo job : jobs.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(GcmIntentService.class.getName())) {
                jobs.cancel(job.getId());
                Robolectric.setupService(GcmIntentService.class).onHandleWork(new Intent().putExtras(data));
            }
        }
        return settle();
    }

    /** The notifications showing, newest last. */
    public List<android.app.Notification> notifications() {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    /** The user taps the newest notification: its content intent starts its screen. */
    public Host tapNotification() {
        List<android.app.Notification> all = notifications();
        if (all.isEmpty()) {
            throw new AssertionError("no notification to tap");
        }
        open(shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent());
        return settle();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            sb.append(" #").append(idName(v) != null ? idName(v) : "0x" + Integer.toHexString(v.getId()));
        }
        if (tag(v) != null) {
            sb.append(" tag=").append(tag(v));
        }
        if (v.getVisibility() == View.INVISIBLE) {
            sb.append(" (invisible)");
        }
        if (!v.isEnabled()) {
            sb.append(" (disabled)");
        }
        if (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked()) {
            sb.append(" (checked)");
        }
        if (v.isSelected()) {
            sb.append(" (selected)");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        } else if (v instanceof TextView && ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0) {
            sb.append(" hint \"").append(((TextView) v).getHint()).append('"');
        }
        if (v instanceof AbsSpinner) {
            sb.append(" items ").append(items((AbsSpinner) v));
        }
        sb.append('\n');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
        }
    }

    /** The base of the tests that run one Host: it is closed after each test. */
    public abstract static class Session {
        protected Host host;

        @org.junit.After
        public void close() throws Exception {
            if (host != null) {
                host.close();
            }
        }

        /** Logs the user in from the program's start and waits for the lobby. */
        protected com.renlano.client.android.app.activities.TPShellActivity lobby(String email, String password) {
            host = Host.launch().logIn(email, password);
            return host.waitForFront(com.renlano.client.android.app.activities.TPShellActivity.class, 20000);
        }

        protected com.renlano.client.android.app.activities.TPShellActivity lobby() {
            return lobby("alice@example.com", "alice-pass");
        }
    }
}
