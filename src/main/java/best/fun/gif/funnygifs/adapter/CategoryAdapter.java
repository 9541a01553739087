/*
 * Lists categories in a RecyclerView and turns taps into navigation to PictureActivity, putting an
 * interstitial ad in front of every fifth tap. Each bind writes the category name and installs a
 * click listener. A tap bumps the static ads counter, which all CategoryAdapter instances share,
 * and then either starts the activity at once or shows the non-cancelable progress dialog, loads
 * the ad and lets the ad listener finish the job. The selected name travels through the static
 * Constants.category_name rather than the Intent, and it is set before every start.
 */
package best.fun.gif.funnygifs.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.fun.gif.funnygifs.PictureActivity;
import best.fun.gif.funnygifs.R;
import best.fun.gif.funnygifs.helper.Constants;
import best.fun.gif.funnygifs.helper.SharedPrefHelper;
import best.fun.gif.funnygifs.model.QuotesCatModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    ArrayList<QuotesCatModel> categories;
    SharedPrefHelper prefHelper;
    int itemIds[];

    private InterstitialAd mInterstitialAd;
    /**
     * Static, so the five-tap cycle carries across adapters and screens; it only resets when it
     * reaches 5.
     */
    public static int ads = 0;
    /**
     * Each adapter's own, on its own context, so a destroyed screen is not kept by a later one.
     */
    public ProgressDialog progressDialog;

    SharedPreferences prefs;
    static int bindCount;

    public CategoryAdapter(Context context, ArrayList<QuotesCatModel> categories, int[] itemIds) {
        this.context = context;
        this.categories = categories;
        this.itemIds = itemIds;

        // The InterstitialAd is built once per adapter, bound to this context and to the unit id
        // from R.string.interad, and is reused for each ad tap.
        prefHelper = new SharedPrefHelper(context);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interad));

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);

        prefs = context.getSharedPreferences("country_prefs", Context.MODE_PRIVATE);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        bindCount++;
        if (bindCount >= 10) {
            bindCount = 0;
        }

        final QuotesCatModel category = categories.get(i);
        viewHolder.title.setText(category.getName());
        // The row's parent layout gets the adapter position as its view id, so a reused row takes
        // the id of the item bound last.
        viewHolder.lytParent.setId(i);
        viewHolder.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ads++;
                // Example from ads = 0: taps one to four raise it to 1..4 and open PictureActivity
                // straight away; the fifth makes it 5, resets it to 0 and takes the ad path.
                if (ads >= 5) {
                    ads = 0;
                    progressDialog.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    // The listener is replaced on each ad tap, so its callbacks refer to the
                    // category of the latest tap. Loaded shows the ad and opened hides the dialog,
                    // while both closed and failed open PictureActivity, so navigation happens
                    // whether or not an ad is seen.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Constants.category_name = category.getName();
                            Intent intent = new Intent(context, PictureActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // The user cannot cancel the dialog, so without this dismiss it would
                            // stay up over the failed ad.
                            progressDialog.dismiss();
                            Constants.category_name = category.getName();
                            Intent intent = new Intent(context, PictureActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            progressDialog.dismiss();
                        }
                    });
                }else{
                    Constants.category_name = category.getName();
                    Intent intent = new Intent(context, PictureActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_bg)
        ImageView imageBg;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.brief)
        Button brief;
        @BindView(R.id.lyt_parent)
        LinearLayout lytParent;
        @BindView(R.id.cardlay)
        CardView cardlay;
        @BindView(R.id.rel_category)
        RelativeLayout relCategory;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
