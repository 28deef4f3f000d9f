// Stand-in for AdMob's banner (an ad service): a loaded banner is a solid box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty unit id loads here without a network, unlike AdMob, which can fail
            // when it has no ad to fill.
            if (adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError("no ad unit id"));
                return;
            }
            TextView word = new TextView(getContext());
            word.setText("Ad");
            word.setTextColor(Color.WHITE);
            addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            setBackgroundColor(Color.rgb(230, 110, 20));
            setOnClickListener(v -> adListener.onAdClicked());
            adListener.onAdLoaded();
        });
    }
}
