package com.renlano.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
    /** Activity starts not opened yet, oldest first. */
    private final ArrayDeque<Intent> pendingStarts = new ArrayDeque<>();
    private ShadowActivity.PermissionsRequest answeredPermissions;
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
            shadowOf(Looper.getMainLooper()).idle();
            followRecreated();
            Intent startedService = shadowOf(app).getNextStartedService();
            if (startedService != null) {
                // as Android does for a started service: hand the intent to the running AppService
                service.onStartCommand(startedService, 0, ++serviceStarts);
                continue;
            }
            Intent next = nextStarted();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the system's permission prompt: answered below, once nothing else is pending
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

    /** Clicks the view with the id name (as in the layouts) or, failing that, showing the text. */
    public Host click(String idOrText) {
        List<View> found = findAll(idOrText);
        View view = found.isEmpty() ? null : found.get(0);
        // of views with the same text (a dialog's title and its button), the one that takes clicks
        for (int i = found.size() - 1; i >= 0; i--) {
            if (takesClicks(found.get(i))) {
                view = found.get(i);
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to click: " + idOrText + " in\n" + viewTree());
        }
        // a text inside a list row clicks the row; a text inside a button-like frame clicks the frame
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            if (v.isClickable()) {
                v.performClick();
                return settle();
            }
        }
        view.performClick();
        return settle();
    }

    /** Whether the view or a view around it takes clicks (a list row counts). */
    private static boolean takesClicks(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) {
                return true;
            }
        }
        return false;
    }

    /** Presses the back key on the showing dialog, else on the front activity. */
    public Host back() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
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
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // a dialog of a screen in the background is behind the front one
            if (dialog.isShowing() && (owner == front || !(owner instanceof Activity))) {
                return dialog;
            }
        }
        return null;
    }

    /** Types the text into the view with the id name. */
    public Host type(String id, String text) {
        View view = find(id);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no text field " + id + " in\n" + viewTree());
        }
        ((TextView) view).setText(text);
        return settle();
    }

    /** The view with the id name or text in the showing dialog, else in the front activity. */
    public View find(String idOrText) {
        List<View> found = findAll(idOrText);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views with the id name or text in the showing dialog, else in the front activity. */
    private List<View> findAll(String idOrText) {
        List<View> found = new ArrayList<>();
        Dialog dialog = showingDialog();
        if (dialog != null) {
            find(dialog.getWindow().getDecorView(), idOrText, found);
        }
        if (found.isEmpty()) {
            find(front.getWindow().getDecorView(), idOrText, found);
        }
        return found;
    }

    private static void find(View v, String idOrText, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        boolean named = false;
        if (v.getId() != View.NO_ID) {
            try {
                named = v.getResources().getResourceEntryName(v.getId()).equals(idOrText);
            } catch (Resources.NotFoundException e) {
                // an id without a name
            }
        }
        if (named || v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), idOrText, found);
            }
        }
    }

    /** The view tree of the front window (a showing dialog, else the front activity), with texts. */
    public String viewTree() {
        if (front == null) {
            return "SCREEN none: every screen of the app has closed\n";
        }
        StringBuilder sb = new StringBuilder("SCREEN " + front.getClass().getName() + "\n");
        dump(front.getWindow().getDecorView(), 1, sb);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            sb.append("DIALOG\n");
            dump(dialog.getWindow().getDecorView(), 1, sb);
        }
        return sb.toString();
    }

    /**
     * Draws the front activity and its showing dialog once, as the screen does (views that load a
     * picture ask for it while drawn).
     */
    public Host draw() {
        View decor = front.getWindow().getDecorView();
        decor.draw(new Canvas(blank(decor)));
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            dialogView.draw(new Canvas(blank(dialogView)));
        }
        return settle();
    }

    public void savePng(File out) throws IOException {
        if (front == null) {
            return;
        }
        View decor = front.getWindow().getDecorView();
        Bitmap bitmap = blank(decor);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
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
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.getVisibility() == View.INVISIBLE) {
            sb.append(" (invisible)");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, sb);
            }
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
