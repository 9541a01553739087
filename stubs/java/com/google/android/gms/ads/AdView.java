// Stand-in for Google Mobile Ads' banner view, which no registry serves: a loaded banner shows a plain "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ignores the request and calls no listener, unlike the real banner.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }
}
