package com.ixlelin.zfw;

import android.app.Activity;

import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app the way a user does: the backend stand-in on loopback, then the launcher
 * activity under Robolectric, the splash into the main screen. Prints what the main screen shows
 * and writes a screenshot to target/screenshots/main.png. Not a test: run it with the README's
 * start command.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // Running Show through JUnit gives it the Robolectric runner's Android environment, which
        // a plain main does not have.
        Result result = JUnitCore.runClasses(Show.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when Show passed. The exit also ends the JVM the backend keeps
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Show {
        @Test
        public void run() throws Exception {
            System.out.println("backend: " + AppHost.backend().baseUrl());
            AppHost.start(SplashActivity.class, null);
            final Activity main = AppHost.follow(MainActivity.class, 15000);
            // The condition is never true, so this just runs the looper for about 3 s while the
            // main screen loads its data.
            AppHost.waitFor(() -> false, 3000);
            System.out.println("== " + main.getClass().getSimpleName() + " shows:");
            for (String text : AppHost.texts(main.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File png = AppHost.screenshot(main, new File("target/screenshots/main.png"));
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }
}
