/*
 * api must run before any screen that calls the GIF API. open builds an activity through its
 * lifecycle and idles the main looper, and next pops started intents, so calls chain from screen
 * to screen.
 */
package best.fun.gif.funnygifs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the launcher and the tests: the GIF API stand-in, a launch as a device does it, and
 * the system's part in opening the screen an activity starts.
 */
public class AppHost {

    /** Starts the GIF API stand-in once, points the app at it and returns its base URL. */
    public static String api() throws Exception {
        String url = System.getProperty("gif.api.stub");
        // The server starts only once per JVM: its URL is kept in gif.api.stub for later calls.
        if (url == null) {
            // Port 0 lets the OS choose a free port; readLine waits for the base URL the server
            // prints first.
            Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/gifapi/GifApiServer.java", "0").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            url = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("gif.api.stub", url);
        }
        // Set on every call, so a URL a test pointed elsewhere does not carry into the next test.
        System.setProperty("gif.api.url", url);
        return url;
    }

    /** Launches the manifest's launcher activity with a launch intent, carrying the extras that are given. */
    public static Activity launch(String id, String keyword) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (keyword != null) {
            intent.putExtra("keyword", keyword);
        }
        return open(intent);
    }

    /** Opens the screen that the activity started last, or returns null when it started none. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the started
        // screens in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    static Activity open(Intent intent) throws Exception {
        // setup drives create, start and resume; the idle then runs tasks the screen posted within
        // 100 ms.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(Duration.ofMillis(100));
        return activity;
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper, with short real waits for the app's other threads, until done or 5 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms of real time and advances the simulated clock 250 ms, so 100
        // rounds give 5 s real and 25 s simulated.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(Duration.ofMillis(250));
        }
    }
}
