/*
 * Builds a folder of files to serve, starts StandInServer on it, launches one activity under
 * Robolectric and records what it shows. Each chapter from ChapterData's loaders gets a three-page
 * PDF at its url plus file name, and one image is served as thumb.png. The server starts before
 * the activity, since startServer writes its address into AppConstants.baseUrl and the playlist
 * screen's rootUrl. After the looper has run, print writes the visible text and the decor view is
 * drawn to a PNG.
 */
package com.norletra.ncertsolutionhindi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import data.ChapterData;
import standin.StandInServer;
import model.ChapterItem;

/**
 * The start command (README): runs the app in Robolectric against the stand-in server, starts the
 * launcher screen or -Dactivity with -Dextras, prints what the screen shows and writes -Dpng.
 * Extras are "getter=value" pairs joined by ';', the getter naming AppConstants' key; a value is
 * a number, true/false, a list joined by ',' or text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File served = new File(app.getCacheDir(), "served");
        ArrayList<ChapterItem> chapters = new ArrayList<>();
        // Calls every public ChapterData.Companion method whose name starts with loadChapters, all
        // with the same list, so each adds its chapters; such a method must take just that list or
        // invoke throws.
        for (Method load : ChapterData.Companion.class.getMethods()) {
            if (load.getName().startsWith("loadChapters")) {
                load.invoke(ChapterData.Companion, chapters);
            }
        }
        for (ChapterItem chapter : chapters) {
            TestSupport.makePdf(new File(served, chapter.getUrl() + chapter.getFileName()), 3, null);
        }
        // The relative path resolves against the working directory, and REPLACE_EXISTING lets a
        // second run overwrite the earlier copy.
        Files.copy(new File("src/main/res/drawable/english.png").toPath(), new File(served, "thumb.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        StandInServer server = TestSupport.startServer(served);

        String name = System.getProperty("activity", "");
        // A name starting with '.' gets the package prefixed, so ".youtube.FullScreenYoutube"
        // becomes "com.norletra.ncertsolutionhindi.youtube.FullScreenYoutube".
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        // Pieces without '=' are skipped, including the single empty piece when -Dextras is unset.
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (extra.contains("=")) {
                String key = (String) AppConstants.class.getMethod(extra.substring(0, extra.indexOf('='))).invoke(null);
                String value = extra.substring(extra.indexOf('=') + 1);
                // The checks run in this order, so "-3" is an int, "true" a boolean, "1,2" a
                // String array and anything else, even "", a String; digits beyond int range make
                // parseInt throw.
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else if (value.contains(",")) {
                    intent.putExtra(key, value.split(","));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // 100 rounds of idling with 30 ms pauses, about three seconds, let background work that
        // posts to the main thread finish before the screen is read.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the tree depth first in child order; a hidden view ends its whole branch, and each
     * TextView with text, the YouTube player view included, prints one line.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
