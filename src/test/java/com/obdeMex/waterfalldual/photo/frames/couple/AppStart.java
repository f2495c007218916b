/*
 * start() resolves each intent to its activity class by name, builds that activity through full
 * start-up and drains the main looper. snap() then draws the window's decor view onto an ARGB
 * bitmap of the same size and saves it as a PNG at the given path, relative to the working
 * directory.
 */
package com.obdeMex.waterfalldual.photo.frames.couple;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would: the manifest's launcher activity, its Start button, then
 * the home screen; writes target/start-splash.png and target/start-home.png. Run with
 * mvn -q test -Dtest=AppStart (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returns the manifest's launcher activity, or null if none is declared, in which case
        // start() fails on getComponent().
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        snap(splash, "target/start-splash.png");
        splash.findViewById(R.id.btn_star_loaders).performClick();
        Activity home = start(shadowOf(splash).getNextStartedActivity());
        snap(home, "target/start-home.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, since getComponent() is null for an implicit
        // one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs anything the activity posted during start-up, so the screenshot shows its settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void snap(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Width and height come from the layout done by setup(); createBitmap throws if either is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
