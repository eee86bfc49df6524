/*
 * Walks the app from its launcher activity the way Android starts it: the manifest's MAIN/LAUNCHER
 * entry is resolved, and each activity's next started intent becomes the next screen. Each screen
 * is saved as a PNG and its visible texts are printed. The walk stops when a screen starts
 * nothing, or after ten screens.
 */
package com.jm.pranksound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity is resolved and started
 * as Android does, then each activity it opens is followed. Every screen is drawn to
 * target/screens/NN-Name.png and its visible texts are printed. Run: mvn -B test -Dtest=LauncherDriver
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherDriver {

    @Test
    public void start() throws Exception {
        HostSupport.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager tests the manifest entry itself rather than a
        // hard-coded class.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The ten-screen cap stops the walk if screens keep starting each other in a loop.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            HostSupport.idle();
            // The sleep gives background threads time to post their results, and the second idle
            // runs those posts before the screen is drawn.
            Thread.sleep(300);
            HostSupport.idle();
            View root = activity.getWindow().getDecorView();
            // For example, the first screen, if it is SplashActivity, is written as
            // 01-SplashActivity.png.
            File picture = new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName()));
            draw(root, picture);
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + " -> " + picture);
            for (String text : HostSupport.texts(root)) {
                System.out.println("  " + text);
            }
            // Null here ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void draw(View root, File file) throws IOException {
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid-out root is drawn as
        // 1×1 instead of failing.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a background fill, areas the views leave unpainted would come out transparent in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
