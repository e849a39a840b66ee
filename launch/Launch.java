// The app's start here (mvn -B test -Pstart): launches the activity that Android's launcher
// starts, in Robolectric, lets the splash timer run out, then shows the screen it lands on,
// saves a picture of it as target/screen.png and prints which activity it is.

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

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode lets root.draw paint real pixels into the bitmap, so the saved PNG shows
 * the rendered screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Matches the intent the home launcher sends. Limiting it to the app's own package keeps
        // other packages' activities out of the query.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only the first match is used; with no launcher activity declared, get(0) throws
        // IndexOutOfBoundsException.
        String first = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        // setup drives the activity through create, start and resume, and visible attaches its
        // window, much as on a real launch.
        Activity splash = Robolectric.buildActivity(Class.forName(first).asSubclass(Activity.class), launcher).setup().visible().get();
        System.out.println("Started " + first);

        Intent next = null;
        // Polls every 100 ms for up to 10 seconds and stops as soon as a started intent appears.
        // If none appears, next stays null and getComponent below throws NullPointerException.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        String landed = next.getComponent().getClassName();
        System.out.println("The splash " + (splash.isFinishing() ? "closed" : "stayed") + " and opened " + landed);

        // The landing screen is built from the same intent the splash sent, so it sees any extras
        // that intent carries.
        Activity screen = Robolectric.buildActivity(Class.forName(landed).asSubclass(Activity.class), next).setup().visible().get();
        // Running pending main-looper work lets posted layout finish before the view's size is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + screen.getClass().getName() + "; picture saved to " + png.getAbsolutePath());
    }
}
