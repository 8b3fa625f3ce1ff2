/*
 * Launches the app as Android does and records each screen. It checks that the Application is
 * MyAplication, installs the process providers, resolves the launcher intent to an activity class
 * and builds it, then passes 3500 ms so the splash starts the home screen, which is built from the
 * very intent the splash sent. show() lays each screen out at 720×1280, draws it into a bitmap and
 * writes a PNG.
 */
package com.alvilin.drivingdirections.nordikapps.navigationroutefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MainActivity;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.MyAplication;
import com.alvilin.drivingdirections.nordikapps.navigationroutefinder.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: launches the app as Android would (the manifest's Application, then its launcher
 * activity), passes the splash delay and ends on the home screen, saving a screenshot of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launchesSplashThenHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyAplication);
        // Providers go in before the first activity, so AppOpenManager sees this launch.
        AppHost.installProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity);
        show("splash", splash);

        // 3500 ms is the splash delay when a network is present, which is the default here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Home is built from the intent the splash sent, so anything the splash put in it reaches
        // home.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("home", home);
    }

    /** Prints which screen shows and saves what it draws under target/screens/. */
    static void show(String name, Activity activity) throws Exception {
        // Posted work runs first, so the screen is drawn in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // No real window sizes the decor view here, so it is measured and laid out at exactly
        // 720×1280 to match the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing; PNG is lossless, so the quality of 100 has no
        // effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen showing: " + activity.getClass().getSimpleName() + " (" + file + ")");
    }
}
