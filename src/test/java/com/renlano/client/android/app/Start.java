package com.renlano.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: starts the game server's stand-in, runs the app under Robolectric from its launcher
 * activity, prints the view tree of the screen that ends up in front and saves a PNG of it. Then
 * it reads the user's actions from standard input, one a line, and shows the screen after each:
 * <pre>
 *   click VIEW         click the view (its id name, text, hint, tag, or class; X[2] is the second X):
 *                      a clickable view takes it, else its list row; a disabled one refuses
 *   longclick VIEW     press and hold the view (a context menu, a map's point)
 *   type VIEW TEXT     type into a text field
 *   done VIEW          the keyboard's Done (its action key) on a text field
 *   choose VIEW ITEM   choose the item with that text in a spinner's drop-down
 *   scroll down|up|VIEW  scroll the screen's largest scrolling view by a page, or to the view
 *   rotate             turn the device (the screen turns unless the app holds an orientation)
 *   pick FILE          the app that was asked for a picture answers with this file
 *   locate LAT LON     the device's location providers report this place
 *   back               the back key
 *   menu               the menu key (an options menu shows as a window; click its items)
 *   wait SECONDS       let the app and the server work
 *   link URL           hand the app a game:// link (e.g. link game://vip)
 *   push TEXT [URL]    a push arrives (its notification is printed), with a game:// link to open
 *   tap                tap the newest notification
 *   quit
 * </pre>
 * Not a test (Surefire's default includes skip it); run it with `mvn -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceGeocoder.class)
public class Start {

    /** Must System.exit: Robolectric's main thread would keep the JVM alive. */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // as on a device, animations take their time: a frame comes as the clock moves on (a table's
        // message stays its seconds), not all frames at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Host host = Host.launch();
        show(host);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = input.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "click":
                        host.click(line.trim().substring(6).trim());
                        break;
                    case "longclick":
                        host.longClick(line.trim().substring(9).trim());
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "done":
                        host.done(words[1]);
                        break;
                    case "choose":
                        host.choose(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "scroll":
                        host.scroll(words[1]);
                        break;
                    case "rotate":
                        host.rotate();
                        break;
                    case "pick":
                        host.pickFile(new File(words[1]).getCanonicalFile());
                        break;
                    case "locate":
                        host.locate(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        break;
                    case "back":
                        host.back();
                        break;
                    case "menu":
                        host.menu();
                        break;
                    case "wait":
                        long ms = (long) (Double.parseDouble(words[1]) * 1000);
                        host.waitFor(() -> false, ms);
                        // the app's own clock moves on as well (its delayed work runs)
                        host.passTime(ms);
                        break;
                    case "link":
                        host.link(words[1]);
                        break;
                    case "push": {
                        String[] push = line.trim().substring(4).trim().split("\\s+(?=game://)", 2);
                        host.push(push[0], push.length > 1 ? push[1] : null);
                        for (android.app.Notification notification : host.notifications()) {
                            System.out.println("notification: " + notification.extras.getCharSequence(
                                    android.app.Notification.EXTRA_TEXT));
                        }
                        break;
                    }
                    case "tap":
                        host.tapNotification();
                        break;
                    case "quit":
                        host.close();
                        return;
                    default:
                        System.out.println("commands: click VIEW, longclick VIEW, type VIEW TEXT, done VIEW, choose VIEW ITEM,"
                                + " scroll down|up|VIEW, rotate, pick FILE, locate LAT LON, back, menu, wait SECONDS, link URL,"
                                + " push TEXT [URL], tap, quit");
                        continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
                continue;
            }
            // the app's background work and the server answer meanwhile
            host.waitFor(() -> false, 1500);
            show(host);
        }
        host.close();
    }

    /** Toasts and other apps' screens printed so far. */
    private static int toastsShown, outsideShown;

    private static void show(Host host) throws IOException {
        // what the user saw meanwhile: toasts, and each intent handed to another app
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            Object text = toast.getView() != null ? Host.texts(toast.getView(), new StringBuilder())
                    : ReflectionHelpers.getField(Shadow.extract(toast), "text");
            System.out.println("TOAST \"" + text + "\"");
        }
        for (; outsideShown < host.outside.size(); outsideShown++) {
            System.out.print(otherApp(host.outside.get(outsideShown), "OTHER APP "));
        }
        System.out.print(host.viewTree());
        File png = new File(System.getProperty("app.screenshot", "target/screen.png")).getCanonicalFile();
        host.savePng(png);
        System.out.println("PNG " + png);
        System.out.flush();
    }

    /** An intent for another app as its screen would take it: the action, the address, each extra. */
    private static String otherApp(Intent intent, String head) {
        StringBuilder sb = new StringBuilder(head).append(intent.getAction() == null ? "" : intent.getAction()
                .replace("android.intent.action.", ""));
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            sb.append(' ').append(intent.getType());
        }
        sb.append('\n');
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof Intent) {
                // a chooser: the intent that the picked app gets
                sb.append(otherApp((Intent) value, "  " + key.replace("android.intent.extra.", "") + ": "));
                continue;
            }
            sb.append("  ").append(key.replace("android.intent.extra.", "")).append(": ")
                    .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value))
                    .append('\n');
        }
        return sb.toString();
    }
}
