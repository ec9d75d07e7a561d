package com.renlano.client.android.app;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric from its launcher activity, prints the view tree of
 * the screen that ends up in front and saves a PNG of it. Not a test (Surefire's default
 * includes skip it); run it with `mvn -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        Host host = Host.launch();
        System.out.print(host.viewTree());
        File png = new File(System.getProperty("app.screenshot", "target/screen.png")).getCanonicalFile();
        host.savePng(png);
        System.out.println("PNG " + png);
    }
}
