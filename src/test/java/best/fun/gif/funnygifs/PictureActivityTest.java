/*
 * Opens PictureActivity with category cats and the GIF server behind it, then checks the grid,
 * toasts, toolbar, back key and taps. open returns only once the loading dialog is gone, after up
 * to 5 s of real waiting, so every check sees the call's outcome. setUp calls api each time, which
 * resets gif.api.url, so a test that repoints it affects only itself.
 */
package best.fun.gif.funnygifs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import best.fun.gif.funnygifs.helper.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {
    String api;

    @Before
    public void setUp() throws Exception {
        api = AppHost.api();
        Constants.category_name = "cats";
    }

    PictureActivity open() throws Exception {
        PictureActivity activity = (PictureActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class));
        AppHost.await(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void showsTheServersGifsForTheCategoryInThreeColumns() throws Exception {
        PictureActivity activity = open();
        // The count matches the cats-tagged GIFs the server finds in its folder.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("Enjoy Images", ShadowToast.getTextOfLatestToast());
        assertEquals("cats", activity.getSupportActionBar().getTitle());
        assertEquals("Ad", activity.adView.getText());
    }

    @Test
    public void aCategoryTheCatalogueLacksGivesAnEmptyGrid() throws Exception {
        Constants.category_name = "unicorns";
        // unicorns tags no file, so the server answers an empty results array and the grid is
        // empty.
        assertEquals(0, open().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aBodyWithoutResultsSaysNoDataFound() throws Exception {
        // The base now ends in missing/, so the call goes to /missing/search, a path the server
        // has no context for. It answers 404, and the screen says No Data Found.
        System.setProperty("gif.api.url", api + "missing/");
        PictureActivity activity = open();
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void offlineTheGridIsHidden() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, checkNetworkConnection returns false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, open().recyclerView.getVisibility());
    }

    @Test
    public void aFailedCallDismissesTheDialog() throws Exception {
        // Port 1 on the loopback address has nothing serving the API, so the call fails to
        // connect; the dialog still closes and no toast appears.
        System.setProperty("gif.api.url", "http://127.0.0.1:1/");
        PictureActivity activity = open();
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolbarArrowClosesAndBackOpensTheCategories() throws Exception {
        PictureActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent categories = shadowOf(activity).getNextStartedActivity();
        // The back key finishes the screen and reopens the categories with CLEAR_TOP, so an
        // existing CategoryList is reused rather than stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, categories.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(CategoryList.class, AppHost.open(categories).getClass());
        activity = open();
        // The toolbar's navigation arrow is its ImageButton child; clicking it must finish the
        // screen.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapShowsThatGifInDisplayGif() throws Exception {
        PictureActivity activity = open();
        RecyclerView.ViewHolder second = activity.recyclerView.findViewHolderForAdapterPosition(1);
        ((ViewGroup) second.itemView).getChildAt(0).performClick();
        Activity display = AppHost.next(activity);
        WebView webView = display.findViewById(R.id.webView);
        assertEquals(api + "gifs/cats-meow.gif", shadowOf(webView).getLastLoadedUrl());
    }
}
