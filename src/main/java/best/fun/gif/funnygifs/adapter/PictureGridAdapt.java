/*
 * Shows a grid of GIF preview images, one cell per Gif in the list passed in. onCreateViewHolder
 * always builds an OriginalViewHolder from item_pic_grid. onBindViewHolder loads the item's
 * preview with Picasso while the cell's progress bar is visible, then wires the ripple wrapper to
 * the tap handler.
 */
package best.fun.gif.funnygifs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import best.fun.gif.funnygifs.DisplayGif;
import best.fun.gif.funnygifs.R;
import best.fun.gif.funnygifs.helper.Constants;
import best.fun.gif.funnygifs.pojo.Gif;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of GIF previews. A tap stores the item's URL in Constants.gif_url and opens
 * DisplayGif.
 */
public class PictureGridAdapt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is only a default; the constructor replaces it with the caller's list, which
     * the adapter then reads directly.
     */
    private ArrayList<Gif> items = new ArrayList<>();
    private Context ctx;
    public static int ads=1;

    public PictureGridAdapt(Context ctx, ArrayList<Gif> gifs) {
        this.items = gifs;
        this.ctx = ctx;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder returns only OriginalViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder v = (OriginalViewHolder) holder;
            // Shown on every bind, as holders are reused. Both callbacks hide the progress bar, so
            // it goes away once loading ends, whether it succeeded or not.
            v.winterprogress.setVisibility(View.VISIBLE);
            // Picasso loads the small preview, not getUrl; the full URL is only read on tap.
            Picasso.with(ctx).load(items.get(position).getPreview()).into(v.image, new Callback() {
                @Override
                public void onSuccess() {
                    v.winterprogress.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    v.winterprogress.setVisibility(View.GONE);
                }
            });

            v.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is written just before startActivity, so the static value holds this
                    // item when DisplayGif starts.
                    Constants.gif_url = items.get(position).getUrl();
                    Intent i = new Intent(ctx, DisplayGif.class);
                    ctx.startActivity(i);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached, leaving RecyclerView to add the
        // cell.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_grid, parent, false);
        return new OriginalViewHolder(v);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.winterprogress)
        ProgressBar winterprogress;
        @BindView(R.id.lyt_parent)
        MaterialRippleLayout lytParent;

        public OriginalViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
