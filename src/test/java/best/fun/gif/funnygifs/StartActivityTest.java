/*
 * Opens StartActivity directly and clicks its blocks; tap returns the intent the click started,
 * read from the shadow's record of started activities. The dialog test idles the looper, then
 * finds the dialog's list by searching its view tree.
 */
package best.fun.gif.funnygifs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import best.fun.gif.funnygifs.adapter.AdListAdapt;
import best.fun.gif.funnygifs.pojo.Ad;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    StartActivity home;

    @Before
    public void setUp() throws Exception {
        home = (StartActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
    }

    Intent tap(View block) {
        block.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startOpensTheCategories() {
        assertEquals(CategoryList.class.getName(), tap(home.startlayout).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLinkOfTheApp() {
        Intent chooser = tap(home.ShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The link ends with the app's own package name, from getPackageName.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=best.fun.gif.funnygifs"));
    }

    @Test
    public void rateOpensTheStorePageOfTheApp() {
        Intent rate = tap(home.RateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=best.fun.gif.funnygifs", rate.getDataString());
    }

    @Test
    public void moreAppsShowsTheAssetsCardsAndInstallOpensTheAppLink() {
        home.moreApp.performClick();
        // The idle lets the dialog's window lay out and bind its list before the list is searched.
        AppHost.idle(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) find(dialog.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second app in ads.json; its install button opens that app's appLink.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btninstall).performClick();
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("market://details?id=best.fun.gif.videos", install.getDataString());
    }

    @Test
    public void aCardWithoutImageLinkHidesTheSpinnerAndTheReusedHoldersImage() {
        ArrayList<Ad> ads = new Gson().fromJson("[{\"name\":\"No art\",\"appLink\":\"market://details?id=a.b\"}]",
                new TypeToken<ArrayList<Ad>>() {}.getType());
        AdListAdapt adapter = new AdListAdapt(home, ads);
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers of
        // onCreateViewHolder and onBindViewHolder, so the card is bound without a RecyclerView.
        AdListAdapt.Display card = adapter.createViewHolder(new FrameLayout(home), 0);
        ImageView image = card.itemView.findViewById(R.id.DispImg_WinterRec);
        // A drawable set first acts as a recycled holder's old image; binding must clear it.
        image.setImageResource(R.drawable.ic_back);
        adapter.bindViewHolder(card, 0);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.winterprogress).getVisibility());
        assertNull(image.getDrawable());
    }

    /**
     * Depth-first, pre-order search of the view tree; returns the first view of that type, the
     * root included, or null.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theBannerLoads() {
        // isAdDisabled is never set true here, so the banner stays visible and shows Ad.
        assertEquals(View.VISIBLE, home.adView.getVisibility());
        assertEquals("Ad", home.adView.getText());
    }
}
