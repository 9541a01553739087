/*
 * Fills a RecyclerView with ad rows, one per Ad in the supplied list, each showing the ad's name
 * and its image loaded by Picasso. onCreateViewHolder inflates ad_item_layout and wraps it in a
 * Display holder whose fields ButterKnife fills. onBindViewHolder then writes the item at that
 * position into those fields and wires the image and the install button to open the ad's app link
 * with an ACTION_VIEW intent. The adapter keeps the list it was given, so changes to that list
 * show up in getItemCount and in later binds.
 */
package best.fun.gif.funnygifs.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.fun.gif.funnygifs.R;
import best.fun.gif.funnygifs.pojo.Ad;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdListAdapt extends RecyclerView.Adapter<AdListAdapt.Display> {
    Context context;
    /**
     * Shared with the caller; its size is the row count, and positions index straight into it.
     */
    ArrayList<Ad> adItems;

    public AdListAdapt(Context context, ArrayList<Ad> adItems) {
        this.context = context;
        this.adItems = adItems;
    }

    @Override
    public int getItemCount() {
        return adItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Display holder, final int position) {
        holder.DispTextWinterRec.setText(adItems.get(position).getName());
        // Shown before loading starts. Both Picasso callbacks hide it, so it goes away whether the
        // image loads or fails; with no link it is hidden at once.
        holder.winterprogress.setVisibility(View.VISIBLE);
        // Picasso is only called when a link exists; a null link skips image loading and clears
        // the image a reused holder still shows.
        if (adItems.get(position).getImageLink() != null) {
            Picasso.with(context).load(adItems.get(position).getImageLink())
                    .into(holder.DispImgWinterRec, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.winterprogress.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError() {
                            holder.winterprogress.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Cancelling drops any load that an earlier bind started for this reused ImageView, so
            // an older ad's image cannot arrive after this row was bound.
            Picasso.with(context).cancelRequest(holder.DispImgWinterRec);
            holder.DispImgWinterRec.setImageDrawable(null);
            holder.winterprogress.setVisibility(View.GONE);
        }

        // The image and the install button open the same app link; the position captured here
        // picks the item when the tap happens.
        holder.DispImgWinterRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adItems.get(position).getAppLink()));
                context.startActivity(intent);
            }
        });

        holder.btninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adItems.get(position).getAppLink()));
                context.startActivity(intent);
            }
        });
    }


    @Override
    public Display onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView can add it and the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.ad_item_layout, viewGroup, false);
        return new Display(view);
    }

    public class Display extends RecyclerView.ViewHolder {

        @BindView(R.id.txtad)
        TextView txtad;
        @BindView(R.id.DispImg_WinterRec)
        ImageView DispImgWinterRec;
        @BindView(R.id.winterprogress)
        ProgressBar winterprogress;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;
        @BindView(R.id.DispText_WinterRec)
        TextView DispTextWinterRec;
        @BindView(R.id.rel_image)
        RelativeLayout relImage;
        @BindView(R.id.card_brand)
        RelativeLayout cardBrand;
        @BindView(R.id.btninstall)
        Button btninstall;

        public Display(View itemView) {
            super(itemView);
            // Fills the @BindView fields through AdListAdapt$Display_ViewBinding, which throws if
            // ad_item_layout lacks any of the eight ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
