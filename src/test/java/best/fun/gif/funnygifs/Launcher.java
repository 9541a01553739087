/*
 * start asserts nothing: it fails only if a step throws, and its result is the PNG file and the
 * printed screen name.
 */
package best.fun.gif.funnygifs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the app's start in its host, Robolectric. It starts the GIF API stand-in, launches the
 * launcher activity as a device would (with -Did=.. -Dkeyword=.. as a notification's extras), follows the
 * app to the screen it ends on and writes that screen to target/screen.png.
 * Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        AppHost.api();
        Activity screen = AppHost.launch(System.getProperty("id"), System.getProperty("keyword"));
        AppHost.idle(Duration.ofSeconds(2));
        // Each step opens what the current screen started, so the loop stops at the first screen
        // that started none.
        for (Activity next = AppHost.next(screen); next != null; next = AppHost.next(screen)) {
            screen = next;
        }
        // The await condition turns true only after 3 s of real time. That is about 60 rounds,
        // which also advance the simulated clock about 15 s, so delayed work and network replies
        // land before the capture.
        long end = System.currentTimeMillis() + 3000;
        AppHost.await(() -> System.currentTimeMillis() > end);

        View view = screen.getWindow().getDecorView();
        // At xhdpi the qualifiers give density 2, so the 360×640 dp screen is 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + " written to target/screen.png");
    }
}
