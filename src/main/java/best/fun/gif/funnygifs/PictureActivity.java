/*
 * Shows a three-column grid of GIFs for the current category, fetched over the network when the
 * device is online. onCreate binds the views, prepares a blocking progress dialog and the banner
 * ad, starts the request, and then sets up the toolbar and the grid. The asynchronous response
 * flattens each result's media entries into one Gif per medium. It appends them to the gifs list
 * that the grid adapter was given and refreshes the grid. Back navigation depends on where it
 * comes from: the toolbar arrow only closes this screen, while the system back key routes to the
 * category list.
 */
package best.fun.gif.funnygifs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import best.fun.gif.funnygifs.adapter.PictureGridAdapt;
import best.fun.gif.funnygifs.helper.Constants;
import best.fun.gif.funnygifs.helper.IsNetworkConnection;
import best.fun.gif.funnygifs.helper.SpacingItemDecoration;
import best.fun.gif.funnygifs.pojo.Gif;
import best.fun.gif.funnygifs.pojo.GifStatus;
import best.fun.gif.funnygifs.pojo.Medium;
import best.fun.gif.funnygifs.pojo.Result;
import best.fun.gif.funnygifs.retrofit.ApiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureActivity extends AppCompatActivity {
    /**
     * Filled in place and never reassigned, so the list object handed to the adapter in
     * initComponent is the same one the callback refills.
     */
    ArrayList<Gif> gifs = new ArrayList<>();
    /**
     * Staging list for flattening a response: it holds the parsed entries, and media below holds
     * every medium from all of them.
     */
    ArrayList<Result> results = new ArrayList<>();
    ArrayList<Medium> media = new ArrayList<>();


    PictureGridAdapt adapter;
    ProgressDialog progressDialog;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bt_clear)
    ImageButton btClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.adView)
    AdView adView;



    /**
     * When offline the request is skipped entirely: the grid is hidden and no dialog or toast
     * appears.
     */
    private void ApiCall() {
        if (IsNetworkConnection.checkNetworkConnection(PictureActivity.this)) {
            callApiGetGifData();
        } else {

            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Requests at most 30 items for Constants.category_name. The progress dialog is shown before
     * enqueueing and dismissed in both callbacks, because the user cannot cancel it.
     */
    private void callApiGetGifData() {
        if (gifs != null) {
            gifs.clear();
            progressDialog.show();
        }

        Log.d("TAG", "Call API Picturs DATA.... "+Constants.category_name);
        Call<GifStatus> call = ApiUtils.getGifService().getImageData(Constants.category_name,"YOUR_GIF_API_KEY",30);

        // Retrofit delivers these callbacks on the main thread after onCreate has returned, so
        // initComponent has already created adapter by the time onResponse reads it.
        call.enqueue(new Callback<GifStatus>() {
            @Override
            public void onResponse(Call<GifStatus> call, Response<GifStatus> response) {
                progressDialog.dismiss();
                String message;
                if (response.body() != null && response.body().getResults() != null) {

                    results.addAll(response.body().getResults());
                    Log.d("TAG", "Result Size" + results.size());

                    // Example: 2 results with 1 medium each give a media list of size 2, and then
                    // 2 gifs, one per medium via getGif.
                    for (int i = 0; i < results.size(); i++) {
                        Log.d("TAG", "Adding value in Media from result " + results.get(i).getMedia());
                        media.addAll(results.get(i).getMedia());
                    }
                    for (int i = 0; i < media.size(); i++) {
                        Log.d("TAG", "Adding value in ITEMS OF GIFS" + media.get(i).getGif());

                        gifs.add(media.get(i).getGif());
                    }
                    // An empty list skips the refresh but still shows the success toast, since the
                    // toast only depends on a non-null body and result list.
                    if (gifs.size() != 0) {
                        Log.d("TAG", "ITEMS OF GIFS" + gifs.size());
                        adapter.notifyDataSetChanged();
                    }
                    message = "Enjoy Images";
                } else {
                    message = "No Data Found";
                }
                Toast.makeText(PictureActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<GifStatus> call, Throwable t) {
                // On failure only the dialog is closed; the grid keeps the list cleared above and
                // no message is shown.
                progressDialog.dismiss();
            }
        });
    }


    private void initComponent() {
        // The span count 3 here and the first argument of SpacingItemDecoration must agree so the
        // spacing lines up with the columns; the gap is 2 dp converted to pixels for this screen.
        recyclerView.setLayoutManager(new GridLayoutManager(PictureActivity.this,3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3,Constants.dpToPx(PictureActivity.this,2), true));
        recyclerView.setHasFixedSize(true);
        adapter = new PictureGridAdapt(PictureActivity.this,gifs);
        recyclerView.setAdapter(adapter);

    }



    //Init Toolbar
    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Uses the same category_name that the request sends, so the title matches the grid
            // contents.
            getSupportActionBar().setTitle(Constants.category_name);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        // Set after setSupportActionBar, which replaces the navigation listener with its own.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //Go to the category list, back to the one below if it is there, and close this screen
    @Override
    public void onBackPressed() {
        Intent in = new Intent(PictureActivity.this,CategoryList.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Binding must come first: every @BindView field is null until this call, and the rest of
        // onCreate uses them.
        ButterKnife.bind(this);
        //init progress dialogue
        progressDialog = new ProgressDialog(PictureActivity.this);
        // Created before ApiCall because callApiGetGifData shows it straight away.
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);

        //show the banner unless ads are disabled
        Log.e("TAG", "IS AD Disabled" + Constants.isAdDisabled);
        // The two checks are exclusive. With ads disabled, the banner is hidden and no ad request
        // is made; otherwise an ad is loaded and the banner shown.
        if(Constants.isAdDisabled){
            adView.setVisibility(View.GONE);
        }

        if(!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();


            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        }
        // The request is only enqueued here; its result arrives after initComponent has attached
        // the adapter.
        ApiCall();
        initToolbar();
        initComponent();
    }






}
