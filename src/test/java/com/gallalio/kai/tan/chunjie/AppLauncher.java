/*
 * Drives the app's start as a device would, using FeaturesTest's helpers: launch builds the
 * manifest's launcher activity, idle advances the main looper one second so its delayed start
 * fires, and next builds the activity it requested, printing both class names and whether the
 * first screen is finishing.
 */
package com.gallalio.kai.tan.chunjie;

import static com.gallalio.kai.tan.chunjie.FeaturesTest.idle;
import static com.gallalio.kai.tan.chunjie.FeaturesTest.launch;
import static com.gallalio.kai.tan.chunjie.FeaturesTest.next;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: launches the manifest's launcher activity, lets its delayed jump
 * run, and starts the activity it asks for. Run with mvn -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        idle(1000);
        Activity shown = next(splash);
        System.out.println("Shown: " + shown.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
    }
}
