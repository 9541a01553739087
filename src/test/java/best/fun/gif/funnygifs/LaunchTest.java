/*
 * Launches the app as a device does and follows it screen by screen. Only the test with id 1 needs
 * the GIF server, since only it reaches the picture screen.
 */
package best.fun.gif.funnygifs;

import android.app.Activity;

import best.fun.gif.funnygifs.helper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theSplashOpensTheHomeScreenAfterTwoSeconds() throws Exception {
        Activity splash = AppHost.launch(null, null);
        assertEquals(SplashScreen.class, splash.getClass());
        // At 1800 ms the splash is still up; 200 ms later, 2 s in all, it is finishing.
        AppHost.idle(Duration.ofMillis(1800));
        assertFalse(splash.isFinishing());
        AppHost.idle(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Activity home = AppHost.next(splash);
        assertEquals(StartActivity.class, home.getClass());
        // With no catname extra, the home screen starts nothing further.
        assertNull(AppHost.next(home));
    }

    @Test
    public void aNotificationWithIdOneOpensItsKeywordsGifs() throws Exception {
        AppHost.api();
        Activity splash = AppHost.launch("1", "cats");
        AppHost.idle(Duration.ofSeconds(2));
        Activity home = AppHost.next(splash);
        // With id 1, the keyword extra arrives at the home screen as catname.
        assertEquals("cats", home.getIntent().getStringExtra("catname"));
        assertEquals(PictureActivity.class, AppHost.next(home).getClass());
        assertEquals("cats", Constants.category_name);
    }

    @Test
    public void aNotificationWithAnotherIdOnlyOpensTheHomeScreen() throws Exception {
        Activity splash = AppHost.launch("2", "cats");
        AppHost.idle(Duration.ofSeconds(2));
        Activity home = AppHost.next(splash);
        // With id 2, no catname is passed on.
        assertNull(home.getIntent().getStringExtra("catname"));
        assertNull(AppHost.next(home));
    }
}
