/*
 * Runs the home screen: onCreate inflates the layout, binds its views with ButterKnife, loads or
 * hides the banner, and sends taps on four blocks to onClick. Start opens CategoryList, Share and
 * Rate hand store links to other apps, and More Apps reads the bundled ads.json into a dialog
 * list. A launch intent carrying catname skips the menu and opens PictureActivity for that
 * category at once, passing the category through Constants.
 */
package best.fun.gif.funnygifs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.fun.gif.funnygifs.adapter.AdListAdapt;
import best.fun.gif.funnygifs.helper.Constants;
import best.fun.gif.funnygifs.pojo.Ad;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home screen: start, share, rate and more apps blocks, and the banner.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * ButterKnife assigns these fields when bind runs, so they are not private; the tests also
     * read them by name.
     */
    @BindView(R.id.imgAdsback)
    ImageView imgAdsback;
    @BindView(R.id.imgAds)
    ImageView imgAds;
    @BindView(R.id.lblads)
    TextView lblads;
    @BindView(R.id.lblads1)
    TextView lblads1;
    @BindView(R.id.txtappname)
    TextView txtappname;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.start2)
    LinearLayout start2;
    @BindView(R.id.startlayout1)
    RelativeLayout startlayout1;
    @BindView(R.id.startlayout)
    LinearLayout startlayout;
    @BindView(R.id.banner1)
    RelativeLayout banner1;
    @BindView(R.id.BannerApp1)
    LinearLayout BannerApp1;
    @BindView(R.id.banner2)
    RelativeLayout banner2;
    @BindView(R.id.BannerApp2)
    LinearLayout BannerApp2;
    @BindView(R.id.more1)
    LinearLayout more1;
    @BindView(R.id.moreapp1)
    RelativeLayout moreapp1;
    @BindView(R.id.moreApp)
    LinearLayout moreApp;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.ShareApp1)
    LinearLayout ShareApp1;
    @BindView(R.id.sharelayout2)
    RelativeLayout sharelayout2;
    @BindView(R.id.ShareApp)
    LinearLayout ShareApp;
    @BindView(R.id.btn_rate)
    ImageView btnRate;
    @BindView(R.id.RateApp1)
    LinearLayout RateApp1;
    @BindView(R.id.RateApp)
    LinearLayout RateApp;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must follow setContentView, because ButterKnife looks the ids up in the inflated layout;
        // until it runs, every bound field is null.
        ButterKnife.bind(this);

        //show the banner unless ads are disabled
        if (Constants.isAdDisabled) {
            // GONE also drops the view from layout, so the hidden banner leaves no empty space.
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Only these four blocks get this listener, so onClick sees only their ids.
        startlayout.setOnClickListener(this);
        ShareApp.setOnClickListener(this);
        RateApp.setOnClickListener(this);
        moreApp.setOnClickListener(this);

        // A notification names a category: open its GIFs at once.
        String catname = getIntent().getStringExtra("catname");
        if (catname != null) {
            // The category is set before the start because the new screen's intent carries no
            // extras; the category travels only through this static field.
            Constants.category_name = catname;
            startActivity(new Intent(StartActivity.this, PictureActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startlayout:
                startActivity(new Intent(StartActivity.this, CategoryList.class));
                break;
            case R.id.ShareApp:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // getPackageName makes the link follow the installed id, for example
                // details?id=best.fun.gif.funnygifs here.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            case R.id.RateApp:
                // market: is the Play Store's own scheme, so a store app rather than a web page
                // handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.moreApp:
                showMoreApps();
                break;
        }
    }

    //The maker's other apps, from the asset ads.json
    private void showMoreApps() {
        ArrayList<Ad> ads;
        // Try-with-resources closes the asset reader whether parsing succeeds or not; Gson maps
        // each array element onto an Ad by field name, and the array is copied into an ArrayList
        // for the adapter.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("ads.json"))) {
            ads = new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, Ad[].class)));
        } catch (IOException e) {
            Log.e("TAG", "No ads.json", e);
            // Without the asset no dialog is shown; the failure is only logged.
            return;
        }
        // The list is built in code and becomes the dialog's whole content view, with AdListAdapt
        // making one card per app.
        RecyclerView list = new RecyclerView(StartActivity.this);
        list.setLayoutManager(new LinearLayoutManager(StartActivity.this));
        list.setAdapter(new AdListAdapt(StartActivity.this, ads));
        new AlertDialog.Builder(StartActivity.this).setTitle("More Apps").setView(list).show();
    }
}
