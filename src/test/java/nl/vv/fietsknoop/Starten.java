/*
 * Launches whichever activity the manifest names for the launcher, lets it run for three seconds
 * of wall time, then draws its window to a PNG and prints every visible, non-empty text.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.Testhulp.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=Starten): does what the launcher does, with the stand-in backend
 * up, then saves a screenshot to target/start.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "nl-w411dp-h891dp")
public class Starten {

    @Test
    public void start() throws Exception {
        nieuwProces();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the run follows the manifest rather than a
        // fixed class.
        Class<? extends Activity> klasse = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(klasse, launcher).setup().get();
        long rustig = System.currentTimeMillis() + 3000;
        // Keeps processing until three seconds of real time have passed, so startup work has time
        // to finish.
        wacht(() -> System.currentTimeMillis() > rustig);

        View scherm = activity.getWindow().getDecorView();
        // The bitmap takes the window's size from the w411dp-h891dp qualifier; NATIVE graphics
        // mode makes the drawing real.
        Bitmap bitmap = Bitmap.createBitmap(scherm.getWidth(), scherm.getHeight(), Bitmap.Config.ARGB_8888);
        scherm.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream uit = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, uit);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        for (View v : views(scherm))
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
    }
}
