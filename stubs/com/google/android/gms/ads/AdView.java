// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
// The banner is an empty view; a load tells the listener, on the main looper,
// that the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdSize(AdSize adSize) {}

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    /**
     * Always reports loaded, with no size or unit check; the SDK throws IllegalStateException when
     * either is unset.
     */
    public void loadAd(AdRequest adRequest)
    {
        Log.i("Ads", "banner load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
